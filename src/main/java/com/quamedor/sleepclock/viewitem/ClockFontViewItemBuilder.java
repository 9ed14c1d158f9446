/*
 * Declares the chainable setters that a font-item model exposes. ClockFontViewItem_ implements it
 * and narrows each return type to itself. The id overloads, layout, span override and the bind,
 * unbind and visibility listeners are common model settings. index, mTypeface and
 * onItemSelectListener set the item's own data. Every method returns the builder, so calls chain.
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
import com.quamedor.sleepclock.dto.FontStyleSizeDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks a Kotlin DSL scope, so calls inside a builder block resolve to this builder and not to an
 * enclosing one.
 */
@EpoxyBuildScope
public interface ClockFontViewItemBuilder {
  ClockFontViewItemBuilder id(long id);

  ClockFontViewItemBuilder id(long id1, long id2);

  ClockFontViewItemBuilder id(@Nullable CharSequence key);

  ClockFontViewItemBuilder id(@Nullable CharSequence key1, long key2);

  ClockFontViewItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ClockFontViewItemBuilder id(@Nullable Number... keys);

  ClockFontViewItemBuilder layout(@LayoutRes int layoutRes);

  ClockFontViewItemBuilder onBind(
          OnModelBoundListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontViewItemBuilder onUnbind(
          OnModelUnboundListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontViewItemBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontViewItemBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * index and mTypeface both accept null; the implementing model then compares them as null in
   * equals.
   */
  ClockFontViewItemBuilder index(@org.jetbrains.annotations.Nullable Integer index);

  ClockFontViewItemBuilder mTypeface(@org.jetbrains.annotations.Nullable FontStyleSizeDto mTypeface);

  /**
   * The select callback receives a String and returns Unit.
   */
  ClockFontViewItemBuilder onItemSelectListener(@Nullable Function1<? super String, Unit> onItemSelectListener);
}
