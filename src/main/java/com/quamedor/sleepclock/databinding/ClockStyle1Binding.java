package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.view.TypefaceTextView;

/**
 * Holds typed view handles for R.layout.clock_style_1. The subclass supplies the views and this
 * class only keeps them, so each field is fixed once the constructor returns.
 */
public abstract class ClockStyle1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cdMain1;

  @NonNull
  public final CardView cdMain2;

  @NonNull
  public final CardView cdMain3;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  /**
   * The three digit views are TypefaceTextView while the two point views stay plain TextView, so
   * the casts in ClockStyle1BindingImpl must keep these types.
   */
  @NonNull
  public final TypefaceTextView typefaceTvHour;

  @NonNull
  public final TypefaceTextView typefaceTvMiao;

  @NonNull
  public final TypefaceTextView typefaceTvMin;

  /**
   * Binds all of the views with IDs in the view hierarchy rooted at root to the
   * corresponding fields, using the default binding component.
   *
   * @param root The root of the view hierarchy to bind against.
   */
  public static ClockStyle1Binding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a view hierarchy to a new instance of this class.
   *
   * @param inflater The {@link LayoutInflater} whose context will be used to inflate the layout.
   */
  @NonNull
  public static ClockStyle1Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static ClockStyle1Binding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id passed here must match the root, and only a root inflated from
    // R.layout.clock_style_1 fits this cast.
    return (ClockStyle1Binding)ViewDataBinding.bind(bindingComponent, root, R.layout.clock_style_1);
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
  public static ClockStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ClockStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ClockStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_style_1, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a new instance of this class without a parent.
   *
   * @param inflater the layout inflater used to inflate the layout
   */
  @Deprecated
  @NonNull
  public static ClockStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return (ClockStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.clock_style_1, null, false, bindingComponent);
  }

  /**
   * Views are matched to fields only by position. Swapping two arguments of the same type, such as
   * cdMain1 and cdMain2, still compiles but binds each view to the other field.
   */
  public ClockStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdMain1, CardView cdMain2, CardView cdMain3, ConstraintLayout clMain, ImageView ivSelect,
      View lineView1, View lineView2, View lineView3, TextView tvPoint1, TextView tvPoint2,
      TypefaceTextView typefaceTvHour, TypefaceTextView typefaceTvMiao, TypefaceTextView typefaceTvMin) {
    // _localFieldCount sizes the table of observed fields, and ClockStyle1BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdMain1 = cdMain1;
    this.cdMain2 = cdMain2;
    this.cdMain3 = cdMain3;
    this.clMain = clMain;
    this.ivSelect = ivSelect;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.typefaceTvHour = typefaceTvHour;
    this.typefaceTvMiao = typefaceTvMiao;
    this.typefaceTvMin = typefaceTvMin;
  }
}
