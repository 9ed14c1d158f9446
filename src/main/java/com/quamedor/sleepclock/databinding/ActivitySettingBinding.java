/*
 * Declares the typed view fields of the settings layout and the static ways to obtain them, either
 * by inflating R.layout.activity_setting or by attaching to a view already inflated from it. Each
 * field is final and is set once in the constructor, which a layout-specific subclass calls with
 * the views it found. The inflate overloads that take no component pass DataBindingUtil's default
 * component and end in the same internal inflate call.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBzy;

  @NonNull
  public final ConstraintLayout clLzyl;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clXsSz;

  @NonNull
  public final ConstraintLayout clYjfk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch switchGxh;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The subclass passes the views in this parameter order, reading each one from its own slot in
   * the mapped array; the local field count goes straight to the base class.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBzy, ConstraintLayout clLzyl, ConstraintLayout clMain,
      ConstraintLayout clPersonal, ConstraintLayout clXsSz, ConstraintLayout clYjfk,
      ImageView ivBack, Switch switchGxh, TextView tvLine, TextView tvPrivacyPolicy,
      TextView tvTitle, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBzy = clBzy;
    this.clLzyl = clLzyl;
    this.clMain = clMain;
    this.clPersonal = clPersonal;
    this.clXsSz = clXsSz;
    this.clYjfk = clYjfk;
    this.ivBack = ivBack;
    this.switchGxh = switchGxh;
    this.tvLine = tvLine;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated tree is added to root. With a null root, the
    // layout gets no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and handed directly to inflateInternal.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the caller must add
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_setting, because the
   * binding is looked up by that layout id.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
