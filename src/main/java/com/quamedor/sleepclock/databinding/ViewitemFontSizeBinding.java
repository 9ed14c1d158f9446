/*
 * Exposes the TextView tvFontsize of the viewitem_font_size layout and one bindable String
 * variable, cTypeface. setCTypeface is left to a subclass, and getCTypeface returns mCTypeface as
 * it stands, which is null until something assigns it. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already built from it. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.quamedor.sleepclock.R;

public abstract class ViewitemFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFontsize;

  @Bindable
  protected String mCTypeface;

  public abstract void setCTypeface(@Nullable String cTypeface);

  @Nullable
  public String getCTypeface() {
    return mCTypeface;
  }

  public ViewitemFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFontsize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFontsize = tvFontsize;
  }

  @NonNull
  public static ViewitemFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemFontSizeBinding>inflateInternal(inflater, R.layout.viewitem_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // views are never attached.
    return ViewDataBinding.<ViewitemFontSizeBinding>inflateInternal(inflater, R.layout.viewitem_font_size, null, false, component);
  }

  public static ViewitemFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemFontSizeBinding)bind(component, view, R.layout.viewitem_font_size);
  }
}
