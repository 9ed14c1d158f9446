/*
 * Epoxy model for the block item that adds chainable setters and four optional lifecycle listeners
 * on top of BaizaoyinBlockViewItem. Each setter that changes data or listeners first calls
 * onMutation, which Epoxy uses to catch changes made after the model was added to a controller.
 * addTo and the two bind hooks then check that the state recorded when adding still matches.
 * equals and hashCode compare the BzyDto by value but listeners only by presence, so replacing one
 * listener with another does not count as a change. reset returns every field to null.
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
import com.quamedor.sleepclock.dto.BzyDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BaizaoyinBlockViewItem_ extends BaizaoyinBlockViewItem implements
    GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BaizaoyinBlockViewItemBuilder {
  /**
   * Optional; set through onBind, run after each bind and cleared by reset.
   */
  public OnModelBoundListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Optional; run only after the base unbind has finished.
   */
  public OnModelUnboundListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  public OnModelVisibilityStateChangedListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the debug-validation step records this model's state so the
    // bind hooks below have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // The user listener runs before the check, so a listener that mutates the model during bind is
    // caught by it.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder binding, final int position) {
    // Fails if any setter changed the model after addTo, for example bzyDto called on an item
    // already added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind completes before the listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Narrows the return type so that chained calls keep this class's setters.
   */
  @Override
  public BaizaoyinBlockViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ onBind(
      OnModelBoundListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Called before the field changes, so a model that is already added is flagged before it is
    // altered.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ onUnbind(
      OnModelUnboundListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaizaoyinBlockViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // The base setters are called directly rather than the chain methods, so reset does not go
    // through onMutation.
    super.setBzyDto(null);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  /**
   * A plain read of the base field; unlike the setter, it makes no onMutation call.
   */
  public @Nullable BzyDto bzyDto() {
    return super.getBzyDto();
  }

  @Override
  public BaizaoyinBlockViewItem_ bzyDto(@Nullable BzyDto bzyDto) {
    onMutation();
    super.setBzyDto(bzyDto);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The user listener sees each visibility change before the base item handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The same order applies here: the listener runs first, then the base handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BaizaoyinBlockViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaizaoyinBlockViewItem_ onItemClickListener(@Nullable Function1<? super BzyDto, Unit> onItemClickListener) {
    // Only whether this is null counts in equals, so swapping one lambda for another does not make
    // the model differ.
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Rejects other model types, and super.equals compares the base model's fields first.
    if (!(o instanceof BaizaoyinBlockViewItem_)) return false;
    if (!super.equals(o)) return false;
    BaizaoyinBlockViewItem_ that = (BaizaoyinBlockViewItem_) o;
    // Listeners are compared by presence only: two models with different non-null bound listeners
    // are equal here.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe value comparison: two null dtos are equal, a null and a non-null dto are not, and
    // otherwise BzyDto.equals decides.
    if (getBzyDto() != null ? !getBzyDto().equals(that.getBzyDto()) : that.getBzyDto() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + term, with each listener counting as 1 or 0. Example:
    // with a super hash of 0, only the bound and click listeners set and a null dto, the result is
    // 31^5 + 1 = 28629152.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (getBzyDto() != null ? getBzyDto().hashCode() : 0);
    _result = 31 * _result + (getOnItemClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only the dto and leaves listeners out, followed by the base model's text.
    return "BaizaoyinBlockViewItem_{"
        + "bzyDto=" + getBzyDto() 
        + "}" + super.toString();
  }
}
