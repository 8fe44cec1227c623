/*
 * Builds the concrete fragment_agent_create binding. The constructor maps the root and nine
 * id-bearing views into slots and passes the views to FragmentAgentCreateBinding. It then tags the
 * root with this binding and marks it dirty. Nothing is bound from data, so each binding pass only
 * clears the dirty flag.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;

@SuppressWarnings("unchecked")
public class FragmentAgentCreateBindingImpl extends FragmentAgentCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and the ids run in layout order from slot 1: til_email is bindings[1],
    // email is bindings[2], up to progressBar at bindings[9].
    sViewsWithIds.put(R.id.til_email, 1);
    sViewsWithIds.put(R.id.email, 2);
    sViewsWithIds.put(R.id.til_password, 3);
    sViewsWithIds.put(R.id.password, 4);
    sViewsWithIds.put(R.id.til_password_confirm, 5);
    sViewsWithIds.put(R.id.password_confirm, 6);
    sViewsWithIds.put(R.id.register, 7);
    sViewsWithIds.put(R.id.clean_views, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentAgentCreateBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAgentCreateBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slots are reordered to match the base constructor: cleanViews comes first from slot 8, then
    // email from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag once it is resolved.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a pass, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Stores nothing and returns true for any id.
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
    // Only clearing is needed, since no view here depends on a variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
