/*
 * Exposes the views of the fragment_agent_create layout: the email, password and password-confirm
 * inputs with their TextInputLayout wrappers, a register button, the cleanViews text and a
 * progress bar. The fields are public final and set once by the constructor, so callers read input
 * and show errors through them directly. The inflate overloads either take a component or fall
 * back to DataBindingUtil's default one, and ViewDataBinding.inflateInternal then builds the
 * binding for the layout id. bind wraps a view that is already inflated.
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

public abstract class FragmentAgentCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanViews;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText passwordConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button register;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  /**
   * Arguments come in alphabetical field order. Three TextInputEditText arguments sit next to each
   * other, so a subclass that swaps two of them still compiles but binds the wrong field.
   */
  protected FragmentAgentCreateBinding(final Object namespacedComponent, final View namespacedRoot,
      final int namespacedLocalFieldCount,
      final TextView cleanViews,
      final TextInputEditText email,
      final TextInputEditText password,
      final TextInputEditText passwordConfirm,
      final ProgressBar progressBar,
      final Button register,
      final TextInputLayout tilEmail,
      final TextInputLayout tilPassword,
      final TextInputLayout tilPasswordConfirm) {
    // FragmentAgentCreateBindingImpl passes 0 here, so the base class watches no observable
    // fields.
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.cleanViews = cleanViews;
    this.email = email;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.progressBar = progressBar;
    this.register = register;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
  }

  @NonNull
  public static FragmentAgentCreateBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentCreateBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    // With attachToParent false, container only supplies layout parameters for the root, and the
    // root is not added to it.
    return (FragmentAgentCreateBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_agent_create, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentAgentCreateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentCreateBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // With no parent, the root's XML layout parameters are not applied.
    return (FragmentAgentCreateBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_agent_create, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentAgentCreateBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentCreateBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // The view must be the root of an inflated fragment_agent_create layout; the layout id selects
    // the binding class.
    return (FragmentAgentCreateBinding)bind(namespacedComponent, view, R.layout.fragment_agent_create);
  }
}
