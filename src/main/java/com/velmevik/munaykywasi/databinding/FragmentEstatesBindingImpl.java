/*
 * Finds the views of fragment_estates once, wraps the included agent-detail layout, and passes
 * invalidation, the lifecycle owner and binding passes on to that include. The static tables give
 * each view a slot in the array that mapBindings fills, and the private constructor hands those
 * slots to the parent's fields. mDirtyFlags, guarded by synchronizing on this, is the only binding
 * state. invalidateAll and a change reported by the include set bits in it, hasPendingBindings
 * reads it together with the include's state, and executeBindings clears it before running the
 * include's pass.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmevik.munaykywasi.R;

public class FragmentEstatesBindingImpl extends FragmentEstatesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the LinearLayout root, which holds the include in slot 1; 2 to 6 are
        // views reached only by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_agent_detail"},
            new int[] {1},
            new int[] {R.layout.layout_agent_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMap, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEstatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the slot count in sIncludes. mapBindings returns an array indexed by
        // those slots, so the view with id cardMap lands at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the static tables, or a field receives the wrong view or the
     * cast fails.
     */
    private FragmentEstatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, layoutAgent as local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.velmevik.munaykywasi.databinding.LayoutAgentDetailBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the include to this binding, so a rebind the include requests is routed through
        // this binding's pass.
        setContainedBinding(this.layoutAgent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on the root so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its next pass through executeBindingsOn rebinds all
        // of it, not just what changed.
        layoutAgent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAgent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so the value is kept nowhere and any id yields
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        layoutAgent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id falls through to false, so no rebind is requested.
                return onChangeLayoutAgent((com.velmevik.munaykywasi.databinding.LayoutAgentDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAgent(com.velmevik.munaykywasi.databinding.LayoutAgentDetailBinding LayoutAgent, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 records that the include reported field id 0, and returning true asks for a
            // rebind; other ids report no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here is bound by expression; the pass only clears the flags and runs the
            // include's own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAgent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAgent
        flag 1 (0x2L): null
    flag mapping end*/
}
