/*
 * Exposes three views of the fragment_agents layout: a floating action button, a progress bar and
 * a RecyclerView, each public final and set once by the constructor. The inflate overloads use
 * DataBindingUtil's default component unless one is given, and ViewDataBinding.inflateInternal
 * builds the binding for the layout id. bind wraps a view that is already inflated.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevik.munaykywasi.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentAgentsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments come in alphabetical field order, which FragmentAgentsBindingImpl fills from slots
   * 2, 3 and 1.
   */
  protected FragmentAgentsBinding(final Object namespacedComponent, final View namespacedRoot,
      final int namespacedLocalFieldCount,
      final FloatingActionButton fab,
      final ProgressBar progressBar,
      final RecyclerView recyclerView) {
    // FragmentAgentsBindingImpl passes 0 here, so the base class watches no observable fields.
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.fab = fab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    // With attachToParent false the container only supplies layout parameters, and the root is not
    // added to it.
    return (FragmentAgentsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_agents, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // Without a parent, the root's XML layout parameters are not applied.
    return (FragmentAgentsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_agents, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentAgentsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentsBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // The view must be the root of an inflated fragment_agents layout; the layout id selects the
    // binding class.
    return (FragmentAgentsBinding)bind(namespacedComponent, view, R.layout.fragment_agents);
  }
}
