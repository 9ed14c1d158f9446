/*
 * Declares the typed parts of the web page layout: a progress bar, a WebView and the binding of an
 * included black title layout. It also provides static inflate and bind entry points for
 * R.layout.activity_web_main. The overloads without a component fill in DataBindingUtil's default
 * component and then call inflateInternal or bind with that layout id.
 */
package com.quamedor.sleepclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.R;

public abstract class ActivityWebMainBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding, not a view: the title's views are reached through its own fields,
   * and the subclass watches it for changes.
   */
  @NonNull
  public final TitleLayoutBlackBinding titleMain;

  @NonNull
  public final WebView webView;

  public ActivityWebMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleLayoutBlackBinding titleMain, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleMain = titleMain;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated tree is added to root; with a null root, it
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityWebMainBinding>inflateInternal(inflater, R.layout.activity_web_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_web_main, because the
   * binding is looked up by that layout id.
   */
  public static ActivityWebMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebMainBinding)bind(component, view, R.layout.activity_web_main);
  }
}
