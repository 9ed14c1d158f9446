/*
 * Gives typed access to the viewitem_font layout: a LinearLayout, three TypefaceTextView views and
 * a selection ImageView, with no bindable variables. The static inflate methods build the views
 * from R.layout.viewitem_font through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already built from it. The overloads without a component pass on
 * DataBindingUtil.getDefaultComponent(). The subclass fills each constructor argument from its own
 * slot array.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public abstract class ViewitemFontBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.LinearLayout llMain;

  @NonNull
  public final com.quamedor.sleepclock.view.TypefaceTextView typefacePoint;

  @NonNull
  public final com.quamedor.sleepclock.view.TypefaceTextView typefaceTv;

  @NonNull
  public final com.quamedor.sleepclock.view.TypefaceTextView typefaceTv1;

  /**
   * The parameters come in field-name order (ivSelect, llMain, typefacePoint, typefaceTv,
   * typefaceTv1). That differs from the id order in the subclass's map, so each argument must be
   * paired by name, not by position.
   */
  public ViewitemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelect,
      android.widget.LinearLayout llMain,
      com.quamedor.sleepclock.view.TypefaceTextView typefacePoint,
      com.quamedor.sleepclock.view.TypefaceTextView typefaceTv,
      com.quamedor.sleepclock.view.TypefaceTextView typefaceTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.typefacePoint = typefacePoint;
    this.typefaceTv = typefaceTv;
    this.typefaceTv1 = typefaceTv1;
  }

  @NonNull
  public static ViewitemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewitemFontBinding>inflateInternal(inflater, R.layout.viewitem_font, root, attachToRoot, component);
  }

  @NonNull
  public static ViewitemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewitemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so layout_ attributes on the root are not resolved against a
    // container.
    return ViewDataBinding.<ViewitemFontBinding>inflateInternal(inflater, R.layout.viewitem_font, null, false, component);
  }

  public static ViewitemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewitemFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewitemFontBinding)bind(component, view, R.layout.viewitem_font);
  }
}
