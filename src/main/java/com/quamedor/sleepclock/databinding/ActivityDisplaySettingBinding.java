/*
 * Holds typed references to the views of the activity_display_setting layout: five Switch fields,
 * six ConstraintLayout fields, the back ImageView and the title TextView. Every static inflate
 * overload reaches inflateInternal with that layout id, and the bind overloads wrap an already
 * inflated view. Overloads without a component use the default one. A subclass locates the views
 * and hands them to the constructor, which stores each in a final field.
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

import com.quamedor.sleepclock.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDisplaySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl24Setting;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMiao;

  @NonNull
  public final ConstraintLayout clNongli;

  @NonNull
  public final ConstraintLayout clZhou;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch switch24;

  @NonNull
  public final Switch switchDate;

  @NonNull
  public final Switch switchMiao;

  @NonNull
  public final Switch switchNongli;

  @NonNull
  public final Switch switchZhou;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, and five are Switches and six are ConstraintLayouts. A
   * subclass that reorders arguments of the same type still compiles but wires fields to the wrong
   * views.
   */
  public ActivityDisplaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl24Setting, ConstraintLayout clDate,
      ConstraintLayout clMain, ConstraintLayout clMiao, ConstraintLayout clNongli,
      ConstraintLayout clZhou, ImageView ivBack, Switch switch24, Switch switchDate,
      Switch switchMiao, Switch switchNongli, Switch switchZhou, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl24Setting = cl24Setting;
    this.clDate = clDate;
    this.clMain = clMain;
    this.clMiao = clMiao;
    this.clNongli = clNongli;
    this.clZhou = clZhou;
    this.ivBack = ivBack;
    this.switch24 = switch24;
    this.switchDate = switchDate;
    this.switchMiao = switchMiao;
    this.switchNongli = switchNongli;
    this.switchZhou = switchZhou;
    this.tvTitle = tvTitle;
  }

  /**
   * Produces a detached tree through the component overload, which inflates with a null root and
   * attachToRoot false; the caller attaches binding.getRoot().
   */
  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySettingBinding>inflateInternal(inflater, R.layout.activity_display_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplaySettingBinding>inflateInternal(inflater, R.layout.activity_display_setting, null, false, component);
  }

  /**
   * The view must come from activity_display_setting, since that id is what the two-argument
   * overload passes to the base class bind.
   */
  public static ActivityDisplaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplaySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDisplaySettingBinding)bind(component, view, R.layout.activity_display_setting);
  }
}
