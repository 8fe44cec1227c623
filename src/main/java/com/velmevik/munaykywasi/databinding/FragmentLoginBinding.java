/*
 * Holds the views of R.layout.fragment_login as final fields: two TextInputEditText fields, two
 * TextInputLayout views, a button, a text view and a progress bar. It also provides the static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_login id, and each bind overload ends in the library's bind with the same id.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(); the deprecated
 * ones take the component from the caller.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract with a protected constructor, so instances come from the static methods or from a
 * subclass such as FragmentLoginBindingImpl.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * View parameters follow alphabetical order of field name, not layout order, and the subclass
   * maps its slot indices onto this order.
   */
  protected FragmentLoginBinding(final Object namespacedComponent, final View namespacedRoot,
      final int namespacedLocalFieldCount,
      final TextView contactUs,
      final TextInputEditText email,
      final Button login,
      final TextInputEditText password,
      final ProgressBar progressBar,
      final TextInputLayout tilEmail,
      final TextInputLayout tilPassword) {
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.contactUs = contactUs;
    this.email = email;
    this.login = login;
    this.password = password;
    this.progressBar = progressBar;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    // attachToParent true adds the inflated tree to container; false uses container only for
    // layout parameters.
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // With no container, the root is not attached and gets no parent layout parameters.
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // view must be the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(namespacedComponent, view, R.layout.fragment_login);
  }
}
