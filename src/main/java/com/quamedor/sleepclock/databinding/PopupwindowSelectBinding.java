/*
 * Declares the typed handle for the popupwindow_select layout, a ViewDataBinding that exposes its
 * ViewPager2 and TabLayout as final fields. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by attaching to an already inflated root
 * through bind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popupwindow_select. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quamedor.sleepclock.R;
import com.google.android.material.tabs.TabLayout;

public abstract class PopupwindowSelectBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 customVp;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Stores views that the concrete subclass has already located, and hands _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public PopupwindowSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 customVp, TabLayout tablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customVp = customVp;
    this.tablayout = tablayout;
  }

  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popupwindow_select under root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<PopupwindowSelectBinding>inflateInternal(inflater, R.layout.popupwindow_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupwindowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowSelectBinding>inflateInternal(inflater, R.layout.popupwindow_select, null, false, component);
  }

  public static PopupwindowSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popupwindow_select layout, so the binding looked up
    // for that layout id is of this type.
    return (PopupwindowSelectBinding)bind(component, view, R.layout.popupwindow_select);
  }
}
