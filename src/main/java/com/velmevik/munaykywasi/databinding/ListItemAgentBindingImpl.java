/*
 * Fills one agent list row from an Agent. The view array's slots feed the superclass fields, and
 * each binding comes from either a tag or an id. setModel or invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings then reads the admin flag, name, visibility flag and image
 * URL, and pushes them to five views in one pass.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmevik.munaykywasi.BR;
import com.velmevik.munaykywasi.R;

// Binder impl class for binding for layout list_item_agent.xml
public class ListItemAgentBindingImpl extends ListItemAgentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delete_agent and swipe have ids but no expressions, so they follow the tagged slots 0 to
        // 5 as 6 and 7.
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.delete_agent, 6);
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.swipe, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must exceed the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields, so onFieldChange returns false. Slots map as 3
        // adminTools, 6 deleteAgent, 1 image, 5 invisible, 2 name, 7 swipe and 4 visible, in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.adminTools.setTag(null);
        this.image.setTag(null);
        this.invisible.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.visible.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass runs with or without a
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops a pending 0x1, which is harmless because either bit
                // triggers the same full redraw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.model == variableId) {
            setModel((com.velmevik.munaykywasi.models.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velmevik.munaykywasi.models.Agent Model) {
        // The field is set before the flag, so the pass that sees 0x1 reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String agentImageUrl = null;
        boolean modelIsAdmin = false;
        boolean modelIsVisible = false;
        com.velmevik.munaykywasi.models.Agent model = mModel;

        // With a null model, isAdmin and isVisible stay false and name and URL stay null.
        // adminTools and visible then get false, and invisible gets true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isAdmin
                    modelIsAdmin = model.isAdmin();
                    // read model.name
                    modelName = model.getName();
                    // read model.isVisible()
                    modelIsVisible = model.isVisible();
                    // read model.imageUrl()
                    agentImageUrl = model.imageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.adminTools, modelIsAdmin);
            // The img_agent placeholder is resolved on every pass from the image view's context
            // and passed with the URL, which may be null.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.bindImageFromUrl(this.image, agentImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.img_agent));
            // visible and invisible receive opposite values of isVisible, e.g. true gives visible
            // true and invisible false.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.invisible, !modelIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.visible, modelIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
