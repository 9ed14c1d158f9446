/*
 * Declares the chainable builder for the clock background list item. Each method returns the
 * builder: the id overloads set identity, resourceID takes a BackgroundDto, index takes a nullable
 * Integer, and the remaining methods attach the select, bind, unbind and visibility callbacks.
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
import com.quamedor.sleepclock.dto.BackgroundDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks this as a Kotlin DSL scope so nested builder blocks cannot silently call an outer builder.
 */
@EpoxyBuildScope
public interface ClockBackgroundViewItemBuilder {
  ClockBackgroundViewItemBuilder id(long id);

  /**
   * Both longs are combined into a single model id.
   */
  ClockBackgroundViewItemBuilder id(long id, long id2);

  ClockBackgroundViewItemBuilder id(@Nullable CharSequence key);

  ClockBackgroundViewItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * All the keys together form one id, and null keys are accepted.
   */
  ClockBackgroundViewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ClockBackgroundViewItemBuilder id(@Nullable Number... ids);

  ClockBackgroundViewItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid layout give this item a custom span size; null keeps the default.
   */
  ClockBackgroundViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a BackgroundDto under this name; null clears it, and the value is compared by equals
   * when diffing.
   */
  ClockBackgroundViewItemBuilder resourceID(@org.jetbrains.annotations.Nullable BackgroundDto resourceID);

  /**
   * A boxed Integer, so null is allowed and is distinct from 0.
   */
  ClockBackgroundViewItemBuilder index(@org.jetbrains.annotations.Nullable Integer index);

  ClockBackgroundViewItemBuilder onBind(
      OnModelBoundListener<ClockBackgroundViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockBackgroundViewItemBuilder onUnbind(
      OnModelUnboundListener<ClockBackgroundViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockBackgroundViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockBackgroundViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockBackgroundViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockBackgroundViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives the selected BackgroundDto; only whether a listener is set affects diffing.
   */
  ClockBackgroundViewItemBuilder onItemSelectListener(@Nullable Function1<? super BackgroundDto, Unit> onItemSelectListener);
}
