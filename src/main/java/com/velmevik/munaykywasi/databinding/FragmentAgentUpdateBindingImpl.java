/*
 * Binds an Agent into the fragment_agent_update views. setModel stores the agent, sets dirty flag
 * 0x1 and requests a rebind, while invalidateAll sets flag 0x2 instead. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it reads name, phone, code, image URL
 * and RUC from the model and writes them into the five bound views. All other views are only
 * looked up and handed to the base class.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmevik.munaykywasi.BR;
import com.velmevik.munaykywasi.R;

// Binder impl class for binding for layout fragment_agent_update.xml
public class FragmentAgentUpdateBindingImpl extends FragmentAgentUpdateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Bound views take slots 1 to 5 (photo, name, phone, code, ruc); id-only views follow.
        sViewsWithIds = new SparseIntArray();
        // For example, add_photo goes to bindings[6] and reaches the base class as addPhoto;
        // progressBar, at 16, takes the highest slot.
        sViewsWithIds.put(R.id.add_photo, 6);
        sViewsWithIds.put(R.id.delete_photo, 7);
        sViewsWithIds.put(R.id.til_name, 8);
        sViewsWithIds.put(R.id.til_phone, 9);
        sViewsWithIds.put(R.id.til_ruc, 10);
        sViewsWithIds.put(R.id.category_type, 11);
        sViewsWithIds.put(R.id.til_category, 12);
        sViewsWithIds.put(R.id.category, 13);
        sViewsWithIds.put(R.id.tutorials, 14);
        sViewsWithIds.put(R.id.update, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAgentUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the five bound views and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAgentUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        // Clears the lookup tags of the five bound views and the root once they are resolved into
        // slots.
        this.code.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.photo.setTag(null);
        this.ruc.setTag(null);
        // Stores this binding on the root view so lookups from that view return this instance.
        setRootTag(root);
        // The first pass binds from a null model, leaving the RUC field empty, unless setModel
        // runs before that pass executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is enough, because executeBindings tests 0x3 and rewrites every
                // bound view from the current model whether or not it changed.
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
        // Only BR.model is handled. A value that is not an Agent makes the cast throw
        // ClassCastException, and any other id returns false without touching state.
        if (BR.model == variableId) {
            setModel((com.velmevik.munaykywasi.models.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velmevik.munaykywasi.models.Agent Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before notifying, so a rebind started by the notification or by the
            // request below sees the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that its model property changed.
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
        synchronized(this) {
            // Reading and clearing together under the lock means a setModel during the pass sets
            // its bit again and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelCode = null;
        java.lang.String modelImageUrl = null;
        java.lang.Long modelRuc = null;
        java.lang.String modelRucText = null;
        com.velmevik.munaykywasi.models.Agent model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read is skipped: name, phone, code and image URL stay
                // null, and the RUC text becomes empty.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.code
                    modelCode = model.getCode();
                    // read model.imageUrl()
                    modelImageUrl = model.imageUrl();
                    // read model.ruc
                    modelRuc = model.getRuc();
                }
                // model.ruc == null || model.ruc == 0 ? "" : String.valueOf(model.ruc): the stored
                // agent keeps a missing RUC as 0, which must show as an empty field.
                modelRucText = (modelRuc == null || modelRuc.longValue() == 0L) ? "" : java.lang.String.valueOf(modelRuc);
        }
        // For example, an agent with RUC 20123456789 shows the text 20123456789, while the same
        // agent with a null RUC shows an empty field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhone);
            // The third argument is always null here; the photo gets the model's imageUrl(), or
            // null without a model.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.bindImageFromUrl(this.photo, modelImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruc, modelRucText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
