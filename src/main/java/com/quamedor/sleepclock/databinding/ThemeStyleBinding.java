/*
 * Typed handle for the theme_style layout. It exposes a CardView, a ConstraintLayout, an ImageView
 * and a TypefaceTextView as final fields, and holds two bindable variables, a ThemeDto and a View.
 * The setters are abstract, so the concrete subclass decides whether a change triggers a rebind,
 * while the getters here just return the stored fields. Instances come from the inflate overloads,
 * which end in ViewDataBinding.inflateInternal with R.layout.theme_style, or from bind on an
 * existing root. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;
import com.quamedor.sleepclock.dto.ThemeDto;
import com.quamedor.sleepclock.view.TypefaceTextView;

public abstract class ThemeStyleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdMain1;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TypefaceTextView typefaceTvHour;

  /**
   * Backing field for the themeDto variable; the subclass's executeBindings reads it to fill the
   * title text and the visibility of ivSelect.
   */
  @Bindable
  protected ThemeDto mThemeDto;

  /**
   * Backing field for the view variable; the subclass setter stores it without requesting a
   * rebind.
   */
  @Bindable
  protected View mView;

  public ThemeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdMain1, ConstraintLayout clMain, ImageView ivSelect,
      TypefaceTextView typefaceTvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdMain1 = cdMain1;
    this.clMain = clMain;
    this.ivSelect = ivSelect;
    this.typefaceTvHour = typefaceTvHour;
  }

  /**
   * ThemeStyleBindingImpl stores the dto and schedules a rebind; a null dto leaves the title null
   * and hides ivSelect.
   */
  public abstract void setThemeDto(@Nullable ThemeDto themeDto);

  @Nullable
  public ThemeDto getThemeDto() {
    return mThemeDto;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ThemeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.theme_style under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ThemeStyleBinding>inflateInternal(inflater, R.layout.theme_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemeStyleBinding>inflateInternal(inflater, R.layout.theme_style, null, false, component);
  }

  public static ThemeStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a theme_style layout, so the binding found for
    // that layout id is a ThemeStyleBinding.
    return (ThemeStyleBinding)bind(component, view, R.layout.theme_style);
  }
}
