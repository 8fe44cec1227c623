/*
 * Binds one Agent to the agent detail screen. The public constructor gathers the layout's views
 * into a nine-slot array, and the private one hands them to the superclass and clears their tags.
 * Setting the agent or calling invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, and copies the agent's
 * image URL, display name, formatted phone and WhatsApp flag onto four views whenever either bit
 * was set.
 */
package com.velmevik.munaykywasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.BR;
import com.velmevik.munaykywasi.R;

// Binding impl for layout_agent_detail.xml
public class LayoutAgentDetailBindingImpl extends LayoutAgentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found only through this map and take
        // slots 5 to 8. Slots 0 to 4 come from the tags of the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.share_estates, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.logout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAgentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 has to exceed the highest slot used, 8 for logout, so adding a view means raising
        // this count and giving the view a new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAgentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange can just
        // return false. The slots are cast in the order of the superclass constructor's
        // parameters, so reordering them puts views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the views that executeBindings writes had binding tags. Those tags are cleared once
        // mapping has used them.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.whatsApp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2, so the first pass runs
        // even if no agent is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Both bits lead to the
                // same full redraw, so nothing is lost.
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
        // BR.bindAgent is also the id passed to notifyPropertyChanged. Any other id returns false
        // and leaves the binding untouched.
        if (BR.bindAgent == variableId) {
            setBindAgent((com.velmevik.munaykywasi.models.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so any pass that sees bit 0x1 reads the new agent.
     * Observers of bindAgent are told before the rebind is requested.
     */
    public void setBindAgent(@Nullable com.velmevik.munaykywasi.models.Agent BindAgent) {
        this.mBindAgent = BindAgent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindAgent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during the pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindAgentFormattedPhone = null;
        java.lang.String bindAgentUseName = null;
        boolean bindAgentIsWspVisible = false;
        java.lang.String agentImageUrl = null;
        com.velmevik.munaykywasi.models.Agent bindAgent = mBindAgent;

        // Mask 0x3 matches either 0x1 from setBindAgent or 0x2 from invalidateAll. With a null
        // agent the locals stay null and false, so name falls back to the agent_name_default
        // string, phone gets null text and whatsApp gets false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bindAgent != null) {
                    // read bindAgent.formattedPhone
                    bindAgentFormattedPhone = bindAgent.getFormattedPhone();
                    // read bindAgent.useName
                    bindAgentUseName = bindAgent.getUseName();
                    // read bindAgent.isWspVisible()
                    bindAgentIsWspVisible = bindAgent.isWspVisible();
                    // read bindAgent.imageUrl()
                    agentImageUrl = bindAgent.imageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velmevik.munaykywasi.utils.BindingAdaptersKt.bindCircleImageFromUrl(this.image, agentImageUrl);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setText(this.name, bindAgentUseName, this.name.getResources().getString(R.string.agent_name_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, bindAgentFormattedPhone);
            com.velmevik.munaykywasi.utils.BindingAdaptersKt.setVisibility(this.whatsApp, bindAgentIsWspVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindAgent
        flag 1 (0x2L): null
    flag mapping end*/
}
