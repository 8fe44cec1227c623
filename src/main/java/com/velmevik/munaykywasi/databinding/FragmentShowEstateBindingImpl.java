/*
 * Fills the estate screen's view fields from the inflated layout, tracks pending inputs in a bit
 * mask, and copies Estate values into the text and visibility of the views. setModel sets bit 0x2,
 * invalidateAll sets 0x4, and a change reported by the included agent binding sets 0x1.
 * executeBindings takes a snapshot of the mask and clears it under the lock. If bit 0x2 or 0x4 was
 * set, it updates every view that depends on the model. In every case it then asks the nested
 * agent binding to run its own pending work.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velmevik.munaykywasi.BR;
import com.velmevik.munaykywasi.R;

public class FragmentShowEstateBindingImpl extends FragmentShowEstateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 25 slots, one per entry in the bindings array. The view in slot 1
        // (mboundView1) holds an include of layout_agent_detail, and its binding is placed in slot
        // 17, which the constructor casts to LayoutAgentDetailBinding.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_agent_detail"},
            new int[] {17},
            new int[] {R.layout.layout_agent_detail});
        // Each entry maps a view id to a slot of the bindings array, for views that have an id but
        // no expression. The constructor reads slots 18 to 24 from here, for example viewpager
        // from 21, share from 22 and cardCall from 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230893, 18);
        sViewsWithIds.put(2131230922, 19);
        sViewsWithIds.put(2131231191, 20);
        sViewsWithIds.put(R.id.viewpager, 21);
        sViewsWithIds.put(R.id.share, 22);
        sViewsWithIds.put(R.id.cardCall, 23);
        sViewsWithIds.put(R.id.cardMessage, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShowEstateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 25 slots using both tables;
        // the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentShowEstateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0, the layoutAgent binding) is declared. Arguments follow
        // the base constructor's parameter order, not slot order: address comes from slot 12 and
        // agentTools from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.velmevik.munaykywasi.databinding.LayoutAgentDetailBinding) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // Once their references are held, the views bound by expressions have their tags cleared,
        // because the tags were only needed to locate them during mapping.
        this.address.setTag(null);
        this.agentTools.setTag(null);
        this.description.setTag(null);
        this.favoriteNo.setTag(null);
        this.favoriteYes.setTag(null);
        this.file.setTag(null);
        // Links the included binding to this one so that its notifications reach onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutAgent);
        this.location.setTag(null);
        this.maps.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreRight.setTag(null);
        this.price.setTag(null);
        this.publicTool.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        this.video.setTag(null);
        this.web.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on that view can
        // find it.
        setRootTag(root);
        // Must run after every field is assigned; it marks everything dirty so that the first
        // binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so earlier bits are dropped. That does no harm,
                // because 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutAgent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or the nested agent binding still has work pending.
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
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        // A non-Estate value throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.velmevik.munaykywasi.models.Estate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velmevik.munaykywasi.models.Estate Model) {
        // The field is stored before the flag is raised, so a pass started by the flag always sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORed so that bits already pending, such as 0x1 from the agent layout, are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAgent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAgent((com.velmevik.munaykywasi.databinding.LayoutAgentDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAgent(com.velmevik.munaykywasi.databinding.LayoutAgentDetailBinding LayoutAgent, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1, and other ids return false. Bit 0x1 does not pass the
            // 0x6 test, so it just leaves the binding dirty until executeBindingsOn(layoutAgent)
            // runs.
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
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a setModel made during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFileUrl = null;
        java.lang.String modelAddress = null;
        java.lang.String modelDescription = null;
        java.lang.String modelFullLocation = null;
        com.velmevik.munaykywasi.models.Estate model = mModel;
        boolean modelIsOwnAgent = false;
        boolean modelHasLocation = false;
        boolean modelIsArrowPhotosVisible = false;
        java.lang.String modelWeb = null;
        java.lang.String modelCategoryToUse = null;
        boolean modelIsFavorite = false;
        boolean modelFileUrlModelFileUrlNull = false;
        boolean modelWebModelWebNull = false;
        java.lang.String modelTitle = null;
        boolean modelIsVideoVisible = false;
        java.lang.String modelFormattedPriceFull = null;

        // 0x6 is the model bit 0x2 plus the invalidate bit 0x4. After setModel alone, 0x2 & 0x6 =
        // 2, so the views are refreshed; after a change in the agent layout only, 0x1 & 0x6 = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, every string stays null and every boolean stays false, so for
                // example favoriteNo and publicTool get true while favoriteYes, agentTools, file
                // and web get false.
                if (model != null) {
                    // read model.fileUrl
                    modelFileUrl = model.getFileUrl();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.fullLocation
                    modelFullLocation = model.getFullLocation();
                    // read model.web
                    modelWeb = model.getWeb();
                    // read model.isOwnAgent
                    modelIsOwnAgent = model.isOwnAgent();
                    // read model.hasLocation
                    modelHasLocation = model.hasLocation();
                    // read model.isArrowPhotosVisible
                    modelIsArrowPhotosVisible = model.isArrowPhotosVisible();
                    // read model.categoryToUse
                    modelCategoryToUse = model.getCategoryToUse();
                    // read model.isFavorite
                    modelIsFavorite = model.isFavorite();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isVideoVisible
                    modelIsVideoVisible = model.isVideoVisible();
                    // read model.formattedPriceFull
                    modelFormattedPriceFull = model.getFormattedPriceFull();
                }


                // read (model.fileUrl) != (null)
                modelFileUrlModelFileUrlNull = (modelFileUrl) != (null);
                // read (model.web) != (null)
                modelWebModelWebNull = (modelWeb) != (null);
        }

        // file and web are given true only when fileUrl or web is non-null; an empty string still
        // counts as present.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelAddress);
            // agentTools gets isOwnAgent and publicTool its negation. favoriteYes and favoriteNo
            // form a pair in the same way, so exactly one view of each pair receives true.
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.agentTools, modelIsOwnAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.favoriteNo, !modelIsFavorite);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.favoriteYes, modelIsFavorite);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.file, modelFileUrlModelFileUrlNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, modelFullLocation);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.maps, modelHasLocation);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.moreRight, modelIsArrowPhotosVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelFormattedPriceFull);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.publicTool, !modelIsOwnAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, modelCategoryToUse);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.video, modelIsVideoVisible);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.web, modelWebModelWebNull);
        }
        // Runs even when no bit was set, so that pending changes in the nested agent binding are
        // still applied.
        executeBindingsOn(layoutAgent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAgent
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
