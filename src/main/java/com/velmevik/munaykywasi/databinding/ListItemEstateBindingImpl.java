/*
 * Fills one estate list row from an Estate. The view array is split between the superclass fields
 * and a private image view. setModel or invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings reads six estate values and drives eight views: three text fields, the image,
 * and two pairs of views that get opposite visibility flags, one pair for favorites and one for
 * tools.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmevik.munaykywasi.BR;
import com.velmevik.munaykywasi.R;

// Binder impl class for binding for layout list_item_estate.xml
public class ListItemEstateBindingImpl extends ListItemEstateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they take slots 9 to 12 after the
        // tagged slots 0 to 8.
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.layoutLocked, 9);
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.delete_estate, 10);
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.edit_estate, 11);
        sViewsWithIds.put(com.velmevik.munaykywasi.R.id.swipe, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListItemEstateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must exceed the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemEstateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields, so onFieldChange returns false. Slot 0 is the root
        // card passed as layoutCard, and the other slots are cast in the superclass's parameter
        // order, e.g. 8 to location and 6 to type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.agentTools.setTag(null);
        this.favoriteNo.setTag(null);
        this.favoriteYes.setTag(null);
        this.layoutCard.setTag(null);
        this.location.setTag(null);
        // Slot 1 is the image, which has no public field, so it is kept here for executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.price.setTag(null);
        this.publicTool.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass runs before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here discards a pending 0x1, which is harmless because either bit
                // causes the same redraw.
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
            setModel((com.velmevik.munaykywasi.models.Estate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velmevik.munaykywasi.models.Estate Model) {
        // The field is written before the flag, so the pass that sees 0x1 reads this estate.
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
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estateFormattedPrice = null;
        boolean estateIsFavorite = false;
        java.lang.String estateCategoryToUse = null;
        java.lang.String estateImageUrl = null;
        boolean estateIsOwnAgent = false;
        com.velmevik.munaykywasi.models.Estate estate = mModel;
        java.lang.String estateTitle = null;

        // With a null estate, both booleans stay false and the strings stay null. agentTools and
        // favoriteYes get false, publicTool and favoriteNo get true, and the three text views get
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (estate != null) {
                    // read estate.isFavorite
                    estateIsFavorite = estate.isFavorite();
                    // read estate.title
                    estateTitle = estate.getTitle();
                    // read estate.isOwnAgent
                    estateIsOwnAgent = estate.isOwnAgent();
                    // read estate.imageUrl()
                    estateImageUrl = estate.imageUrl();
                    // read estate.categoryToUse
                    estateCategoryToUse = estate.getCategoryToUse();
                    // read estate.formattedPrice
                    estateFormattedPrice = estate.getFormattedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isOwnAgent true gives agentTools true and publicTool false, and false gives the
            // reverse.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.agentTools, estateIsOwnAgent);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.favoriteNo, !estateIsFavorite);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.favoriteYes, estateIsFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, estateTitle);
            // The img_agent placeholder is resolved on every pass from the image view's context
            // and handed over with the possibly null URL.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.bindImageFromUrl(this.mboundView1, estateImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.img_agent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, estateFormattedPrice);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.publicTool, !estateIsOwnAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, estateCategoryToUse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
