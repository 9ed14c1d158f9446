/*
 * Extends the color list item model so an Epoxy controller can build it through chained setters,
 * run optional listeners on bind, unbind and visibility events, and detect changes made after the
 * model was added. Each property and listener setter calls onMutation before writing. addTo
 * records the model with debug validation, and the pre-bind and post-bind hooks check its state
 * against that record. The check relies on hashCode. Together with equals, it covers the ColorDto,
 * the index and only whether each listener is present, so swapping one non-null callback for
 * another does not count as a change.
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
import com.quamedor.sleepclock.dto.ColorDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each setter returns ClockColorViewItem_ rather than the parent type, so a chain keeps access to
 * every builder method.
 */
public class ClockColorViewItem_ extends ClockColorViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClockColorViewItemBuilder {
  /**
   * Optional listeners, each called with this model and its data binding holder. They are public
   * fields, and only their being null or not affects equals and hashCode.
   */
  public OnModelBoundListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Getter paired with the chained colorStr setter. It reads the ColorDto kept in the parent
   * class.
   */
  @Nullable
  public ColorDto colorStr() {
    return super.getColorStr();
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bind listener runs before the state check below, so if the listener changes this model,
    // the check reports that change.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // Compares the current state with the state recorded when the model was added to the
    // controller. A setter called during bind, or inside the listener above, makes the two differ,
    // and this call reports it with the message and position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Catches changes made between addTo and binding, such as calling a setter on a model that the
    // controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent unbinds first, so the unbind listener sees the holder only after the parent's own
    // unbind work is done.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClockColorViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ClockColorViewItem_ index(@Nullable Integer index) {
    // onMutation runs before the value is written, so a model that is already in a controller can
    // be flagged before it changes. The listener setters and onItemSelectListener keep the same
    // order.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public ClockColorViewItem_ onBind(
      OnModelBoundListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Replaces any earlier bind listener. Passing null removes it.
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockColorViewItem_ onUnbind(
      OnModelUnboundListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockColorViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockColorViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockColorViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockColorViewItem_ reset() {
    // Returns the model to an empty state. All four listeners, the ColorDto, the index and the
    // selection callback become null before the parent's reset runs. The fields are written
    // directly, without the onMutation call the chained setters make.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setColorStr(null);
    super.setIndex(null);
    super.setOnItemSelectListener(null);
    super.reset();
    return this;
  }

  @Override
  public ClockColorViewItem_ colorStr(@Nullable ColorDto colorStr) {
    onMutation();
    super.setColorStr(colorStr);
    return this;
  }

  @Nullable
  public Integer index() {
    return super.getIndex();
  }

  @Override
  public ClockColorViewItem_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide, spanSizeOverride and each id form only forward to the parent and return
    // this, which narrows the return type for chaining. Unlike the property setters, they make no
    // onMutation call of their own here.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener, if set, receives the four visibility measures with this model and the holder
    // before the parent's handler gets them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Same order as above: the optional listener sees the visibility state code before the parent
    // handler does.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClockColorViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ClockColorViewItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ClockColorViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClockColorViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockColorViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClockColorViewItem_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ClockColorViewItem_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockColorViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClockColorViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first. addWithDebugValidation then notes the
    // model's state, which the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ClockColorViewItem_ onItemSelectListener(@Nullable Function1<? super ColorDto, Unit> onItemSelectListener) {
    // Stores a lambda that takes a ColorDto. Replacing one non-null lambda with another leaves
    // equals and hashCode unchanged.
    onMutation();
    super.setOnItemSelectListener(onItemSelectListener);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other class, including the plain parent class, is never equal. The parent's own fields
    // are compared through super.equals before anything here.
    if (!(o instanceof ClockColorViewItem_)) return false;
    if (!super.equals(o)) return false;
    ClockColorViewItem_ that = (ClockColorViewItem_) o;
    // Listeners count only as set or unset. Two models with different non-null bind listeners
    // still pass this test, so a lambda recreated on each build keeps the models equal.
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
    // The ColorDto is compared with its own equals, and two nulls count as equal. The index is
    // compared the same way below.
    if (getColorStr() != null ? !getColorStr().equals(that.getColorStr()) : that.getColorStr() != null) {
      return false;
    }
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    // The selection callback, like the four listeners, is compared only by whether it is null.
    if ((getOnItemSelectListener() == null) != (that.getOnItemSelectListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, starting from the parent's hash, so equal models get equal
    // hashes.
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. Example: from a parent hash of 0 with only the
    // bind listener set, this step gives 31*0+1 = 1, and the unbind step gives 31*1+0 = 31.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null ColorDto or a null index adds 0. Int overflow in these multiplications wraps around,
    // as Java int arithmetic does.
    result = 31 * result + (getColorStr() != null ? getColorStr().hashCode() : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getOnItemSelectListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the ColorDto and the index, then the parent's text. The listeners and the selection
    // callback are left out.
    return "ClockColorViewItem_{" +
        "colorStr=" + getColorStr() +
        ", index=" + getIndex() +
        "}" + super.toString();
  }
}
