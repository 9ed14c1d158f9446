/*
 * Typed binding for dialog_minute_input, exposing its text field, close icon and confirm text as
 * fields. The static inflate overloads inflate that layout through inflateInternal, and bind
 * attaches to a view already inflated from it. The non-deprecated overloads pass DataBindingUtil's
 * default component. DialogMinuteInputBindingImpl passes the views to the constructor in a fixed
 * order.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public abstract class DialogMinuteInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The view arguments must come in the order editView, ivClose, tvConfirm. The subclass supplies
   * them from its bindings array in exactly that order.
   */
  public DialogMinuteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editView,
      android.widget.ImageView ivClose,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogMinuteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinuteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMinuteInputBinding>inflateInternal(inflater, R.layout.dialog_minute_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMinuteInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root apply only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinuteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMinuteInputBinding>inflateInternal(inflater, R.layout.dialog_minute_input, null, false, component);
  }

  public static DialogMinuteInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMinuteInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_minute_input.
    return (DialogMinuteInputBinding)bind(component, view, R.layout.dialog_minute_input);
  }
}
