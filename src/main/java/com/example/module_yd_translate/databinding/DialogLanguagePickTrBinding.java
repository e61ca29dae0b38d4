/*
 * Binds the dialog_language_pick_tr layout, whose children include this module's CharBar view
 * alongside a RecyclerView, a ProgressBar, an ImageView and text views. inflate produces the view
 * tree and passes it to bind. bind looks up each of the seven ids beneath the root in a fixed
 * order and passes them all to the private constructor. The first absent id ends binding with a
 * NullPointerException naming it, so a returned instance never holds a null field.
 */
package com.example.module_yd_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;
import com.example.module_yd_translate.ui.view.CharBar;

public final class DialogLanguagePickTrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to CharBar, so the view under this id must be a CharBar or
   * subclass; otherwise bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final CharBar charBar;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  private DialogLanguagePickTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull CharBar charBar, @NonNull ImageView ivExchange, @NonNull ProgressBar pbWait,
      @NonNull RecyclerView rvLang, @NonNull TextView tvClose, @NonNull TextView tvLangFrom,
      @NonNull TextView tvLangTo) {
    this.rootView = rootView;
    this.charBar = charBar;
    this.ivExchange = ivExchange;
    this.pbWait = pbWait;
    this.rvLang = rvLang;
    this.tvClose = tvClose;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguagePickTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguagePickTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies LayoutParams, and the returned view
    // is the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_language_pick_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogLanguagePickTrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the error path with id holding the failing identifier. With
    // charBar looked up first, a layout lacking both charBar and rvLang reports charBar.
    missingId: {
      id = R.id.charBar;
      CharBar charBar = ViewBindings.findChildViewById(rootView, id);
      if (charBar == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.pbWait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.rvLang;
      RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout, so
      // another root type throws ClassCastException instead of the missing-view error.
      return new DialogLanguagePickTrBinding((ConstraintLayout) rootView, charBar, ivExchange,
          pbWait, rvLang, tvClose, tvLangFrom, tvLangTo);
    }
    // Turns the id that failed into its resource name, of the form package:id/rvLang, and puts it
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
