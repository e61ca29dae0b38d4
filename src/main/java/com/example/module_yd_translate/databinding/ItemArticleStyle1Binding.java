/*
 * Holds one article row's root and its two TextViews; TypeDetailFragment writes each article's
 * text into tvText and leaves tvMore as the layout sets it. bind must find both ids under the
 * root, or it throws naming the missing one.
 */
package com.example.module_yd_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;

public final class ItemArticleStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvText;

  private ItemArticleStyle1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added to parent right after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_article_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleStyle1Binding bind(@NonNull View rootView) {
    int id;
    // tvMore is checked before tvText, so a row lacking both reports tvMore.
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout.
      return new ItemArticleStyle1Binding((LinearLayout) rootView, tvMore, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
