/*
 * Wraps the LizhiViewItem list item as an Epoxy model built through LizhiViewItemBuilder, holding
 * a LiZhiDto, a click callback and optional bind, unbind and visibility listeners. Setters for
 * data and listeners call onMutation before writing. handlePreBind and handlePostBind check at
 * bind time that nothing changed since addTo. equals and hashCode compare the DTO by value and
 * listeners only by presence, and toString prints only the DTO.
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
import com.quamedor.sleepclock.dto.LiZhiDto;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LizhiViewItem_ extends LizhiViewItem
        implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        LizhiViewItemBuilder {
  /**
   * Each listener field starts out null and is checked before use, so an unset listener is
   * skipped.
   */
  public OnModelBoundListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public LizhiViewItem_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Reports a model whose hashed fields differ from what was recorded when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener is called before the post-bind check, so edits the listener makes to the
    // model are also caught.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Nullable
  public LiZhiDto lizhiData() {
    return super.getLizhiData();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent cleanup runs before the unbound listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LizhiViewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LizhiViewItem_ onBind(OnModelBoundListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Listener presence affects equals and hashCode, so changing it is treated as a mutation.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LizhiViewItem_ onUnbind(OnModelUnboundListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LizhiViewItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LizhiViewItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LizhiViewItem_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LizhiViewItem_ reset() {
    // Nulls all four listeners, the DTO and the click callback before the parent reset.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLizhiData(null);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public LizhiViewItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LizhiViewItem_ lizhiData(@Nullable LiZhiDto lizhiData) {
    // onMutation runs before the value is stored, so changing the DTO on a model that is already
    // added is caught before the new value replaces the old one.
    onMutation();
    super.setLizhiData(lizhiData);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The external visibility listener runs before the parent handler, with the same arguments.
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
  public LizhiViewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LizhiViewItem_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LizhiViewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LizhiViewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LizhiViewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LizhiViewItem_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LizhiViewItem_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LizhiViewItem_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LizhiViewItem_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The order matters: the model joins the controller first, and then its state is recorded for
    // the later bind-time comparisons.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LizhiViewItem_ onItemClickListener(@Nullable Function1<? super LiZhiDto, Unit> onItemClickListener) {
    // Only whether the callback is null affects equality, so passing a fresh lambda on each
    // rebuild does not make the item differ.
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LizhiViewItem_)) return false;
    // Parent fields are compared first; a mismatch there ends the check.
    if (!super.equals(o)) return false;
    LizhiViewItem_ that = (LizhiViewItem_) o;
    // Two listeners count as equal when both are null or both are set, whatever their instances.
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
    // Two null DTOs are equal; otherwise LiZhiDto.equals decides.
    if (getLizhiData() != null ? !getLizhiData().equals(that.getLizhiData()) : that.getLizhiData() != null) {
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
    // Presence flags add 1 or 0 per listener; for example, a parent hash of 5 with no listeners
    // set gives 155 here, 4805 after the next line, and so on.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLizhiData() != null ? getLizhiData().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the parent's string follows the closing
    // brace.
    return "LizhiViewItem_{" +
        "lizhiData=" + getLizhiData() +
        "}" + super.toString();
  }
}
