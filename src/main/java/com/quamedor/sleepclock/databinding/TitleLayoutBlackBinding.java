/*
 * Typed handle for the title_layout_black layout, a ViewDataBinding that exposes a back ImageView
 * and a title TextView as final fields. Instances come either from the inflate overloads or from
 * bind on an existing root. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.title_layout_black. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public abstract class TitleLayoutBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the two views the concrete subclass located, and passes _localFieldCount to
   * ViewDataBinding as is.
   */
  public TitleLayoutBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.title_layout_black under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<TitleLayoutBlackBinding>inflateInternal(inflater, R.layout.title_layout_black, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBlackBinding>inflateInternal(inflater, R.layout.title_layout_black, null, false, component);
  }

  public static TitleLayoutBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a title_layout_black layout, so the binding
    // looked up for that id has this type.
    return (TitleLayoutBlackBinding)bind(component, view, R.layout.title_layout_black);
  }
}
