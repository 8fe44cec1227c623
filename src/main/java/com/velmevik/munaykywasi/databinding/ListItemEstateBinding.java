/*
 * Abstract base for the estate list row. It holds the Estate model and final references to twelve
 * views, and its static inflate and bind methods build the binding for list_item_estate through
 * ViewDataBinding, which returns the concrete subclass that fills these fields. Overloads without
 * a component pass DataBindingUtil's default component. The model field is read only by the
 * subclass's executeBindings, so it should be changed through setModel.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.velmevik.munaykywasi.models.Estate;

// Binding class for layout list_item_estate.xml
public abstract class ListItemEstateBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Estate mModel;
    // views
    public final LinearLayout agentTools;
    /**
     * In the subclass this has an id only and no expression, like editEstate, layoutLocked and
     * swipe.
     */
    public final ImageView deleteEstate;
    public final ImageView editEstate;
    public final ImageView favoriteNo;
    public final ImageView favoriteYes;
    /**
     * The subclass passes slot 0 here, the row's root card.
     */
    public final CardView layoutCard;
    /**
     * No expression in the subclass writes this view, so it changes only through code that holds
     * this reference.
     */
    public final FrameLayout layoutLocked;
    /**
     * The subclass writes the estate's title here, not a location value.
     */
    public final TextView location;
    public final TextView price;
    /**
     * The subclass gives this the opposite visibility flag to agentTools.
     */
    public final LinearLayout publicTool;
    public final ImageView swipe;
    public final TextView type;
    // setters
    public abstract void setModel(@Nullable Estate Model);
    // getters
    @Nullable
    public Estate getModel() {
        // Returns the last value given to setModel, or null before any call.
        return mModel;
    }
    // creator
    protected ListItemEstateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout agentTools, ImageView deleteEstate, ImageView editEstate, ImageView favoriteNo, ImageView favoriteYes, CardView layoutCard, FrameLayout layoutLocked, TextView location, TextView price, LinearLayout publicTool, ImageView swipe, TextView type) {
        // The views are stored as given, so the subclass must pass them in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.agentTools = agentTools;
        this.deleteEstate = deleteEstate;
        this.editEstate = editEstate;
        this.favoriteNo = favoriteNo;
        this.favoriteYes = favoriteYes;
        this.layoutCard = layoutCard;
        this.layoutLocked = layoutLocked;
        this.location = location;
        this.price = price;
        this.publicTool = publicTool;
        this.swipe = swipe;
        this.type = type;
    }
    // inflate
    @NonNull
    public static ListItemEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only provides layout parameters for the row's root.
        return ViewDataBinding.<ListItemEstateBinding>inflateInternal(inflater, R.layout.list_item_estate, parent, attachToParent, component);
    }
    @NonNull
    public static ListItemEstateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters stay unresolved until it is added to a
        // container.
        return ViewDataBinding.<ListItemEstateBinding>inflateInternal(inflater, R.layout.list_item_estate, null, false, component);
    }
    // bind
    public static ListItemEstateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEstateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_estate.
        return (ListItemEstateBinding)bind(component, view, R.layout.list_item_estate);
    }
}
