package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

/**
 * Holds typed handles for R.layout.clockview_electronic. Unlike the clock style bindings, the root
 * view itself is exposed as a field.
 */
public abstract class ClockviewElectronicBinding extends ViewDataBinding {
  /**
   * clMain is the same object as getRoot(), because ClockviewElectronicBindingImpl fills it from
   * slot 0.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDianliang;

  @NonNull
  public final ImageView ivZodiac;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAlmac;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDianliang;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvWeek;

  /**
   * Binds all of the views with IDs in the view hierarchy rooted at root to the
   * corresponding fields, using the default binding component.
   *
   * @param root The root of the view hierarchy to bind against.
   */
  public static ClockviewElectronicBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view hierarchy to a new instance of this class.
   *
   * @param inflater The {@link LayoutInflater} whose context will be used to inflate the layout.
   */
  @NonNull
  public static ClockviewElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds all of the views with IDs in the view hierarchy rooted at root to the
   * corresponding fields.
   *
   * @param root The root of the view hierarchy to bind against.
   */
  @Deprecated
  public static ClockviewElectronicBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id must match the root, and only a root inflated from
    // R.layout.clockview_electronic fits this cast.
    return (ClockviewElectronicBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.clockview_electronic);
  }

  /**
   * Inflates and binds a new instance of this class.
   *
   * @param inflater The {@link LayoutInflater} whose context will be used to inflate the
   * layout.
   * @param root The parent view to attach the new view to. May be null.
   * @param attachToRoot Whether this new view hierarchy should be attached as a child hierarchy.
   */
  @NonNull
  public static ClockviewElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new instance of this class.
   *
   * @param inflater The {@link LayoutInflater} whose context will be used to inflate the
   * layout.
   * @param root The parent view to attach the new view to. May be null.
   * @param attachToRoot Whether this new view hierarchy should be attached as a child hierarchy.
   */
  @Deprecated
  @NonNull
  public static ClockviewElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClockviewElectronicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clockview_electronic, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new instance of this class without a parent.
   *
   * @param inflater the layout inflater used to inflate the layout
   */
  @Deprecated
  @NonNull
  public static ClockviewElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach getRoot() itself.
    return (ClockviewElectronicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clockview_electronic, null, false, component);
  }

  /**
   * Ten TextView parameters sit side by side and are told apart only by position. Reordering them
   * compiles but silently swaps the fields.
   */
  public ClockviewElectronicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivDianliang, ImageView ivZodiac, LinearLayout llTime,
      TextView tvAlmac, TextView tvAmPm, TextView tvDate, TextView tvDianliang, TextView tvHour,
      TextView tvLine, TextView tvMinute, TextView tvPoint, TextView tvSecond, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivDianliang = ivDianliang;
    this.ivZodiac = ivZodiac;
    this.llTime = llTime;
    this.tvAlmac = tvAlmac;
    this.tvAmPm = tvAmPm;
    this.tvDate = tvDate;
    this.tvDianliang = tvDianliang;
    this.tvHour = tvHour;
    this.tvLine = tvLine;
    this.tvMinute = tvMinute;
    this.tvPoint = tvPoint;
    this.tvSecond = tvSecond;
    this.tvWeek = tvWeek;
  }
}
