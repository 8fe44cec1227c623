/*
 * Gives typed access to the map container and search view of the fragment_show_map layout; there
 * are no bound variables. Static overloads inflate the layout or bind an existing view. Those
 * without a component use DataBindingUtil's default component, and those with one are deprecated.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velmevik.munaykywasi.R;

public abstract class FragmentShowMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final SearchView searchView;

  /**
   * FragmentShowMapBindingImpl passes 0 as _localFieldCount because it observes nothing.
   */
  protected FragmentShowMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView map, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentShowMapBinding>inflateInternal(inflater, R.layout.fragment_show_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view without a parent.
    return ViewDataBinding.<FragmentShowMapBinding>inflateInternal(inflater, R.layout.fragment_show_map, null, false, component);
  }

  public static FragmentShowMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_show_map layout.
    return (FragmentShowMapBinding)bind(component, view, R.layout.fragment_show_map);
  }
}
