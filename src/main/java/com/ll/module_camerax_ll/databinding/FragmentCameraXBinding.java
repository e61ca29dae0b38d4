/*
 * Gives typed access to the views of the fragment_camera_x layout: an image preview, a shutter
 * label, a watermark label and a grid view under a ConstraintLayout root. Both inflate overloads
 * build the view tree from the layout and pass its root to bind. bind looks up each required child
 * by ID once and keeps the results in final fields, and getRoot hands back that root. A caller
 * that already holds an inflated view can call bind directly.
 */
package com.ll.module_camerax_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_camerax_ll.R;

public final class FragmentCameraXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvShutter;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final View viewGrid;

  private FragmentCameraXBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview,
      @NonNull TextView tvShutter, @NonNull TextView tvWater, @NonNull View viewGrid) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvShutter = tvShutter;
    this.tvWater = tvWater;
    this.viewGrid = viewGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout's own root rather than
    // the parent. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_camera_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraXBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block at the first null
    // leaves id naming that view, and the later lookups are skipped.
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvShutter;
      TextView tvShutter = ViewBindings.findChildViewById(rootView, id);
      if (tvShutter == null) {
        break missingId;
      }

      id = R.id.tvWater;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.viewGrid;
      View viewGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewGrid == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentCameraXBinding((ConstraintLayout) rootView, ivPreview, tvShutter, tvWater,
          viewGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
