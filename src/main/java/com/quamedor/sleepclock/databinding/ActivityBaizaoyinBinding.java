/*
 * Holds typed references to the views of the activity_baizaoyin layout, so callers can reach them
 * without looking up ids. Its static factories either inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in inflateInternal with the layout id, and every
 * bind overload ends in the base class bind; both fall back to the default binding component when
 * none is given. A subclass locates the views and passes them to the constructor, which stores
 * each one once in a final field.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quamedor.sleepclock.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityBaizaoyinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDsgb;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clQdBzy;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clYxht;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final Switch switchDsgb;

  @NonNull
  public final Switch switchQd;

  @NonNull
  public final Switch switchYxht;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCloseTimeTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Parameters are positional, and the ConstraintLayout, Switch, TextView and View types repeat. A
   * caller that swaps two arguments of the same type still compiles but points the fields at the
   * wrong views.
   */
  public ActivityBaizaoyinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDsgb, ConstraintLayout clMain, ConstraintLayout clMiddle,
      ConstraintLayout clQdBzy, ConstraintLayout clTop, ConstraintLayout clYxht, ImageView ivBack,
      EpoxyRecyclerView rv, Switch switchDsgb, Switch switchQd, Switch switchYxht,
      TabLayout tabView, TextView tvCloseTime, TextView tvCloseTimeTips, TextView tvTitle,
      View viewLine, View viewLine2, View viewLine3, View viewLine4) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDsgb = clDsgb;
    this.clMain = clMain;
    this.clMiddle = clMiddle;
    this.clQdBzy = clQdBzy;
    this.clTop = clTop;
    this.clYxht = clYxht;
    this.ivBack = ivBack;
    this.rv = rv;
    this.switchDsgb = switchDsgb;
    this.switchQd = switchQd;
    this.switchYxht = switchYxht;
    this.tabView = tabView;
    this.tvCloseTime = tvCloseTime;
    this.tvCloseTimeTips = tvCloseTimeTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns an unattached tree, because the component overload inflates with a null root and
   * attachToRoot false. The caller must add binding.getRoot() to a parent or window itself.
   */
  @NonNull
  public static ActivityBaizaoyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated root view, and with attachToRoot true the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityBaizaoyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaizaoyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaizaoyinBinding>inflateInternal(inflater, R.layout.activity_baizaoyin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaizaoyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaizaoyinBinding>inflateInternal(inflater, R.layout.activity_baizaoyin, null, false, component);
  }

  /**
   * Expects a view inflated from activity_baizaoyin, since that layout id is what the two-argument
   * overload passes to the base class bind.
   */
  public static ActivityBaizaoyinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaizaoyinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaizaoyinBinding)bind(component, view, R.layout.activity_baizaoyin);
  }
}
