/*
 * Gives typed access to the history screen's views: a bottom ConstraintLayout, three TextViews
 * named for cancel, delete and select all, the history RecyclerView, an edit label and an empty
 * label. inflate builds the layout detached and hands it to bind, which finds each view by id
 * under the root and either returns a fully filled holder or throws, so every field is non-null
 * once constructed.
 */
package com.example.module_yd_translate.databinding;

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

import com.example.module_yd_translate.R;

public final class ActivityTransHistoryTrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView ivCancelAll;

  @NonNull
  public final TextView ivDelAll;

  @NonNull
  public final TextView ivSelAll;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  private ActivityTransHistoryTrBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView ivCancelAll, @NonNull TextView ivDelAll,
      @NonNull TextView ivSelAll, @NonNull RecyclerView rvHistory, @NonNull TextView tvEdit,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivCancelAll = ivCancelAll;
    this.ivDelAll = ivDelAll;
    this.ivSelAll = ivSelAll;
    this.rvHistory = rvHistory;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransHistoryTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransHistoryTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards attaches the same view the inflater would;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_trans_history_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransHistoryTrBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order and the first absent one ends the block; if both tvEdit and
    // tvEmpty are missing, only tvEdit is reported.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivCancelAll;
      TextView ivCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAll == null) {
        break missingId;
      }

      id = R.id.ivDelAll;
      TextView ivDelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAll == null) {
        break missingId;
      }

      id = R.id.ivSelAll;
      TextView ivSelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelAll == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTransHistoryTrBinding((LinearLayout) rootView, clBottom, ivCancelAll,
          ivDelAll, ivSelAll, rvHistory, tvEdit, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
