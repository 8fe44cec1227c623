/*
 * Finds the three id-bearing views of fragment_favorite once and places them in the parent's
 * fields; the layout has no includes, variables or observed fields. mDirtyFlags, guarded by
 * synchronizing on this, is the only binding state. invalidateAll sets it and schedules a pass,
 * hasPendingBindings reports it, and executeBindings only clears it, because nothing is bound by
 * expression.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevik.munaykywasi.R;

@SuppressWarnings("unchecked")
public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the FrameLayout root, and slots 1 to 3 are the indices the private constructor
    // casts, so both must change together.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.content_empty, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags;

  public FragmentFavoriteBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The root plus the three views with an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFavoriteBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[1]
        );
    // All bits are set until invalidateAll below narrows the flags to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag; setRootTag then stores this binding on the root view.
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
    // No variable exists here, so the value is kept nowhere and any id yields true.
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
      mDirtyFlags = 0;
    }
  }
}
