/*
 * Gives typed access to the views of the fragment_show_estate layout and to the Estate shown in
 * them, and offers static factories that inflate or bind that layout. The constructor only stores
 * the view references passed to it; FragmentShowEstateBindingImpl finds those views and calls it.
 * setModel is abstract, so the subclass decides how a new model leads to a rebind. getModel
 * returns whatever was last stored in mModel. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velmevik.munaykywasi.R;
import com.velmevik.munaykywasi.models.Estate;

public abstract class FragmentShowEstateBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout agentTools;

  @NonNull
  public final CardView cardCall;

  @NonNull
  public final CardView cardMessage;

  @NonNull
  public final ImageView deleteEstate;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView editEstate;

  @NonNull
  public final ImageView favoriteNo;

  @NonNull
  public final ImageView favoriteYes;

  @NonNull
  public final TextView file;

  /**
   * A nested binding for an included layout rather than a plain view; its own views and its Agent
   * variable are reached through it.
   */
  @NonNull
  public final LayoutAgentDetailBinding layoutAgent;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView maps;

  @NonNull
  public final ImageView moreRight;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout publicTool;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView video;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView web;

  /**
   * Null until setModel runs; getModel and the subclass's executeBindings both read this field.
   */
  @Bindable
  protected Estate mModel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks;
   * FragmentShowEstateBindingImpl passes 1, the slot used for layoutAgent.
   */
  protected FragmentShowEstateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout agentTools, CardView cardCall, CardView cardMessage,
      ImageView deleteEstate, TextView description, ImageView editEstate, ImageView favoriteNo,
      ImageView favoriteYes, TextView file, LayoutAgentDetailBinding layoutAgent, TextView location,
      TextView maps, ImageView moreRight, TextView price, LinearLayout publicTool, ImageView share,
      ImageView swipe, TextView title, TextView type, TextView video, ViewPager viewpager,
      TextView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.agentTools = agentTools;
    this.cardCall = cardCall;
    this.cardMessage = cardMessage;
    this.deleteEstate = deleteEstate;
    this.description = description;
    this.editEstate = editEstate;
    this.favoriteNo = favoriteNo;
    this.favoriteYes = favoriteYes;
    this.file = file;
    this.layoutAgent = layoutAgent;
    this.location = location;
    this.maps = maps;
    this.moreRight = moreRight;
    this.price = price;
    this.publicTool = publicTool;
    this.share = share;
    this.swipe = swipe;
    this.title = title;
    this.type = type;
    this.video = video;
    this.viewpager = viewpager;
    this.web = web;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setModel(@Nullable Estate model);

  @Nullable
  public Estate getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentShowEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowEstateBinding>inflateInternal(inflater, R.layout.fragment_show_estate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // add it somewhere.
    return ViewDataBinding.<FragmentShowEstateBinding>inflateInternal(inflater, R.layout.fragment_show_estate, null, false, component);
  }

  public static FragmentShowEstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowEstateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is a FragmentShowEstateBinding, so
    // view should be the root of an inflated fragment_show_estate layout.
    return (FragmentShowEstateBinding)bind(component, view, R.layout.fragment_show_estate);
  }
}
