/*
 * Holds one translation history row: a select FrameLayout with the ivSel image, two copy images,
 * the source and target language tags, and the source and translated texts. Each field is found
 * once when bind runs, so later access costs no lookup; bind succeeds only when all eight views
 * exist under a LinearLayout root.
 */
package com.example.module_yd_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;

public final class ItemTransHistoryTrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final ImageView ivCopy2;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tagLangFrom;

  @NonNull
  public final TextView tagLangTo;

  @NonNull
  public final TextView tvContentFrom;

  @NonNull
  public final TextView tvContentTo;

  private ItemTransHistoryTrBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSelect,
      @NonNull ImageView ivCopy1, @NonNull ImageView ivCopy2, @NonNull ImageView ivSel,
      @NonNull TextView tagLangFrom, @NonNull TextView tagLangTo, @NonNull TextView tvContentFrom,
      @NonNull TextView tvContentTo) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivCopy1 = ivCopy1;
    this.ivCopy2 = ivCopy2;
    this.ivSel = ivSel;
    this.tagLangFrom = tagLangFrom;
    this.tagLangTo = tagLangTo;
    this.tvContentFrom = tvContentFrom;
    this.tvContentTo = tvContentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransHistoryTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransHistoryTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only after inflation and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_trans_history_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransHistoryTrBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the fields: flSelect, ivCopy1, ivCopy2, ivSel, the two tags, then the
    // two texts; the first null breaks out with id still set to that view.
    missingId: {
      id = R.id.flSelect;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.ivCopy1;
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.ivCopy2;
      ImageView ivCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy2 == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tagLangFrom;
      TextView tagLangFrom = ViewBindings.findChildViewById(rootView, id);
      if (tagLangFrom == null) {
        break missingId;
      }

      id = R.id.tagLangTo;
      TextView tagLangTo = ViewBindings.findChildViewById(rootView, id);
      if (tagLangTo == null) {
        break missingId;
      }

      id = R.id.tvContentFrom;
      TextView tvContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFrom == null) {
        break missingId;
      }

      id = R.id.tvContentTo;
      TextView tvContentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new ItemTransHistoryTrBinding((LinearLayout) rootView, flSelect, ivCopy1, ivCopy2,
          ivSel, tagLangFrom, tagLangTo, tvContentFrom, tvContentTo);
    }
    // The id that broke the block becomes its resource name, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
