/*
 * Gives typed access to the two ImageViews of the viewitem_background layout, plus static ways to
 * get a binding for it. inflate builds the views through ViewDataBinding.inflateInternal, and bind
 * wraps a view that was already inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so every path ends at
 * inflateInternal or the base bind. The concrete subclass passes in the view fields through the
 * constructor.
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

public abstract class ViewitemBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivSelect;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0 because nothing here is observed.
   */
  public ViewitemBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBackground,
      android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivSelect = ivSelect;
  }

  @NonNull
  public static ViewitemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemBackgroundBinding>inflateInternal(inflater, R.layout.viewitem_background, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<ViewitemBackgroundBinding>inflateInternal(inflater, R.layout.viewitem_background, null, false, component);
  }

  public static ViewitemBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemBackgroundBinding)bind(component, view, R.layout.viewitem_background);
  }
}
