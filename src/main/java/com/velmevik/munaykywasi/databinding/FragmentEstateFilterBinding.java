/*
 * Gives typed, final references to 39 views of the fragment_estate_filter layout, plus static
 * factories that produce the binding. A subclass supplies the views through the protected
 * constructor, which only stores them. The inflate overloads inflate
 * R.layout.fragment_estate_filter via ViewDataBinding.inflateInternal, bind wraps an already
 * inflated root, and each factory casts its result to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both
 * paths end in the same library call.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentEstateFilterBinding extends ViewDataBinding {

  /**
   * Set from slot 30 of FragmentEstateFilterBindingImpl's mapped array, which is the view with
   * R.id.agentContainer. estateContainer comes from slot 5.
   */
  @NonNull
  public final LinearLayout agentContainer;
  /**
   * allAvailable, yesAvailable and noAvailable occupy slots 12, 13 and 14, directly after the
   * available RadioGroup at slot 11.
   */
  @NonNull
  public final RadioButton allAvailable;
  /**
   * allOperation, sale and rent take slots 8, 9 and 10 after the operation RadioGroup at slot 7.
   * In the mapped array sale precedes rent, while in this field order it follows rent.
   */
  @NonNull
  public final RadioButton allOperation;
  @NonNull
  public final RadioGroup available;
  @NonNull
  public final CardView cardAgent;
  @NonNull
  public final TextView cardAgentTxt;
  @NonNull
  public final CardView cardEstate;
  @NonNull
  public final TextView cardEstateTxt;
  @NonNull
  public final AutoCompleteTextView category;
  @NonNull
  public final AutoCompleteTextView categoryAgent;
  /**
   * categoryType and categoryTypeAgent are Spinners, as are department, province, district and
   * spinnerCoin. Because they share a type, the compiler cannot catch two of them swapped in the
   * constructor call.
   */
  @NonNull
  public final Spinner categoryType;
  @NonNull
  public final Spinner categoryTypeAgent;
  @NonNull
  public final TextView cleanAgentFilter;
  @NonNull
  public final TextView cleanEstateFilter;
  @NonNull
  public final Button create;
  @NonNull
  public final Spinner department;
  @NonNull
  public final Spinner district;
  @NonNull
  public final LinearLayout estateContainer;
  @NonNull
  public final AutoCompleteTextView name;
  @NonNull
  public final RadioButton noAvailable;
  @NonNull
  public final RadioGroup operation;
  @NonNull
  public final AutoCompleteTextView priceMax;
  @NonNull
  public final AutoCompleteTextView priceMin;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final Spinner province;
  @NonNull
  public final RadioButton rent;
  @NonNull
  public final RadioButton sale;
  @NonNull
  public final Spinner spinnerCoin;
  @NonNull
  public final TextView textCategory;
  @NonNull
  public final TextView textCategoryAgent;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  /**
   * Each til* field is a TextInputLayout. In the mapped array each one sits one slot before the
   * AutoCompleteTextView of matching name, for example tilPriceMin at 19 and priceMin at 20.
   */
  @NonNull
  public final TextInputLayout tilCategory;
  @NonNull
  public final TextInputLayout tilCategoryAgent;
  @NonNull
  public final TextInputLayout tilName;
  @NonNull
  public final TextInputLayout tilPriceMax;
  @NonNull
  public final TextInputLayout tilPriceMin;
  @NonNull
  public final RadioButton yesAvailable;

  /**
   * Parameters come in the same alphabetical order as the fields, not in mapped-array order, so a
   * caller must match them by position. FragmentEstateFilterBindingImpl passes bindings[30] first,
   * then [12], then [8], and so on.
   */
  protected FragmentEstateFilterBinding(final Object namespacedComponent,
      final View namespacedRoot, final int namespacedLocalFieldCount,
      final LinearLayout agentContainer, final RadioButton allAvailable,
      final RadioButton allOperation, final RadioGroup available, final CardView cardAgent,
      final TextView cardAgentTxt, final CardView cardEstate, final TextView cardEstateTxt,
      final AutoCompleteTextView category, final AutoCompleteTextView categoryAgent,
      final Spinner categoryType, final Spinner categoryTypeAgent,
      final TextView cleanAgentFilter, final TextView cleanEstateFilter, final Button create,
      final Spinner department, final Spinner district, final LinearLayout estateContainer,
      final AutoCompleteTextView name, final RadioButton noAvailable, final RadioGroup operation,
      final AutoCompleteTextView priceMax, final AutoCompleteTextView priceMin,
      final ProgressBar progressBar, final Spinner province, final RadioButton rent,
      final RadioButton sale, final Spinner spinnerCoin, final TextView textCategory,
      final TextView textCategoryAgent, final TextView textView, final TextView textView2,
      final TextView textView3, final TextInputLayout tilCategory,
      final TextInputLayout tilCategoryAgent, final TextInputLayout tilName,
      final TextInputLayout tilPriceMax, final TextInputLayout tilPriceMin,
      final RadioButton yesAvailable) {
    // The superclass keeps the component and root. namespacedLocalFieldCount is 0 from the
    // subclass, which observes no fields.
    super(namespacedComponent, namespacedRoot, namespacedLocalFieldCount);
    this.agentContainer = agentContainer;
    this.allAvailable = allAvailable;
    this.allOperation = allOperation;
    this.available = available;
    this.cardAgent = cardAgent;
    this.cardAgentTxt = cardAgentTxt;
    this.cardEstate = cardEstate;
    this.cardEstateTxt = cardEstateTxt;
    this.category = category;
    this.categoryAgent = categoryAgent;
    this.categoryType = categoryType;
    this.categoryTypeAgent = categoryTypeAgent;
    this.cleanAgentFilter = cleanAgentFilter;
    this.cleanEstateFilter = cleanEstateFilter;
    this.create = create;
    this.department = department;
    this.district = district;
    this.estateContainer = estateContainer;
    this.name = name;
    this.noAvailable = noAvailable;
    this.operation = operation;
    this.priceMax = priceMax;
    this.priceMin = priceMin;
    this.progressBar = progressBar;
    this.province = province;
    this.rent = rent;
    this.sale = sale;
    this.spinnerCoin = spinnerCoin;
    this.textCategory = textCategory;
    this.textCategoryAgent = textCategoryAgent;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tilCategory = tilCategory;
    this.tilCategoryAgent = tilCategoryAgent;
    this.tilName = tilName;
    this.tilPriceMax = tilPriceMax;
    this.tilPriceMin = tilPriceMin;
    this.yesAvailable = yesAvailable;
  }

  @NonNull
  public static FragmentEstateFilterBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstateFilterBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object namespacedComponent) {
    // With attachToParent false, the container only provides layout parameters. With true, the
    // inflated tree is also added to it.
    return (FragmentEstateFilterBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_estate_filter, container, attachToParent, namespacedComponent);
  }

  @NonNull
  public static FragmentEstateFilterBinding inflate(@NonNull final LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstateFilterBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final Object namespacedComponent) {
    // Passing a null parent leaves the root without parent layout parameters, so the caller must
    // attach binding.getRoot() itself.
    return (FragmentEstateFilterBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_estate_filter, null, false, namespacedComponent);
  }

  @NonNull
  public static FragmentEstateFilterBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstateFilterBinding bind(@NonNull final View view,
      @Nullable final Object namespacedComponent) {
    // The library's bind resolves the binding for R.layout.fragment_estate_filter on view, which
    // should be the root of that layout.
    return (FragmentEstateFilterBinding)bind(namespacedComponent, view, R.layout.fragment_estate_filter);
  }
}
