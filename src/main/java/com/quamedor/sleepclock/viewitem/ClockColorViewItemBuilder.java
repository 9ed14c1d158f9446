/*
 * Declares the chainable setters for a color list item model: its ids, layout, the ColorDto it
 * shows, an index, lifecycle and visibility listeners, span size and a selection callback.
 * ClockColorViewItem_ implements this interface. Each call returns a builder, so a chain of calls
 * can set up one model before it is handed to an Epoxy controller.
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
import com.quamedor.sleepclock.dto.ColorDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener type parameters tie these callbacks to ClockColorViewItem_ with a data binding
 * holder, so a listener receives the concrete model and not the parent type.
 */
@EpoxyBuildScope
public interface ClockColorViewItemBuilder {

  /**
   * Every id overload sets the id the controller uses to tell items apart. The two-part and
   * varargs forms combine their arguments into that id, so items built from the same keys end up
   * with the same id.
   */
  ClockColorViewItemBuilder id(long id);

  ClockColorViewItemBuilder id(@androidx.annotation.Nullable CharSequence id);

  ClockColorViewItemBuilder id(long id1, long id2);

  ClockColorViewItemBuilder id(@androidx.annotation.Nullable CharSequence key1, long id1);

  ClockColorViewItemBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  ClockColorViewItemBuilder id(@androidx.annotation.Nullable Number... ids);

  ClockColorViewItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The parameter is named colorStr, but it takes a ColorDto object and not a string.
   */
  ClockColorViewItemBuilder colorStr(@Nullable ColorDto colorStr);

  ClockColorViewItemBuilder index(@Nullable Integer index);

  ClockColorViewItemBuilder onBind(
      OnModelBoundListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockColorViewItemBuilder onUnbind(
      OnModelUnboundListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockColorViewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockColorViewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ClockColorViewItemBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Takes a Kotlin lambda that receives a ColorDto and returns Unit.
   */
  ClockColorViewItemBuilder onItemSelectListener(@Nullable Function1<? super ColorDto, Unit> onItemSelectListener);
}
