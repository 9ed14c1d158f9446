/*
 * Wraps the ClockThemeViewItem list item as an Epoxy model that can be set up through chained
 * calls and carries optional bind, unbind and visibility listeners. Each setter that changes model
 * data or a listener calls onMutation before writing, so that Epoxy can catch changes made after
 * the model was added to a controller. At bind time, handlePreBind and handlePostBind check the
 * model against the state it had when added. equals and hashCode compare the theme DTO and index
 * by value, but compare listeners only by whether they are set. They let Epoxy tell whether a
 * rebuilt item has really changed.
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
import com.quamedor.sleepclock.dto.ThemeDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClockThemeViewItem_ extends ClockThemeViewItem
        implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ClockThemeViewItemBuilder {
  /**
   * Optional callbacks stored on the model; each is null until set and is null-checked before it
   * is called, so leaving one unset simply skips it.
   */
  public OnModelBoundListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public ClockThemeViewItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails with the given message if any field included in hashCode changed after addTo; the
    // position is passed in so the message can point at the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is reported too.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Nullable
  public ThemeDto themeDto() {
    return super.getThemeDto();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent unbind runs first, so the unbound listener sees the holder after the base class
    // has finished with it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ClockThemeViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ClockThemeViewItem_ index(@Nullable Integer index) {
    // onMutation comes before the write so a change to an already added model is caught before the
    // new value lands.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public ClockThemeViewItem_ onBind(OnModelBoundListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Setting a listener counts as a mutation because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockThemeViewItem_ onUnbind(OnModelUnboundListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockThemeViewItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockThemeViewItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClockThemeViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClockThemeViewItem_ reset() {
    // Clears the listeners and the theme DTO, index and click listener before the parent reset, so
    // a reused model starts from nulls.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThemeDto(null);
    super.setIndex(null);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Nullable
  public Integer index() {
    return super.getIndex();
  }

  @Override
  public ClockThemeViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The external listener is told first, then the parent handler runs with the same values.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClockThemeViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ClockThemeViewItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClockThemeViewItem_ themeDto(@Nullable ThemeDto themeDto) {
    onMutation();
    super.setThemeDto(themeDto);
    return this;
  }

  @Override
  public ClockThemeViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClockThemeViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClockThemeViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClockThemeViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClockThemeViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClockThemeViewItem_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClockThemeViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first, then records this model's current state so the
    // bind-time checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ClockThemeViewItem_ onItemClickListener(@Nullable Function1<? super ThemeDto, Unit> onItemClickListener) {
    // The click callback receives a ThemeDto; only whether it is null takes part in equality.
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ClockThemeViewItem_)) return false;
    // The parent's fields must match before any of this model's own fields are compared.
    if (!super.equals(o)) return false;
    ClockThemeViewItem_ that = (ClockThemeViewItem_) o;
    // Listeners match when both are set or both are null, so a model rebuilt with a new lambda
    // instance still compares equal.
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
    // A null DTO matches only a null DTO; otherwise the DTO's own equals decides.
    if (getThemeDto() != null ? !getThemeDto().equals(that.getThemeDto()) : that.getThemeDto() != null) {
      return false;
    }
    if (getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set or 0 if null; for example, a parent hash of 2 with only onBind
    // set gives 31*2+1=63 after this line, and 63*31=1953 after the next.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThemeDto() != null ? getThemeDto().hashCode() : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the DTO and index, then appends the parent's string, so listener values never
    // appear.
    return "ClockThemeViewItem_{" +
        "themeDto=" + getThemeDto() +
        ", index=" + getIndex() +
        "}" + super.toString();
  }
}
