/*
 * Binds the dialog_img_tran_result_tr layout to typed references for its seven child views.
 * inflate creates the view tree, bind looks each id up beneath the root in a fixed order, and the
 * private constructor stores the results. A binding exists only if every lookup succeeds; the
 * first absent id raises a NullPointerException that names it. Unlike the activity binding, no
 * field also holds the root, so getRoot is the only handle on the ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;

public final class DialogImgTranResultTrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCancel and ivCopy are TextViews despite their prefix, so the layout must put
   * TextView-compatible views under both ids or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvOriginContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTransContent;

  private DialogImgTranResultTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivCancel, @NonNull TextView ivCopy, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull TextView tvOriginContent, @NonNull TextView tvResult,
      @NonNull TextView tvTransContent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCopy = ivCopy;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvOriginContent = tvOriginContent;
    this.tvResult = tvResult;
    this.tvTransContent = tvTransContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgTranResultTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgTranResultTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies LayoutParams. Attaching happens
    // explicitly below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img_tran_result_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgTranResultTrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the error path with id left at the failing identifier. Lookups
    // follow field order, so if both llTop and tvResult are missing, llTop is reported.
    missingId: {
      id = R.id.ivCancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvOriginContent;
      TextView tvOriginContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTransContent;
      TextView tvTransContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTransContent == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast requires the layout's top
      // element to be a ConstraintLayout; any other type throws ClassCastException.
      return new DialogImgTranResultTrBinding((ConstraintLayout) rootView, ivCancel, ivCopy,
          llBottom, llTop, tvOriginContent, tvResult, tvTransContent);
    }
    // Builds the message from the resource name of the id that failed, for example
    // package:id/llTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
