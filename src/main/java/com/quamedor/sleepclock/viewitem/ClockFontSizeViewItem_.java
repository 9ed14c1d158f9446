/*
 * Wraps ClockFontSizeViewItem as an Epoxy model, with a chainable setter for each property and
 * listener, so a controller can configure, add and bind it. Setters call onMutation before storing
 * a value, addTo records the model's state, and the pre- and post-bind hooks check that this state
 * is unchanged, so a model must be fully set up before it is added. The four listener fields are
 * called from the bind, unbind and visibility callbacks next to the parent's own handling. equals
 * and hashCode decide whether Epoxy treats a rebuilt model as changed: the font size counts by
 * value, listeners only by whether they are set.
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

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClockFontSizeViewItem_ extends ClockFontSizeViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClockFontSizeViewItemBuilder {
  /**
   * Called from handlePostBind once the view is bound; null means no callback.
   */
  public OnModelBoundListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent's unbind has finished.
   */
  public OnModelUnboundListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * These two visibility listeners are each called just before the parent's matching visibility
   * handler.
   */
  public OnModelVisibilityStateChangedListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The bind listener sees the holder and position first, and the state check runs after it, so a
   * change made during bind or by this listener is caught as well.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only checks that nothing changed the model between addTo and binding, for example a setter
   * called on a model already in the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The parent's unbind runs first, so the listener sees the holder only after the parent has
   * released it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * hide, show, layout, spanSizeOverride and the id overloads delegate to the parent and return
   * this as ClockFontSizeViewItem_, so they chain with the property setters.
   */
  @Override
  public ClockFontSizeViewItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the value is stored so Epoxy can refuse a change to a model already
   * added to a controller; null is accepted and equals treats two nulls as the same size.
   */
  @Override
  public ClockFontSizeViewItem_ mFontSize(@Nullable String mFontSize) {
    onMutation();
    super.setMFontSize(mFontSize);
    return this;
  }

  /**
   * Replaces any earlier bind listener, and null removes it; equals sees only whether one is set.
   */
  @Override
  public ClockFontSizeViewItem_ onBind(
      OnModelBoundListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ onUnbind(
      OnModelUnboundListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockFontSizeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears this class's listeners and both properties before the parent's reset, so afterwards the
   * model carries no font size or select callback.
   */
  @Override
  public ClockFontSizeViewItem_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMFontSize(null);
    super.setOnItemSelectListener(null);
    super.reset();
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ layout(@LayoutRes int viewTypeLayoutRes) {
    super.layout(viewTypeLayoutRes);
    return this;
  }

  /**
   * Reads back the stored font size, which may be null.
   */
  @Nullable
  public String mFontSize() {
    return super.getMFontSize();
  }

  /**
   * The listener gets the visible percentages and pixel sizes before the parent's handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener receives the state value first; the parent's handler then runs with the same
   * arguments.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClockFontSizeViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ClockFontSizeViewItem_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  /**
   * The parent adds the model first, then addWithDebugValidation records its state, which
   * handlePreBind and handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Same order as mFontSize: onMutation, then store; the callback takes a String and returns Unit.
   */
  @Override
  public ClockFontSizeViewItem_ onItemSelectListener(@Nullable Function1<? super String, Unit> onItemSelectListener) {
    onMutation();
    super.setOnItemSelectListener(onItemSelectListener);
    return this;
  }

  /**
   * Equal when the parent agrees, the same listeners are set or unset, and the font sizes match.
   * Listener identity is ignored, so a model rebuilt with a fresh lambda and the same size counts
   * as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClockFontSizeViewItem_)) return false;
    if (!super.equals(o)) return false;
    ClockFontSizeViewItem_ that = (ClockFontSizeViewItem_) o;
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
    // Null-safe comparison: two null sizes match, but null against "14" does not.
    if (getMFontSize() != null ? !getMFontSize().equals(that.getMFontSize()) : that.getMFontSize() != null) {
      return false;
    }
    if ((getOnItemSelectListener() == null) != (that.getOnItemSelectListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals term by term so equal models get equal hashes; each listener adds 1 if set, 0
   * if not. If super.hashCode() returned 0 and only the bind listener were set, result would go 1,
   * 31, 961, 29791, 923521, 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMFontSize() != null ? getMFontSize().hashCode() : 0);
    result = 31 * result + (getOnItemSelectListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the font size, then the parent's text.
   */
  @Override
  public String toString() {
    return "ClockFontSizeViewItem_{" +
        "mFontSize=" + getMFontSize() +
        "}" + super.toString();
  }
}
