/*
 * Wraps ClockFontViewItem as an Epoxy model that carries a FontStyleSizeDto, an Integer index and
 * a select callback. Each setter calls onMutation before storing, addTo records the model's state,
 * and both bind hooks check that this state has not changed since, so all values must be set
 * before the model is added. The four listener fields are called from bind, unbind and visibility
 * events alongside the parent's handling. equals and hashCode compare typeface and index by value
 * and listeners only by presence, which decides whether Epoxy rebinds a rebuilt model.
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
import com.quamedor.sleepclock.dto.FontStyleSizeDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClockFontViewItem_ extends ClockFontViewItem implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ClockFontViewItemBuilder {
  /**
   * Bind and unbind callbacks, called from handlePostBind and unbind; null means none is
   * registered.
   */
  public OnModelBoundListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * Visibility callbacks, each called before the parent's matching handler.
   */
  public OnModelVisibilityStateChangedListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The bind listener runs before the state check, so a change made during bind or inside the
   * listener is still caught.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks only that the model was not changed after addTo and before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Reads back the stored typeface, which may be null.
   */
  @Nullable
  public FontStyleSizeDto mTypeface() {
    return super.getMTypeface();
  }

  /**
   * The listener is called only after the parent's unbind has finished with the holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClockFontViewItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before storing so Epoxy can reject a new index on a model already added; null
   * is allowed.
   */
  @Override
  public ClockFontViewItem_ index(@Nullable Integer index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public ClockFontViewItem_ onBind(
      OnModelBoundListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontViewItem_ onUnbind(
      OnModelUnboundListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockFontViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClockFontViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears the listeners, typeface, index and select callback before the parent's reset, so none
   * of them survives into the model's next configuration.
   */
  @Override
  public ClockFontViewItem_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setMTypeface(null);
    super.setIndex(null);
    super.setOnItemSelectListener(null);
    super.reset();
    return this;
  }

  @Override
  public ClockFontViewItem_ layout(@LayoutRes int viewTypeLayoutRes) {
    super.layout(viewTypeLayoutRes);
    return this;
  }

  /**
   * Reads back the stored index, which may be null.
   */
  @Nullable
  public Integer index() {
    return super.getIndex();
  }

  /**
   * Same order as index: onMutation first, then store; null clears the typeface.
   */
  @Override
  public ClockFontViewItem_ mTypeface(@Nullable FontStyleSizeDto mTypeface) {
    onMutation();
    super.setMTypeface(mTypeface);
    return this;
  }

  /**
   * Passes the percentages and pixel sizes to the listener, then to the parent.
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
   * The listener sees the state value before the parent handles it.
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
  public ClockFontViewItem_ show() {
    super.show();
    return this;
  }

  /**
   * spanSizeOverride, show and the id overloads delegate unchanged and return this as
   * ClockFontViewItem_, so they chain with the setters.
   */
  @Override
  public ClockFontViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClockFontViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClockFontViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockFontViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClockFontViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClockFontViewItem_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ClockFontViewItem_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ClockFontViewItem_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  /**
   * The parent adds the model, then addWithDebugValidation records the state later compared by the
   * bind hooks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Takes a callback receiving a String; onMutation runs before the store, as in the other
   * setters.
   */
  @Override
  public ClockFontViewItem_ onItemSelectListener(@Nullable Function1<? super String, Unit> onItemSelectListener) {
    onMutation();
    super.setOnItemSelectListener(onItemSelectListener);
    return this;
  }

  /**
   * Equal when the parent agrees, the same listeners are present or absent, and typeface and index
   * match by equals. A different lambda of the same presence does not make two models differ, but
   * index 2 against index 3 does.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClockFontViewItem_)) return false;
    if (!super.equals(o)) return false;
    ClockFontViewItem_ that = (ClockFontViewItem_) o;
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
    if (getMTypeface() != null ? !getMTypeface().equals(that.getMTypeface()) : that.getMTypeface() != null) {
      return false;
    }
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    if ((getOnItemSelectListener() == null) != (that.getOnItemSelectListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals so equal models hash alike. If super.hashCode() returned 0 and only index 3
   * were set, every term before index leaves 0, index gives 31·0+3 = 3, and the absent select
   * listener gives 31·3+0 = 93.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMTypeface() != null ? getMTypeface().hashCode() : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getOnItemSelectListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints typeface and index, then the parent's text.
   */
  @Override
  public String toString() {
    return "ClockFontViewItem_{" +
        "mTypeface=" + getMTypeface() +
        ", index=" + getIndex() +
        "}" + super.toString();
  }
}
