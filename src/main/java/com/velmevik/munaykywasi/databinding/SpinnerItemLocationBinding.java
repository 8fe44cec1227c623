/*
 * Declares the binding type for the spinner_item_location layout, which exposes no views or
 * variables beyond its root. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. The inflate forms build the layout through
 * ViewDataBinding.inflateInternal, and the bind forms wrap an existing view. The protected
 * constructor takes the local field count that a subclass chooses.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;

public abstract class SpinnerItemLocationBinding extends ViewDataBinding {
  protected SpinnerItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpinnerItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemLocationBinding>inflateInternal(inflater, R.layout.spinner_item_location, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attach, so the view is created without a parent.
    return ViewDataBinding.<SpinnerItemLocationBinding>inflateInternal(inflater, R.layout.spinner_item_location, null, false, component);
  }

  public static SpinnerItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from spinner_item_location, whose id is
    // passed for the lookup.
    return (SpinnerItemLocationBinding)bind(component, view, R.layout.spinner_item_location);
  }
}
