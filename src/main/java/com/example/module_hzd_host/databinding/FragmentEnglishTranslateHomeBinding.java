/*
 * Holds the host screen's root and its banner container, text tab row and pager, each found once
 * by id so callers such as MainActivity reach them as fields. Both inflate overloads end in bind,
 * which checks every required view before building the object, so a holder never exists with a
 * missing view.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.R;
import com.example.module_ui_compose.widget.TextTabLayout;

public final class FragmentEnglishTranslateHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextTabLayout tablayout2;

  @NonNull
  public final ViewPager viewpager2;

  private FragmentEnglishTranslateHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TextTabLayout tablayout2,
      @NonNull ViewPager viewpager2) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.tablayout2 = tablayout2;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnglishTranslateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishTranslateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the view is added by hand only when asked, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_english_translate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishTranslateHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break out of the labeled block leaves id naming the
    // failed view; if only the pager is absent, the exception carries viewpager2's resource name.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.tablayout2;
      TextTabLayout tablayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout2 == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new FragmentEnglishTranslateHomeBinding((LinearLayout) rootView, bannerContainer,
          tablayout2, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
