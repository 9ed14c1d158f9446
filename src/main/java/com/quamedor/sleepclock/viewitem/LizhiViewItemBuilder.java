/*
 * Declares the chained setup calls for a LizhiViewItem model: identity, layout, optional Epoxy
 * listeners, span override, the LiZhiDto payload and a click callback. Each call returns the
 * builder, so calls can be chained in any order.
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
import com.quamedor.sleepclock.dto.LiZhiDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link LizhiViewItem}.
 */
@EpoxyBuildScope
public interface LizhiViewItemBuilder {
  /**
   * The id overloads are alternative ways to give the item a stable identity, from numbers, a key,
   * or a key combined with a number or further keys.
   */
  LizhiViewItemBuilder id(long id);

  LizhiViewItemBuilder id(long id1, long id2);

  LizhiViewItemBuilder id(@Nullable CharSequence key);

  LizhiViewItemBuilder id(@Nullable CharSequence key, long id);

  LizhiViewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LizhiViewItemBuilder id(@Nullable Number... ids);

  LizhiViewItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are tied to LizhiViewItem_, so a callback receives that concrete model.
   */
  LizhiViewItemBuilder onBind(
      OnModelBoundListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  LizhiViewItemBuilder onUnbind(
      OnModelUnboundListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  LizhiViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  LizhiViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  LizhiViewItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Accepts null for an item with no data.
   */
  LizhiViewItemBuilder lizhiData(@org.jetbrains.annotations.Nullable LiZhiDto lizhiData);

  /**
   * The callback receives the LiZhiDto of the clicked item and returns Unit, so it can be a Kotlin
   * lambda.
   */
  LizhiViewItemBuilder onItemClickListener(@Nullable Function1<? super LiZhiDto, Unit> onItemClickListener);
}
