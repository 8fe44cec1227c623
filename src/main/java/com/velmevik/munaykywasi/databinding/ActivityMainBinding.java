/*
 * Gives typed access to two views of the activity_main layout: the bottom navigation bar and the
 * toolbar. The inflate overloads without a component forward to the ones that take
 * DataBindingUtil's default component. Those pass R.layout.activity_main to
 * ViewDataBinding.inflateInternal and cast the binding the data binding mapper returns. bind does
 * the same for a view that is already inflated, and subclasses fill the two fields through the
 * constructor.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velmevik.munaykywasi.R;

/**
 * Abstract holder for the views of R.layout.activity_main. A concrete subclass looks the views up
 * and runs the binding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMainBinding(final Object namespacedComponent, final View namespacedRoot,
      final int namespacedLocalFieldCount, final BottomNavigationView bottomNavigation,
      final Toolbar toolbar) {
    // The count is the number of observable fields the base class watches; ActivityMainBindingImpl
    // passes 0.
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    // With attachToParent true the new root is added to container; with false, container only
    // supplies layout parameters for the root.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // Without a parent the root's layout parameters from the XML are not applied, so whoever adds
    // it to a parent must provide them.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, namespacedComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // The view must be the root of an inflated activity_main layout; the layout id selects the
    // binding class that wraps it.
    return (ActivityMainBinding)bind(namespacedComponent, view, R.layout.activity_main);
  }
}
