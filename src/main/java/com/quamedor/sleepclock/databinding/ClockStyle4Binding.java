package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.TypefaceTextView;

/**
 * Holds typed handles for R.layout.clock_style_4, and only the hour and minute views are kept.
 * Both fields are fixed once the constructor returns.
 */
public abstract class ClockStyle4Binding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView typefaceTvHour;

  @NonNull
  public final TypefaceTextView typefaceTvMin;

  /**
   * Binds all of the views with IDs in the view hierarchy rooted at root to the
   * corresponding fields, using the default binding component.
   *
   * @param root The root of the view hierarchy to bind against.
   */
  public static ClockStyle4Binding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view hierarchy to a new instance of this class.
   *
   * @param inflater The {@link LayoutInflater} whose context will be used to inflate the layout.
   */
  @NonNull
  public static ClockStyle4Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ClockStyle4Binding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id must match the root, and only a root inflated from R.layout.clock_style_4 fits
    // this cast.
    return (ClockStyle4Binding)ViewDataBinding.bind(bindingComponent, root, R.layout.clock_style_4);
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
  public static ClockStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ClockStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClockStyle4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_style_4, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new instance of this class without a parent.
   *
   * @param inflater the layout inflater used to inflate the layout
   */
  @Deprecated
  @NonNull
  public static ClockStyle4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach getRoot() itself.
    return (ClockStyle4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_style_4, null, false, component);
  }

  /**
   * The hour view comes before the minute view. Both have the same type, so swapping the arguments
   * compiles but swaps the fields.
   */
  public ClockStyle4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView typefaceTvHour, TypefaceTextView typefaceTvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typefaceTvHour = typefaceTvHour;
    this.typefaceTvMin = typefaceTvMin;
  }
}
