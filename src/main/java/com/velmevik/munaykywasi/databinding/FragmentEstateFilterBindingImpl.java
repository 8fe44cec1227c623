/*
 * Concrete binding for fragment_estate_filter. The public constructor has mapBindings collect the
 * root and every view listed in sViewsWithIds into a 40-slot array. The private constructor then
 * casts each slot to its view type and hands it to the superclass in that class's parameter order.
 * After construction the only state is mDirtyFlags, read and written under synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is non-zero.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public class FragmentEstateFilterBindingImpl extends FragmentEstateFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot in the bindings array. Slots 1 to 39 are each taken once
    // and slot 0 is left for the root, so the array passed to mapBindings needs 40 entries.
    sViewsWithIds.put(R.id.cardEstate, 1);
    sViewsWithIds.put(R.id.cardEstateTxt, 2);
    sViewsWithIds.put(R.id.cardAgent, 3);
    sViewsWithIds.put(R.id.cardAgentTxt, 4);
    sViewsWithIds.put(R.id.estateContainer, 5);
    sViewsWithIds.put(R.id.spinner_coin, 6);
    sViewsWithIds.put(R.id.operation, 7);
    sViewsWithIds.put(R.id.all_operation, 8);
    sViewsWithIds.put(R.id.sale, 9);
    sViewsWithIds.put(R.id.rent, 10);
    sViewsWithIds.put(R.id.available, 11);
    sViewsWithIds.put(R.id.all_available, 12);
    sViewsWithIds.put(R.id.yes_available, 13);
    sViewsWithIds.put(R.id.no_available, 14);
    sViewsWithIds.put(R.id.text_category, 15);
    sViewsWithIds.put(R.id.category_type, 16);
    sViewsWithIds.put(R.id.til_category, 17);
    sViewsWithIds.put(R.id.category, 18);
    sViewsWithIds.put(R.id.til_price_min, 19);
    sViewsWithIds.put(R.id.priceMin, 20);
    sViewsWithIds.put(R.id.til_price_max, 21);
    sViewsWithIds.put(R.id.priceMax, 22);
    sViewsWithIds.put(R.id.textView, 23);
    sViewsWithIds.put(R.id.textView2, 24);
    sViewsWithIds.put(R.id.textView3, 25);
    sViewsWithIds.put(R.id.department, 26);
    sViewsWithIds.put(R.id.province, 27);
    sViewsWithIds.put(R.id.district, 28);
    sViewsWithIds.put(R.id.cleanEstateFilter, 29);
    sViewsWithIds.put(R.id.agentContainer, 30);
    sViewsWithIds.put(R.id.til_name, 31);
    sViewsWithIds.put(R.id.name, 32);
    sViewsWithIds.put(R.id.text_category_agent, 33);
    sViewsWithIds.put(R.id.category_type_agent, 34);
    sViewsWithIds.put(R.id.til_category_agent, 35);
    sViewsWithIds.put(R.id.category_agent, 36);
    sViewsWithIds.put(R.id.cleanAgentFilter, 37);
    sViewsWithIds.put(R.id.create, 38);
    sViewsWithIds.put(R.id.progressBar, 39);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags;

  public FragmentEstateFilterBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 40 is the root plus the 39 ids above, so the size must cover the highest slot, 39.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private FragmentEstateFilterBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each cast must match the view at its slot. For example, bindings[30] is the
    // R.id.agentContainer view and must be a LinearLayout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[30]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[8]
        , (RadioGroup) bindings[11]
        , (CardView) bindings[3]
        , (TextView) bindings[4]
        , (CardView) bindings[1]
        , (TextView) bindings[2]
        , (AutoCompleteTextView) bindings[18]
        , (AutoCompleteTextView) bindings[36]
        , (Spinner) bindings[16]
        , (Spinner) bindings[34]
        , (TextView) bindings[37]
        , (TextView) bindings[29]
        , (Button) bindings[38]
        , (Spinner) bindings[26]
        , (Spinner) bindings[28]
        , (LinearLayout) bindings[5]
        , (AutoCompleteTextView) bindings[32]
        , (RadioButton) bindings[14]
        , (RadioGroup) bindings[7]
        , (AutoCompleteTextView) bindings[22]
        , (AutoCompleteTextView) bindings[20]
        , (ProgressBar) bindings[39]
        , (Spinner) bindings[27]
        , (RadioButton) bindings[10]
        , (RadioButton) bindings[9]
        , (Spinner) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[33]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextInputLayout) bindings[17]
        , (TextInputLayout) bindings[35]
        , (TextInputLayout) bindings[31]
        , (TextInputLayout) bindings[21]
        , (TextInputLayout) bindings[19]
        , (RadioButton) bindings[13]
        );
    // -1 marks all bits dirty during construction. invalidateAll at the end resets the word to 0x1
    // and queues the first rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root is a FrameLayout taken from slot 0. Its tag is cleared, then setRootTag stores this
    // binding on root so DataBindingUtil can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the lock, so the lock is not held while the rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, since only invalidateAll sets
      // the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // No variable is kept; the call returns true whatever variableId or value it receives.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Returning false tells the library that no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
