/*
 * Declares the binding for the web_view_html layout: it exposes the layout's WebView and holds an
 * observable progress value, leaving setProgress to a subclass that applies it to the views. The
 * static inflate and bind methods are the entry points; each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload, which inflates or binds against
 * the web_view_html layout.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public abstract class WebViewHtmlBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewHtml;

  @Bindable
  protected ObservableInt mProgress;

  protected WebViewHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewHtml = webviewHtml;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @NonNull
  public static WebViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<WebViewHtmlBinding>inflateInternal(inflater, R.layout.web_view_html, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and uses no parent layout
    // parameters.
    return ViewDataBinding.<WebViewHtmlBinding>inflateInternal(inflater, R.layout.web_view_html, null, false, component);
  }

  /**
   * Attaches this binding to a view tree already inflated from web_view_html.
   */
  public static WebViewHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewHtmlBinding)bind(component, view, R.layout.web_view_html);
  }
}
