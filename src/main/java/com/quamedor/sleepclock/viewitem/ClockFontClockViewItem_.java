/*
 * Extends the font list item model so an Epoxy controller can build it by chained calls, fire
 * optional listeners on bind, unbind and visibility events, and detect edits made after the model
 * was added. The property and listener setters call onMutation before storing a value. addTo
 * records the model with debug validation, and handlePreBind and handlePostBind later compare the
 * model against that record. The comparison uses hashCode. Together with equals, it looks at the
 * FontClockDto, the index and only the null state of each listener, so a fresh non-null lambda is
 * not treated as a change.
 */
package com.quamedor.sleepclock.viewitem;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quamedor.sleepclock.dto.FontClockDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The overrides narrow every return type to ClockFontClockViewItem_, so chained calls stay on the
 * builder.
 */
public class ClockFontClockViewItem_ extends ClockFontClockViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClockFontClockViewItemBuilder {
  /**
   * Optional listeners, each called with this model and its data binding holder. These public
   * fields affect equals and hashCode only through whether they are null.
   */
  public OnModelBoundListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Getter paired with the chained fontClock setter. It reads the value kept in the parent class.
   */
  @Nullable
  public FontClockDto fontClock() {
    return super.getFontClock();
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check below, so any change it makes to this model is reported.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // Reports a difference between the current state and the state recorded at addTo. Any setter
    // called during bind, or inside the listener above, produces one.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Before binding, the same check catches edits made after the model reached the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent's unbind finishes before the unbind listener is called with the holder.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClockFontClockViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ClockFontClockViewItem_ index(@Nullable Integer index) {
    // onMutation comes before the write, so a model that is already added can be flagged before
    // its value changes. The listener setters and onItemClickListener follow the same order.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ onBind(
      OnModelBoundListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Replaces any earlier bind listener. Null removes it.
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontClockViewItem_ onUnbind(
      OnModelUnboundListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontClockViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontClockViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockFontClockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontClockViewItem_ reset() {
    // Clears all four listeners, the FontClockDto, the index and the click callback, then lets the
    // parent reset itself. These writes skip onMutation, unlike the chained setters.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFontClock(null);
    super.setIndex(null);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public ClockFontClockViewItem_ fontClock(@Nullable FontClockDto fontClock) {
    onMutation();
    super.setFontClock(fontClock);
    return this;
  }

  @Nullable
  public Integer index() {
    return super.getIndex();
  }

  @Override
  public ClockFontClockViewItem_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide, spanSizeOverride and each id form only pass through to the parent and
    // return this for chaining. None of them makes an onMutation call of its own here.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The optional listener gets the four visibility measures, the model and the holder before the
    // parent's handler runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener sees the visibility state code first, and then the parent handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClockFontClockViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ClockFontClockViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClockFontClockViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller. addWithDebugValidation then records the
    // state that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ClockFontClockViewItem_ onItemClickListener(@Nullable Function1<? super FontClockDto, Unit> onItemClickListener) {
    // Stores a lambda that takes a FontClockDto. Swapping one non-null lambda for another changes
    // neither equals nor hashCode.
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another ClockFontClockViewItem_ can be equal, and super.equals must agree on the
    // parent's fields first.
    if (!(o instanceof ClockFontClockViewItem_)) return false;
    if (!super.equals(o)) return false;
    ClockFontClockViewItem_ that = (ClockFontClockViewItem_) o;
    // Listeners are compared as set or unset only. A bind lambda rebuilt on every pass still
    // leaves two models equal if both are non-null.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The FontClockDto is compared through its own equals, with two nulls equal. The index check
    // below works the same way.
    if (getFontClock() != null ? !getFontClock().equals(that.getFontClock()) : that.getFontClock() != null) {
      return false;
    }
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    // The click callback is compared only by whether it is null, like the listeners.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models produce the same hash.
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0. Example: a parent hash of 2 with only this
    // listener set gives 31*2+1 = 63, and the next step gives 31*63+0 = 1953.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null FontClockDto or a null index contributes 0, and overflow wraps around as Java int
    // arithmetic does.
    result = 31 * result + (getFontClock() != null ? getFontClock().hashCode() : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the FontClockDto and the index appear, followed by the parent's text. The listeners and
    // the click callback are omitted.
    return "ClockFontClockViewItem_{" +
        "fontClock=" + getFontClock() +
        ", index=" + getIndex() +
        "}" + super.toString();
  }
}
