/*
 * Typed binding for dialog_useragree, exposing the scroll view, two content texts and the agree
 * and disagree buttons as fields. The inflate overloads inflate that layout through
 * inflateInternal, and bind wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default. DialogUseragreeBindingImpl builds it and passes the five views in
 * constructor order.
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

public abstract class DialogUseragreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView scrollview;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvContent1;

  @NonNull
  public final android.widget.TextView tvDisagree;

  /**
   * Views must arrive in the order scrollview, tvAgree, tvContent, tvContent1, tvDisagree. The
   * subclass reads them from its bindings array by the indexes it registered.
   */
  public DialogUseragreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView scrollview,
      android.widget.TextView tvAgree,
      android.widget.TextView tvContent,
      android.widget.TextView tvContent1,
      android.widget.TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollview = scrollview;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static DialogUseragreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. If false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseragreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseragreeBinding>inflateInternal(inflater, R.layout.dialog_useragree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseragreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes wait until the view is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseragreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUseragreeBinding>inflateInternal(inflater, R.layout.dialog_useragree, null, false, component);
  }

  public static DialogUseragreeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseragreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_useragree.
    return (DialogUseragreeBinding)bind(component, view, R.layout.dialog_useragree);
  }
}
