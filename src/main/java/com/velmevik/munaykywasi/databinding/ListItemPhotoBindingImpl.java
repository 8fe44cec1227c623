/*
 * Fills one photo list row from a Photo. Two image views share the row, one loaded from a URL and
 * one from a local file, and isBuilding decides which of them gets a true visibility flag.
 * setModel or invalidateAll mark mDirtyFlags and request a rebind. executeBindings pushes
 * visibility and image source to both views in every pass.
 */
package com.velmevik.munaykywasi.databinding;

import com.velmevik.munaykywasi.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Binder impl class for binding for layout list_item_photo.xml
public class ListItemPhotoBindingImpl extends ListItemPhotoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delete_photo and swipe have ids only, so they take slots 3 and 4 after the tagged slots
        // 0 to 2.
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.delete_photo, 3);
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.swipe, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must exceed the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields, so onFieldChange returns false. Slots 3, 1 and 4 go
        // to deletePhoto, image and swipe in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the file-backed image, which has no public field, so it is kept here for
        // executeBindings.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass runs without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((com.velmevik.munaykywasi.models.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velmevik.munaykywasi.models.Photo Model) {
        // The field is set before the flag, so the pass that sees 0x1 reads this photo.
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
        synchronized(this) {
            // Clearing the flags under the lock keeps bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        boolean modelIsBuilding = false;
        java.io.File modelImageFile = null;
        com.velmevik.munaykywasi.models.Photo model = mModel;

        // With a null model, isBuilding stays false and both sources stay null, so image gets true
        // with a null URL and the file view gets false with a null file.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isBuilding
                    modelIsBuilding = model.isBuilding();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.imageFile
                    modelImageFile = model.getImageFile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isBuilding true gives image false and the file view true. Both views still receive
            // their sources, with a null placeholder.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.image, !modelIsBuilding);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.bindImageFromUrl(this.image, modelImageUrl, null);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.mboundView2, modelIsBuilding);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.bindImageFromFile(this.mboundView2, modelImageFile, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
