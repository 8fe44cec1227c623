/*
 * Gives typed, final references to 38 views of the fragment_estate_update layout, plus static
 * factories that produce the binding. The protected constructor only stores the views a subclass
 * passes. inflate runs ViewDataBinding.inflateInternal with R.layout.fragment_estate_update, bind
 * wraps an already inflated root, and both cast the result to this type. Overloads without a
 * component forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), so every
 * factory path ends in the same library call.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevik.munaykywasi.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentEstateUpdateBinding extends ViewDataBinding {

  @NonNull
  public final AutoCompleteTextView address;
  /**
   * available is a SwitchCompat here, whereas FragmentEstateFilterBinding exposes a RadioGroup
   * under the same name. The two are therefore read differently: isChecked here, the checked
   * button id there.
   */
  @NonNull
  public final SwitchCompat available;
  @NonNull
  public final AutoCompleteTextView category;
  @NonNull
  public final Spinner categoryType;
  @NonNull
  public final Button create;
  @NonNull
  public final Spinner department;
  @NonNull
  public final Spinner district;
  /**
   * address, category, file, latitude, longitude, phone, price, title, video and web are
   * AutoCompleteTextViews, each with a TextInputLayout field of the matching til name. Each pair
   * is linked only by naming; no code here connects them.
   */
  @NonNull
  public final AutoCompleteTextView file;
  /**
   * fragmentTitle is a plain TextView, separate from the title input field.
   */
  @NonNull
  public final TextView fragmentTitle;
  @NonNull
  public final AutoCompleteTextView latitude;
  @NonNull
  public final AutoCompleteTextView longitude;
  /**
   * The only RadioButton fields here are rent and sale. Unlike the filter binding, there is no
   * field for an all option.
   */
  @NonNull
  public final RadioGroup operation;
  @NonNull
  public final AutoCompleteTextView phone;
  @NonNull
  public final ImageView photoAdd;
  @NonNull
  public final AutoCompleteTextView price;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final Spinner province;
  /**
   * recyclerView is the only RecyclerView. This class sets no adapter or layout manager on it, so
   * the owner must set both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RadioButton rent;
  @NonNull
  public final RadioButton sale;
  @NonNull
  public final Spinner spinnerCoin;
  @NonNull
  public final TextView textCategory;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextInputLayout tilAddress;
  @NonNull
  public final TextInputLayout tilCategory;
  @NonNull
  public final TextInputLayout tilFile;
  @NonNull
  public final TextInputLayout tilLatitude;
  @NonNull
  public final TextInputLayout tilLongitude;
  @NonNull
  public final TextInputLayout tilPhone;
  @NonNull
  public final TextInputLayout tilPrice;
  @NonNull
  public final TextInputLayout tilTitle;
  @NonNull
  public final TextInputLayout tilVideo;
  @NonNull
  public final TextInputLayout tilWeb;
  @NonNull
  public final AutoCompleteTextView title;
  @NonNull
  public final AutoCompleteTextView video;
  @NonNull
  public final AutoCompleteTextView web;

  /**
   * Parameters follow the alphabetical field order. With ten TextInputLayouts and ten
   * AutoCompleteTextViews in the list, a subclass that swaps two views of the same type still
   * compiles but binds the wrong views.
   */
  protected FragmentEstateUpdateBinding(final Object namespacedComponent,
      final View namespacedRoot, final int namespacedLocalFieldCount,
      final AutoCompleteTextView address, final SwitchCompat available,
      final AutoCompleteTextView category, final Spinner categoryType, final Button create,
      final Spinner department, final Spinner district, final AutoCompleteTextView file,
      final TextView fragmentTitle, final AutoCompleteTextView latitude,
      final AutoCompleteTextView longitude, final RadioGroup operation,
      final AutoCompleteTextView phone, final ImageView photoAdd, final AutoCompleteTextView price,
      final ProgressBar progressBar, final Spinner province, final RecyclerView recyclerView,
      final RadioButton rent, final RadioButton sale, final Spinner spinnerCoin,
      final TextView textCategory, final TextView textView, final TextView textView2,
      final TextView textView3, final TextInputLayout tilAddress,
      final TextInputLayout tilCategory, final TextInputLayout tilFile,
      final TextInputLayout tilLatitude, final TextInputLayout tilLongitude,
      final TextInputLayout tilPhone, final TextInputLayout tilPrice,
      final TextInputLayout tilTitle, final TextInputLayout tilVideo,
      final TextInputLayout tilWeb, final AutoCompleteTextView title,
      final AutoCompleteTextView video, final AutoCompleteTextView web) {
    // namespacedLocalFieldCount tells the superclass how many observable fields the subclass
    // tracks.
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.address = address;
    this.available = available;
    this.category = category;
    this.categoryType = categoryType;
    this.create = create;
    this.department = department;
    this.district = district;
    this.file = file;
    this.fragmentTitle = fragmentTitle;
    this.latitude = latitude;
    this.longitude = longitude;
    this.operation = operation;
    this.phone = phone;
    this.photoAdd = photoAdd;
    this.price = price;
    this.progressBar = progressBar;
    this.province = province;
    this.recyclerView = recyclerView;
    this.rent = rent;
    this.sale = sale;
    this.spinnerCoin = spinnerCoin;
    this.textCategory = textCategory;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tilAddress = tilAddress;
    this.tilCategory = tilCategory;
    this.tilFile = tilFile;
    this.tilLatitude = tilLatitude;
    this.tilLongitude = tilLongitude;
    this.tilPhone = tilPhone;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.tilVideo = tilVideo;
    this.tilWeb = tilWeb;
    this.title = title;
    this.video = video;
    this.web = web;
  }

  @NonNull
  public static FragmentEstateUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    // Forwards with the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstateUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    // attachToParent true adds the inflated tree to container; false only borrows container's
    // layout parameters.
    return (FragmentEstateUpdateBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_estate_update, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentEstateUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstateUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // No parent is given, so the root carries no parent layout parameters until the caller adds
    // binding.getRoot() to a parent.
    return (FragmentEstateUpdateBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_estate_update, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentEstateUpdateBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstateUpdateBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // The library's bind looks up the binding for R.layout.fragment_estate_update on view, so pass
    // the root of that layout.
    return (FragmentEstateUpdateBinding)bind(namespacedComponent, view, R.layout.fragment_estate_update);
  }
}
