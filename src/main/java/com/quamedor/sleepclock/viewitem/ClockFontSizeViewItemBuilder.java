/*
 * Declares the chainable setters for a font size list item model: its ids, layout, a font size
 * given as a String, lifecycle and visibility listeners, span size and a selection callback. The
 * listener generics bind each callback to ClockFontSizeViewItem_ with a data binding holder, and
 * each setter returns this builder type so calls can be chained.
 */
package com.quamedor.sleepclock.viewitem;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ClockFontSizeViewItemBuilder {

  /**
   * Every id overload sets the id the controller uses to tell items apart. The two-part and
   * varargs forms combine their arguments into one id.
   */
  ClockFontSizeViewItemBuilder id(long id);

  ClockFontSizeViewItemBuilder id(@Nullable CharSequence id);

  ClockFontSizeViewItemBuilder id(long id1, long id2);

  ClockFontSizeViewItemBuilder id(@Nullable CharSequence key1, long id1);

  ClockFontSizeViewItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ClockFontSizeViewItemBuilder id(@Nullable Number... ids);

  ClockFontSizeViewItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The font size is a nullable String, not a number. The jetbrains Nullable is written out in
   * full because the androidx one is imported here.
   */
  ClockFontSizeViewItemBuilder mFontSize(@org.jetbrains.annotations.Nullable String mFontSize);

  ClockFontSizeViewItemBuilder onBind(
      OnModelBoundListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontSizeViewItemBuilder onUnbind(
      OnModelUnboundListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontSizeViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontSizeViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontSizeViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Takes a Kotlin lambda that receives a String and returns Unit. The item's value type is
   * String, where the color and font builders use DTO types.
   */
  ClockFontSizeViewItemBuilder onItemSelectListener(@Nullable Function1<? super String, Unit> onItemSelectListener);
}
