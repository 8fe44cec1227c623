/*
 * Gives typed access to the eight entries of the fragment_tools layout, each one a LinearLayout;
 * there are no bound variables. Static overloads inflate the layout or bind an existing view.
 * Those without a component use DataBindingUtil's default component, and the overloads that take a
 * component are deprecated.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calcHyp;

  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final LinearLayout editVideos;

  @NonNull
  public final LinearLayout files;

  @NonNull
  public final LinearLayout fillSign;

  @NonNull
  public final LinearLayout flier;

  @NonNull
  public final LinearLayout gpsStatus;

  @NonNull
  public final LinearLayout tutorials;

  /**
   * The parameters are in name order (calcHyp through tutorials), not in layout order.
   * FragmentToolsBindingImpl passes the slots in this order and passes 0 observed fields.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calcHyp, LinearLayout calendar, LinearLayout editVideos, LinearLayout files,
      LinearLayout fillSign, LinearLayout flier, LinearLayout gpsStatus, LinearLayout tutorials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calcHyp = calcHyp;
    this.calendar = calendar;
    this.editVideos = editVideos;
    this.files = files;
    this.fillSign = fillSign;
    this.flier = flier;
    this.gpsStatus = gpsStatus;
    this.tutorials = tutorials;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view without a parent.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_tools layout.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
