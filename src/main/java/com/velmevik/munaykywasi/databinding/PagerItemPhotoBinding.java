/*
 * Declares the binding type for the pager_item_photo layout, exposing its ImageView and offering
 * static ways to obtain an instance. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads do the same for a view
 * that is already inflated. A subclass supplies the resolved ImageView through the protected
 * constructor.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;

public abstract class PagerItemPhotoBinding extends ViewDataBinding {
  /**
   * The photo view from the layout, marked non-null so callers can use it without a check.
   */
  @NonNull
  public final ImageView image;

  protected PagerItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static PagerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag straight through, whereas the overload taking only
    // a component passes null and false, so its view is created without a parent.
    return ViewDataBinding.<PagerItemPhotoBinding>inflateInternal(inflater, R.layout.pager_item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerItemPhotoBinding>inflateInternal(inflater, R.layout.pager_item_photo, null, false, component);
  }

  public static PagerItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerItemPhotoBinding)bind(component, view, R.layout.pager_item_photo);
  }
}
