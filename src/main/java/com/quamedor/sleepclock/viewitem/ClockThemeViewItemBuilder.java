/*
 * Declares the chainable setters for a theme-item model, typed against ClockThemeViewItem_. The id
 * overloads, layout, span override and the bind, unbind and visibility listeners are common model
 * settings. index and themeDto set the item's own data, and onItemClickListener sets a click
 * callback. Every method returns the builder, so a theme item can be configured in one chain of
 * calls.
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
import com.quamedor.sleepclock.dto.ThemeDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks a Kotlin DSL scope so that, inside a builder block, calls resolve to this builder rather
 * than to an enclosing one.
 */
@EpoxyBuildScope
public interface ClockThemeViewItemBuilder {
  ClockThemeViewItemBuilder id(long id);

  ClockThemeViewItemBuilder id(long id1, long id2);

  ClockThemeViewItemBuilder id(@Nullable CharSequence key);

  ClockThemeViewItemBuilder id(@Nullable CharSequence key1, long key2);

  ClockThemeViewItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ClockThemeViewItemBuilder id(@Nullable Number... keys);

  ClockThemeViewItemBuilder layout(@LayoutRes int layoutRes);

  ClockThemeViewItemBuilder onBind(
          OnModelBoundListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockThemeViewItemBuilder onUnbind(
          OnModelUnboundListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockThemeViewItemBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockThemeViewItemBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockThemeViewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * index and themeDto both accept null.
   */
  ClockThemeViewItemBuilder index(@org.jetbrains.annotations.Nullable Integer index);

  ClockThemeViewItemBuilder themeDto(@org.jetbrains.annotations.Nullable ThemeDto themeDto);

  /**
   * The click callback receives a ThemeDto and returns Unit.
   */
  ClockThemeViewItemBuilder onItemClickListener(@Nullable Function1<? super ThemeDto, Unit> onItemClickListener);
}
