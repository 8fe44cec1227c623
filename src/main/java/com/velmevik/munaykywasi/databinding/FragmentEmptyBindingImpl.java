/*
 * Concrete binding for fragment_empty. The constructor maps the inflated tree into a two-slot
 * array, keeps the root LinearLayout and the R.id.message TextView, and schedules one rebind. Its
 * only state is a dirty-flag word guarded by synchronized(this): invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;

@SuppressWarnings("unchecked")
public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentEmptyBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The array size of 2 holds index 0 for the root and index 1 for the R.id.message view
    // registered in sViewsWithIds. A null sIncludes means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentEmptyBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // -1 marks every bit dirty until invalidateAll, called last, narrows the flags to 0x1 and
    // queues the first rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
    // No variable is stored, and the result is true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock marks the pending rebind as done. No view values are
      // set.
      mDirtyFlags = 0;
    }
  }
}
