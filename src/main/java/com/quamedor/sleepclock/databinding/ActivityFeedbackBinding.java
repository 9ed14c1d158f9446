/*
 * Holds typed references to the views of the activity_feedback layout, including two EditTexts and
 * a submit TextView. The title bar is exposed as its own TitleLayoutWhiteBinding rather than as a
 * plain view. Static inflate overloads reach inflateInternal with the layout id, and the bind
 * overloads wrap an inflated view, using the default component when none is given.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSuggest;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for the included title bar, so its views are reached through titleLayout rather
   * than directly.
   */
  @NonNull
  public final TitleLayoutWhiteBinding titleLayout;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are taken positionally. editPhone and editSuggest share a type, as do llEdit and
   * llPhone, so swapping either pair would compile but cross the fields.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPhone, EditText editSuggest, LinearLayout llEdit, LinearLayout llPhone,
      ConstraintLayout main, TitleLayoutWhiteBinding titleLayout, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.editSuggest = editSuggest;
    this.llEdit = llEdit;
    this.llPhone = llPhone;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns a tree not attached to any parent, because the component overload passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Expects a view inflated from activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
