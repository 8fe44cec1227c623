/*
 * Builds the concrete binding for the estate update layout. The constructor resolves the root
 * FrameLayout and 38 id-bearing views into a slot array, casts each view to its widget type and
 * passes all of them to FragmentEstateUpdateBinding. It then tags the root with this binding and
 * marks it dirty. Among the views are text inputs with their TextInputLayout wrappers, sale and
 * rent radio buttons in a RadioGroup, a switch, and spinners with ids spinner_coin, category_type,
 * department, province and district. No variables or observable fields are tracked, so a binding
 * pass only clears the dirty flag.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevik.munaykywasi.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public class FragmentEstateUpdateBindingImpl extends FragmentEstateUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot; mapBindings searches under the root for these ids.
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of the views in the layout; slot 0 is the root.
    sViewsWithIds.put(R.id.fragment_title, 1);
    sViewsWithIds.put(R.id.til_title, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.til_price, 4);
    sViewsWithIds.put(R.id.price, 5);
    sViewsWithIds.put(R.id.spinner_coin, 6);
    sViewsWithIds.put(R.id.operation, 7);
    sViewsWithIds.put(R.id.sale, 8);
    sViewsWithIds.put(R.id.rent, 9);
    sViewsWithIds.put(R.id.available, 10);
    sViewsWithIds.put(R.id.text_category, 11);
    sViewsWithIds.put(R.id.category_type, 12);
    sViewsWithIds.put(R.id.til_category, 13);
    sViewsWithIds.put(R.id.category, 14);
    sViewsWithIds.put(R.id.textView, 15);
    sViewsWithIds.put(R.id.department, 16);
    sViewsWithIds.put(R.id.textView2, 17);
    sViewsWithIds.put(R.id.province, 18);
    sViewsWithIds.put(R.id.textView3, 19);
    sViewsWithIds.put(R.id.district, 20);
    sViewsWithIds.put(R.id.til_address, 21);
    sViewsWithIds.put(R.id.address, 22);
    sViewsWithIds.put(R.id.til_latitude, 23);
    sViewsWithIds.put(R.id.latitude, 24);
    sViewsWithIds.put(R.id.til_longitude, 25);
    sViewsWithIds.put(R.id.longitude, 26);
    sViewsWithIds.put(R.id.til_phone, 27);
    sViewsWithIds.put(R.id.phone, 28);
    sViewsWithIds.put(R.id.til_video, 29);
    sViewsWithIds.put(R.id.video, 30);
    sViewsWithIds.put(R.id.til_web, 31);
    sViewsWithIds.put(R.id.web, 32);
    sViewsWithIds.put(R.id.til_file, 33);
    sViewsWithIds.put(R.id.file, 34);
    sViewsWithIds.put(R.id.photo_add, 35);
    sViewsWithIds.put(R.id.recyclerView, 36);
    sViewsWithIds.put(R.id.create, 37);
    sViewsWithIds.put(R.id.progressBar, 38);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags;

  public FragmentEstateUpdateBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The 38 id-bearing views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  /**
   * Every cast must match the view's real class, so changing one of these views to another widget
   * type in the layout makes construction throw ClassCastException. For example, the view with id
   * address, in slot 22, is the first argument, and web, in slot 32, is the last.
   */
  private FragmentEstateUpdateBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order.
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[22]
        , (SwitchCompat) bindings[10]
        , (AutoCompleteTextView) bindings[14]
        , (Spinner) bindings[12]
        , (Button) bindings[37]
        , (Spinner) bindings[16]
        , (Spinner) bindings[20]
        , (AutoCompleteTextView) bindings[34]
        , (TextView) bindings[1]
        , (AutoCompleteTextView) bindings[24]
        , (AutoCompleteTextView) bindings[26]
        , (RadioGroup) bindings[7]
        , (AutoCompleteTextView) bindings[28]
        , (ImageView) bindings[35]
        , (AutoCompleteTextView) bindings[5]
        , (ProgressBar) bindings[38]
        , (Spinner) bindings[18]
        , (RecyclerView) bindings[36]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[8]
        , (Spinner) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextInputLayout) bindings[21]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[33]
        , (TextInputLayout) bindings[23]
        , (TextInputLayout) bindings[25]
        , (TextInputLayout) bindings[27]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[29]
        , (TextInputLayout) bindings[31]
        , (AutoCompleteTextView) bindings[3]
        , (AutoCompleteTextView) bindings[30]
        , (AutoCompleteTextView) bindings[32]
        );
    // All bits are set only until invalidateAll below replaces them with 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's lookup tag once it is resolved into slot 0.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so lookups from that view return this instance.
    setRootTag(root);
    // Sets the dirty flag and requests a pass, so hasPendingBindings is true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a binding pass, which ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Always false: no observable field is registered, since 0 is passed as the field count.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing is all this pass does, since no view here is written from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
