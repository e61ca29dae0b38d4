/*
 * Gives typed, non-null references to the views of the activity_translate_tr layout, so callers
 * need no repeated id lookups or casts. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required id under the root, stops at the first one that is
 * absent, and otherwise passes every view to the private constructor in a single call. A missing
 * id becomes a NullPointerException that names it, so a returned binding never holds a null view.
 * The root view serves both as getRoot and as the clMain field, so the layout's top element must
 * be a ConstraintLayout.
 */
package com.example.module_yd_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;

/**
 * Instances cannot be changed: every field is final and set once by the constructor. Because the
 * constructor is private, bind is the only way to build one.
 */
public final class ActivityTranslateTrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind also stores in
   * clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Filled without an id lookup: bind casts the root view itself into this field, so clMain and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTools;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTrans;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as TextView despite its prefix. The lookup result is assigned to this type, so the
   * layout must put a TextView or subclass under this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivAudioFy;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDownXian;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivFZ1;

  @NonNull
  public final ImageView ivFgXian;

  @NonNull
  public final ImageView ivFyTab2;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivListen1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreHistory;

  /**
   * Also a TextView, under the same type rule as ivAudioFy.
   */
  @NonNull
  public final TextView ivPicFy;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPzfy;

  @NonNull
  public final ImageView ivShare;

  /**
   * Also a TextView; a view of any other class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivTakePhoto;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivYyfy;

  @NonNull
  public final LinearLayout llOtherFool;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbWait;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  @NonNull
  public final TextView tvTitleFyFool;

  @NonNull
  public final TextView tvTitleZW;

  @NonNull
  public final TextView tvTransResult;

  /**
   * Stores each view as given, without checks. Non-null values are guaranteed because bind throws
   * before reaching here if any lookup returns null.
   */
  private ActivityTranslateTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTools,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTrans, @NonNull EditText etContent,
      @NonNull TextView ivAudioFy, @NonNull ImageView ivClear, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDel, @NonNull ImageView ivDownXian, @NonNull ImageView ivExchange,
      @NonNull ImageView ivFZ1, @NonNull ImageView ivFgXian, @NonNull ImageView ivFyTab2,
      @NonNull ImageView ivLike, @NonNull ImageView ivListen1, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreHistory, @NonNull TextView ivPicFy, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPzfy, @NonNull ImageView ivShare, @NonNull TextView ivTakePhoto,
      @NonNull TextView ivTitle, @NonNull ImageView ivTranslate, @NonNull ImageView ivYyfy,
      @NonNull LinearLayout llOtherFool, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbWait, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvList,
      @NonNull TextView textView3, @NonNull TextView tvContent, @NonNull TextView tvEnglish,
      @NonNull TextView tvLangFrom, @NonNull TextView tvLangTo, @NonNull TextView tvTitleFyFool,
      @NonNull TextView tvTitleZW, @NonNull TextView tvTransResult) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clHistory = clHistory;
    this.clMain = clMain;
    this.clTools = clTools;
    this.clTop = clTop;
    this.clTrans = clTrans;
    this.etContent = etContent;
    this.ivAudioFy = ivAudioFy;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivDownXian = ivDownXian;
    this.ivExchange = ivExchange;
    this.ivFZ1 = ivFZ1;
    this.ivFgXian = ivFgXian;
    this.ivFyTab2 = ivFyTab2;
    this.ivLike = ivLike;
    this.ivListen1 = ivListen1;
    this.ivMore = ivMore;
    this.ivMoreHistory = ivMoreHistory;
    this.ivPicFy = ivPicFy;
    this.ivPlay = ivPlay;
    this.ivPzfy = ivPzfy;
    this.ivShare = ivShare;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTitle = ivTitle;
    this.ivTranslate = ivTranslate;
    this.ivYyfy = ivYyfy;
    this.llOtherFool = llOtherFool;
    this.nestedScrollView = nestedScrollView;
    this.pbWait = pbWait;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.textView3 = textView3;
    this.tvContent = tvContent;
    this.tvEnglish = tvEnglish;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvTitleFyFool = tvTitleFyFool;
    this.tvTitleZW = tvTitleZW;
    this.tvTransResult = tvTransResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateTrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a parent and
    // nothing is attached; the caller must place getRoot() in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so a given parent only supplies
    // LayoutParams and the returned view is the layout's own root rather than the parent. The
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_translate_tr, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateTrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the success path
    // returns from inside the block. The code after the block therefore runs only when a view is
    // missing. id is reassigned before every lookup, so it always names the most recent attempt.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is assigned to the declared type, so a view of the wrong class throws
      // ClassCastException here rather than yielding null.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported. For example, if both ivCopy and rvList are missing, the message names ivCopy.
      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      // No lookup and no null check here; the root itself becomes clMain, which relies on the root
      // being a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clTools;
      ConstraintLayout clTools = ViewBindings.findChildViewById(rootView, id);
      if (clTools == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clTrans;
      ConstraintLayout clTrans = ViewBindings.findChildViewById(rootView, id);
      if (clTrans == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAudioFy;
      // The declared TextView type differs from the iv prefix; changing this view to an ImageView
      // in the layout would need this local, the field and the constructor parameter changed
      // together.
      TextView ivAudioFy = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioFy == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivDownXian;
      ImageView ivDownXian = ViewBindings.findChildViewById(rootView, id);
      if (ivDownXian == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivFZ1;
      ImageView ivFZ1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFZ1 == null) {
        break missingId;
      }

      id = R.id.ivFgXian;
      ImageView ivFgXian = ViewBindings.findChildViewById(rootView, id);
      if (ivFgXian == null) {
        break missingId;
      }

      id = R.id.ivFyTab2;
      ImageView ivFyTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFyTab2 == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivListen1;
      ImageView ivListen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivListen1 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreHistory;
      ImageView ivMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHistory == null) {
        break missingId;
      }

      id = R.id.ivPicFy;
      TextView ivPicFy = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFy == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPzfy;
      ImageView ivPzfy = ViewBindings.findChildViewById(rootView, id);
      if (ivPzfy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      TextView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.ivYyfy;
      ImageView ivYyfy = ViewBindings.findChildViewById(rootView, id);
      if (ivYyfy == null) {
        break missingId;
      }

      id = R.id.llOtherFool;
      // Each lookup repeats the same pattern: set id, look it up, break on null. A new required
      // view needs all three steps plus a matching constructor parameter and field.
      LinearLayout llOtherFool = ViewBindings.findChildViewById(rootView, id);
      if (llOtherFool == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbWait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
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

      id = R.id.tvTitleFyFool;
      TextView tvTitleFyFool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFyFool == null) {
        break missingId;
      }

      id = R.id.tvTitleZW;
      TextView tvTitleZW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleZW == null) {
        break missingId;
      }

      id = R.id.tvTransResult;
      // Last lookup; once it succeeds, every required view has been found and the constructor call
      // below cannot receive a null.
      TextView tvTransResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTransResult == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as ImageView or TextView, so a swap would still compile but
      // bind the wrong views.
      return new ActivityTranslateTrBinding((ConstraintLayout) rootView, bannerContainer,
          clHistory, clMain, clTools, clTop, clTrans, etContent, ivAudioFy, ivClear, ivCopy, ivDel,
          ivDownXian, ivExchange, ivFZ1, ivFgXian, ivFyTab2, ivLike, ivListen1, ivMore,
          ivMoreHistory, ivPicFy, ivPlay, ivPzfy, ivShare, ivTakePhoto, ivTitle, ivTranslate, ivYyfy,
          llOtherFool, nestedScrollView, pbWait, rvHistory, rvList, textView3, tvContent, tvEnglish,
          tvLangFrom, tvLangTo, tvTitleFyFool, tvTitleZW, tvTransResult);
    }
    // id still holds the identifier whose lookup failed, and getResourceName turns it into a
    // readable name of the form package:id/ivCopy for the message. The local reuses the label's
    // name, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws NullPointerException and abandons the binding, so no partly filled instance
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
