/*
 * Declares the binding for the viewitem_lizhi row, which holds three views (a ConstraintLayout, an
 * ImageView and a TextView) and two bindable variables, a LiZhiDto and a View, whose setters are
 * left to a subclass. Every inflate overload ends in inflateInternal with R.layout.viewitem_lizhi,
 * and the overloads without a component pass DataBindingUtil's default one. bind does the same for
 * a view that is already inflated.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.dto.LiZhiDto;

public abstract class ViewitemLizhiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLizhi;

  /**
   * Written by the subclass's setLizhi; getLizhi returns it as is, so it may be null.
   */
  @Bindable
  protected LiZhiDto mLizhi;

  /**
   * Written by the subclass's setView; getView returns it unchanged and may be null.
   */
  @Bindable
  protected View mView;

  /**
   * The subclass finds the three views and hands them in, and they are kept as final fields.
   */
  public ViewitemLizhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivSelect, TextView tvLizhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSelect = ivSelect;
    this.tvLizhi = tvLizhi;
  }

  public abstract void setLizhi(@Nullable LiZhiDto lizhi);

  @Nullable
  public LiZhiDto getLizhi() {
    return mLizhi;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ViewitemLizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewitemLizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemLizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ViewitemLizhiBinding>inflateInternal(inflater, R.layout.viewitem_lizhi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewitemLizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout parameters from a parent and comes
    // back detached.
    return ViewDataBinding.<ViewitemLizhiBinding>inflateInternal(inflater, R.layout.viewitem_lizhi, null, false, component);
  }

  public static ViewitemLizhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemLizhiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from viewitem_lizhi, the layout id passed
    // to the lookup.
    return (ViewitemLizhiBinding)bind(component, view, R.layout.viewitem_lizhi);
  }
}
