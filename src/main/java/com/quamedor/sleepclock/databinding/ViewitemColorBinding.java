/*
 * Gives typed access to the viewitem_color layout's TextView tvMain and ImageView ivSelect; the
 * layout has no bindable variables. inflate creates the views through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from this layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). The constructor
 * takes ivSelect before tvMain, which is the reverse of their slots in the subclass's id map, so
 * arguments must be paired by name.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public abstract class ViewitemColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvMain;

  public ViewitemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvMain = tvMain;
  }

  @NonNull
  public static ViewitemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root, and the binding is returned in
    // either case.
    return ViewDataBinding.<ViewitemColorBinding>inflateInternal(inflater, R.layout.viewitem_color, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewitemColorBinding>inflateInternal(inflater, R.layout.viewitem_color, null, false, component);
  }

  public static ViewitemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemColorBinding)bind(component, view, R.layout.viewitem_color);
  }
}
