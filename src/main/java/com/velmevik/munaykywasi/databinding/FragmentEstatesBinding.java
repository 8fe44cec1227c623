/*
 * Holds the views of R.layout.fragment_estates as final fields and supplies the static entry
 * points that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_estates id, and every bind overload ends in
 * the library's bind with the same id, so the object returned is the concrete binding the library
 * pairs with that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, by a subclass constructor that
 * has already found the views.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velmevik.munaykywasi.R;

/**
 * Binding for fragment_estates: the estate list, with the included agent-detail header.
 */
public abstract class FragmentEstatesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMap;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The binding of the included layout_agent_detail; its bindAgent is set on it directly.
   */
  @NonNull
  public final LayoutAgentDetailBinding layoutAgent;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view parameters come in alphabetical order of field name, not layout order.
   * _localFieldCount sizes the base class's table of observed fields, and
   * FragmentEstatesBindingImpl passes 1 for the included binding.
   */
  protected FragmentEstatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMap, FloatingActionButton fab, LayoutAgentDetailBinding layoutAgent,
      TextView layoutEmpty, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMap = cardMap;
    this.fab = fab;
    this.layoutAgent = layoutAgent;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEstatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstatesBinding>inflateInternal(inflater, R.layout.fragment_estates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentEstatesBinding>inflateInternal(inflater, R.layout.fragment_estates, null, false, component);
  }

  public static FragmentEstatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstatesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_estates layout.
    return (FragmentEstatesBinding)bind(component, view, R.layout.fragment_estates);
  }
}
