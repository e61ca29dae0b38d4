/*
 * Exposes the translate index screen's views: two ImageViews, two TextViews named like buttons, a
 * history RecyclerView, a content TextView and the source and target language labels. Callers get
 * an instance only through inflate or bind; bind looks up all eight ids under the root in field
 * order and either returns the holder or throws naming the first missing id, so code using it
 * never checks for null.
 */
package com.example.module_yd_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;

public final class FragmentTranslateIndexTrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivMoreHistory;

  /**
   * Though named like the image fields, this and ivVoiceTrans are TextViews; the view under this
   * id must be a TextView, or its assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivShootTrans;

  @NonNull
  public final TextView ivVoiceTrans;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  private FragmentTranslateIndexTrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchange, @NonNull ImageView ivMoreHistory,
      @NonNull TextView ivShootTrans, @NonNull TextView ivVoiceTrans,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvContent, @NonNull TextView tvLangFrom,
      @NonNull TextView tvLangTo) {
    this.rootView = rootView;
    this.ivExchange = ivExchange;
    this.ivMoreHistory = ivMoreHistory;
    this.ivShootTrans = ivShootTrans;
    this.ivVoiceTrans = ivVoiceTrans;
    this.rvHistory = rvHistory;
    this.tvContent = tvContent;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateIndexTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateIndexTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent shape the root's layout parameters,
    // while attachment is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_translate_index_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateIndexTrBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and lands on the throw, with id left
    // at the lookup that returned null; a layout lacking only tvLangTo fails on the last check
    // after seven successful lookups.
    missingId: {
      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivMoreHistory;
      ImageView ivMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHistory == null) {
        break missingId;
      }

      id = R.id.ivShootTrans;
      TextView ivShootTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivShootTrans == null) {
        break missingId;
      }

      id = R.id.ivVoiceTrans;
      TextView ivVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTrans == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLangFrom;
      TextView tvLangFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLangFrom == null) {
        break missingId;
      }

      id = R.id.tvLangTo;
      TextView tvLangTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTo == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root itself must be a LinearLayout for
      // the cast.
      return new FragmentTranslateIndexTrBinding((LinearLayout) rootView, ivExchange, ivMoreHistory,
          ivShootTrans, ivVoiceTrans, rvHistory, tvContent, tvLangFrom, tvLangTo);
    }
    // The message carries the id's full resource name, so the missing view can be identified from
    // a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
