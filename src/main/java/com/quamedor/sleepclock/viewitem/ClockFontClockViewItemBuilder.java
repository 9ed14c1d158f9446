/*
 * Declares the chainable setters for a font list item model: its ids, layout, the FontClockDto it
 * shows, an index, lifecycle and visibility listeners, span size and a click callback.
 * ClockFontClockViewItem_ implements this interface. Each setter returns a builder, so one chain
 * of calls can configure a model before it is given to an Epoxy controller.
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
import com.quamedor.sleepclock.dto.FontClockDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener generics name ClockFontClockViewItem_ and a data binding holder, so each listener
 * receives the concrete model type.
 */
@EpoxyBuildScope
public interface ClockFontClockViewItemBuilder {

  /**
   * Every id overload sets the id the controller uses to tell items apart. The two-part and
   * varargs forms merge their arguments into that single id, so the same keys give the same id.
   */
  ClockFontClockViewItemBuilder id(long id);

  ClockFontClockViewItemBuilder id(@androidx.annotation.Nullable CharSequence id);

  ClockFontClockViewItemBuilder id(long id1, long id2);

  ClockFontClockViewItemBuilder id(@androidx.annotation.Nullable CharSequence key1, long id1);

  ClockFontClockViewItemBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ClockFontClockViewItemBuilder id(@androidx.annotation.Nullable Number... ids);

  ClockFontClockViewItemBuilder layout(@LayoutRes int layoutRes);

  ClockFontClockViewItemBuilder fontClock(@Nullable FontClockDto fontClock);

  /**
   * The index is a nullable Integer, so an item can be built without one.
   */
  ClockFontClockViewItemBuilder index(@Nullable Integer index);

  ClockFontClockViewItemBuilder onBind(
      OnModelBoundListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontClockViewItemBuilder onUnbind(
      OnModelUnboundListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontClockViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontClockViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockFontClockViewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Takes a Kotlin lambda that receives a FontClockDto and returns Unit. It is a click callback
   * here, where the color builder has a select callback.
   */
  ClockFontClockViewItemBuilder onItemClickListener(@Nullable Function1<? super FontClockDto, Unit> onItemClickListener);
}
