/*
 * Gives typed access to the views of the layout_agent_detail layout and to the Agent shown in
 * them, and offers static factories that inflate or bind that layout.
 * FragmentShowEstateBindingImpl uses it as the nested binding in slot 17 of its include. That
 * class invalidates it, runs its bindings and forwards the lifecycle owner to it, but never sets
 * its Agent. setBindAgent is abstract; getBindAgent returns the last stored value.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.velmevik.munaykywasi.models.Agent;

public abstract class LayoutAgentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shareEstates;

  @NonNull
  public final ImageView whatsApp;

  /**
   * Null until setBindAgent runs; getBindAgent returns this field as it stands.
   */
  @Bindable
  protected Agent mBindAgent;

  /**
   * Only stores the view references; finding them in the inflated layout is left to the subclass
   * that calls this constructor.
   */
  protected LayoutAgentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, ImageView image, TextView logout, TextView name, TextView phone,
      ProgressBar progressBar, TextView shareEstates, ImageView whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.image = image;
    this.logout = logout;
    this.name = name;
    this.phone = phone;
    this.progressBar = progressBar;
    this.shareEstates = shareEstates;
    this.whatsApp = whatsApp;
  }

  /**
   * The subclass decides how storing a new Agent leads to a rebind of these views.
   */
  public abstract void setBindAgent(@Nullable Agent bindAgent);

  @Nullable
  public Agent getBindAgent() {
    return mBindAgent;
  }

  @NonNull
  public static LayoutAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutAgentDetailBinding>inflateInternal(inflater, R.layout.layout_agent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view without a parent.
    return ViewDataBinding.<LayoutAgentDetailBinding>inflateInternal(inflater, R.layout.layout_agent_detail, null, false, component);
  }

  public static LayoutAgentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAgentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated layout_agent_detail layout.
    return (LayoutAgentDetailBinding)bind(component, view, R.layout.layout_agent_detail);
  }
}
