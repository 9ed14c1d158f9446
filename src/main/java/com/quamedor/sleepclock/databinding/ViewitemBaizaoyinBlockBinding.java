/*
 * Exposes the ConstraintLayout root as clMain and one bindable BzyDto variable for the
 * viewitem_baizaoyin_block layout. A subclass implements setBzydto, which stores the value in
 * mBzydto and schedules the views to refresh, while getBzydto returns the field as it stands. The
 * static inflate and bind methods create or attach the binding, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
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

import com.quamedor.sleepclock.dto.BzyDto;

import com.quamedor.sleepclock.R;

public abstract class ViewitemBaizaoyinBlockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  /**
   * Written by the subclass's setBzydto and read once per pass by executeBindings, which uses it
   * to fill the title text and the selection icon's visibility.
   */
  @Bindable
  protected BzyDto mBzydto;

  /**
   * Null is accepted: the title text then becomes null and the selection icon is hidden.
   */
  public abstract void setBzydto(@Nullable BzyDto bzydto);

  @Nullable
  public BzyDto getBzydto() {
    return mBzydto;
  }

  public ViewitemBaizaoyinBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
  }

  @NonNull
  public static ViewitemBaizaoyinBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemBaizaoyinBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemBaizaoyinBlockBinding>inflateInternal(inflater, R.layout.viewitem_baizaoyin_block, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemBaizaoyinBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemBaizaoyinBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewitemBaizaoyinBlockBinding>inflateInternal(inflater, R.layout.viewitem_baizaoyin_block, null, false, component);
  }

  public static ViewitemBaizaoyinBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemBaizaoyinBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemBaizaoyinBlockBinding)bind(component, view, R.layout.viewitem_baizaoyin_block);
  }
}
