/*
 * Declares the chainable builder for the block list item used in Epoxy controllers. Every method
 * returns the builder so calls can be chained: the id overloads set the item's identity, bzyDto
 * sets the data it shows, and the remaining methods attach the click, bind, unbind and visibility
 * callbacks.
 */
package com.quamedor.sleepclock.viewitem;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quamedor.sleepclock.dto.BzyDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks this as a Kotlin DSL scope so nested builder blocks cannot silently call an outer builder.
 */
@EpoxyBuildScope
public interface BaizaoyinBlockViewItemBuilder {
  BaizaoyinBlockViewItemBuilder id(long id);

  /**
   * Both longs are combined into a single model id.
   */
  BaizaoyinBlockViewItemBuilder id(long id, long id2);

  BaizaoyinBlockViewItemBuilder id(@androidx.annotation.Nullable CharSequence key);

  BaizaoyinBlockViewItemBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * All the keys together form one id, and null keys are accepted.
   */
  BaizaoyinBlockViewItemBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  BaizaoyinBlockViewItemBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Replaces the layout resource the item inflates.
   */
  BaizaoyinBlockViewItemBuilder layout(@LayoutRes int layoutRes);

  BaizaoyinBlockViewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Null clears the data; the value takes part in the model's equality by value.
   */
  BaizaoyinBlockViewItemBuilder bzyDto(@Nullable BzyDto dto);

  BaizaoyinBlockViewItemBuilder onBind(
      OnModelBoundListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BaizaoyinBlockViewItemBuilder onUnbind(
      OnModelUnboundListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BaizaoyinBlockViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BaizaoyinBlockViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives the item's BzyDto; only whether a listener is set affects diffing, not which one.
   */
  BaizaoyinBlockViewItemBuilder onItemClickListener(@Nullable Function1<? super BzyDto, Unit> onItemClickListener);
}
