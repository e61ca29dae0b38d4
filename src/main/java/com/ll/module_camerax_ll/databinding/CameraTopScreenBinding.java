/*
 * Holds typed references to the views of the camera top-screen layout, built either by inflating
 * that layout or from an existing root. Every path ends in bind, which looks up each required view
 * by id beneath the root and throws if any is absent, so a built binding never has a null field.
 * inflate always inflates unattached and adds the root to the parent itself when asked.
 */
package com.ll.module_camerax_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_camerax_ll.R;

public final class CameraTopScreenBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraAuxiliaryLine;

  @NonNull
  public final TextView cameraCountTime;

  @NonNull
  public final TextView cameraFlash;

  @NonNull
  public final TextView cameraRatio;

  @NonNull
  public final TextView cameraWater;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * point1 to point5 are typed only as View, so callers need a cast for subtype methods.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final RecyclerView rvBar;

  /**
   * Private, so bind is the only way to build one and every field arrives already checked.
   */
  private CameraTopScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraAuxiliaryLine, @NonNull TextView cameraCountTime,
      @NonNull TextView cameraFlash, @NonNull TextView cameraRatio, @NonNull TextView cameraWater,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llPoints, @NonNull View point1,
      @NonNull View point2, @NonNull View point3, @NonNull View point4, @NonNull View point5,
      @NonNull RecyclerView rvBar) {
    this.rootView = rootView;
    this.cameraAuxiliaryLine = cameraAuxiliaryLine;
    this.cameraCountTime = cameraCountTime;
    this.cameraFlash = cameraFlash;
    this.cameraRatio = cameraRatio;
    this.cameraWater = cameraWater;
    this.llButtons = llButtons;
    this.llPoints = llPoints;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.rvBar = rvBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraTopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraTopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes the returned root the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.camera_top_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraTopScreenBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // Any missing view breaks out of this labeled block and skips the constructor.
    missingId: {
      id = R.id.cameraAuxiliaryLine;
      // Lookups search the root's descendants in field order, so the first missing view is the one
      // reported.
      TextView cameraAuxiliaryLine = ViewBindings.findChildViewById(rootView, id);
      if (cameraAuxiliaryLine == null) {
        break missingId;
      }

      id = R.id.cameraCountTime;
      TextView cameraCountTime = ViewBindings.findChildViewById(rootView, id);
      if (cameraCountTime == null) {
        break missingId;
      }

      id = R.id.cameraFlash;
      TextView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.cameraRatio;
      TextView cameraRatio = ViewBindings.findChildViewById(rootView, id);
      if (cameraRatio == null) {
        break missingId;
      }

      id = R.id.cameraWater;
      TextView cameraWater = ViewBindings.findChildViewById(rootView, id);
      if (cameraWater == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.rvBar;
      RecyclerView rvBar = ViewBindings.findChildViewById(rootView, id);
      if (rvBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CameraTopScreenBinding((ConstraintLayout) rootView, cameraAuxiliaryLine,
          cameraCountTime, cameraFlash, cameraRatio, cameraWater, llButtons, llPoints, point1,
          point2, point3, point4, point5, rvBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
