/*
 * Exposes the contentEmpty text view, progress bar and RecyclerView of R.layout.fragment_favorite
 * as final fields and provides the static inflate and bind entry points for that layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with the fragment_favorite id, and
 * every bind overload reaches the library's bind with that id. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller pass a
 * component.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevik.munaykywasi.R;

/**
 * Abstract holder for the views of R.layout.fragment_favorite. A concrete subclass looks the views
 * up and runs the binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentFavoriteBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentFavoriteBindingImpl passes 0 for the field count because it observes nothing. The
   * three views must already be found, since the fields are never reassigned.
   */
  protected FragmentFavoriteBinding(final Object namespacedComponent, final View namespacedRoot,
      final int namespacedLocalFieldCount, final TextView contentEmpty,
      final ProgressBar progressBar, final RecyclerView recyclerView) {
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.contentEmpty = contentEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    // attachToParent true adds the inflated tree to container; false uses container only for
    // layout parameters.
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    return (FragmentFavoriteBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_favorite, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // With no container, the root is neither attached nor given parent layout parameters.
    return (FragmentFavoriteBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_favorite, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // view must be the root of an inflated fragment_favorite layout, and the cast assumes the
    // library returns this layout's binding.
    return (FragmentFavoriteBinding)bind(namespacedComponent, view, R.layout.fragment_favorite);
  }
}
