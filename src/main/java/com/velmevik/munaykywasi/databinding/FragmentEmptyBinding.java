/*
 * Gives typed access to the single TextView of the fragment_empty layout, plus static factories
 * that build the binding. The inflate overloads inflate R.layout.fragment_empty through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from that
 * layout. Each factory casts its result to this abstract type, which works because the concrete
 * binding, FragmentEmptyBindingImpl, extends it. Overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEmptyBinding extends ViewDataBinding {

  @NonNull
  public final TextView message;

  /**
   * The subclass passes the view found for R.id.message and 0 for namespacedLocalFieldCount,
   * because it observes no fields. message is final, so it cannot be replaced after construction.
   */
  protected FragmentEmptyBinding(final Object namespacedComponent, final View namespacedRoot,
      final int namespacedLocalFieldCount, final TextView message) {
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.message = message;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    // With attachToParent true, the new tree is added to container. With false, container only
    // supplies layout parameters, and a null container supplies none.
    return (FragmentEmptyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_empty, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    return (FragmentEmptyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_empty, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // The library's static bind looks up the binding registered for R.layout.fragment_empty, so
    // view should be the root of that layout.
    return (FragmentEmptyBinding)bind(namespacedComponent, view, R.layout.fragment_empty);
  }
}
