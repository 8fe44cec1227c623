/*
 * Abstract base for the agent list row. It holds the Agent model and final references to the row's
 * views, and its static inflate and bind methods create the binding for list_item_agent through
 * ViewDataBinding, which returns the concrete subclass that supplies these views. Overloads
 * without a component argument pass DataBindingUtil's default component. Because the model is read
 * only by the subclass's executeBindings, callers change it through setModel rather than by
 * touching the field.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.velmevik.munaykywasi.models.Agent;

// Binding class for layout list_item_agent.xml
public abstract class ListItemAgentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Agent mModel;
    // views
    public final LinearLayout adminTools;
    /**
     * In the subclass this comes from slot 6, an id-only view that no expression writes.
     */
    public final ImageView deleteAgent;
    public final ImageView image;
    public final ImageView invisible;
    public final TextView name;
    /**
     * Also id-only in the subclass, reached through its id map rather than a tag.
     */
    public final ImageView swipe;
    public final ImageView visible;
    // setters
    public abstract void setModel(@Nullable Agent Model);
    // getters
    @Nullable
    public Agent getModel() {
        // Returns the last value given to setModel, or null if none has been set yet.
        return mModel;
    }
    // creator
    protected ListItemAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adminTools, ImageView deleteAgent, ImageView image, ImageView invisible, TextView name, ImageView swipe, ImageView visible) {
        // The views are stored as given, so the subclass must pass them in exactly this parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.adminTools = adminTools;
        this.deleteAgent = deleteAgent;
        this.image = image;
        this.invisible = invisible;
        this.name = name;
        this.swipe = swipe;
        this.visible = visible;
    }
    // inflate
    @NonNull
    public static ListItemAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent is used only to supply layout parameters for the row's
        // root.
        return ViewDataBinding.<ListItemAgentBinding>inflateInternal(inflater, R.layout.list_item_agent, parent, attachToParent, component);
    }
    @NonNull
    public static ListItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the root's layout parameters unresolved until it is
        // added to a container.
        return ViewDataBinding.<ListItemAgentBinding>inflateInternal(inflater, R.layout.list_item_agent, null, false, component);
    }
    // bind
    public static ListItemAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAgentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_agent.
        return (ListItemAgentBinding)bind(component, view, R.layout.list_item_agent);
    }
}
