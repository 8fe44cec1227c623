/*
 * Holds the views of the fragment_agent_update layout and the Agent shown in them. getModel reads
 * the model, and only the abstract setModel writes it. FragmentAgentUpdateBindingImpl implements
 * setModel to store the value and schedule a rebind that copies the agent's name, phone, code, RUC
 * and photo into their views. The other views, such as the category spinner, the update button and
 * the photo add and delete icons, are only exposed. The inflate and bind overloads resolve the
 * binding for the layout id, using DataBindingUtil's default component unless one is given.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.velmevik.munaykywasi.models.Agent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// Binding class for layout fragment_agent_update.xml
public abstract class FragmentAgentUpdateBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Agent mModel;
    // views
    public final ImageView addPhoto;
    public final TextInputEditText category;
    public final Spinner categoryType;
    public final TextInputEditText code;
    public final ImageView deletePhoto;
    public final TextInputEditText name;
    public final TextInputEditText phone;
    public final ImageView photo;
    public final ProgressBar progressBar;
    public final TextInputEditText ruc;
    public final TextInputLayout tilCategory;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPhone;
    public final TextInputLayout tilRuc;
    public final TextView tutorials;
    public final Button update;
    // setters
    public abstract void setModel(@Nullable Agent Model);
    // getters
    @Nullable
    public Agent getModel() {
        // Null until setModel has been called, and null again after setModel(null).
        return mModel;
    }
    // creator
    protected FragmentAgentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addPhoto, TextInputEditText category, Spinner categoryType, TextInputEditText code, ImageView deletePhoto, TextInputEditText name, TextInputEditText phone, ImageView photo, ProgressBar progressBar, TextInputEditText ruc, TextInputLayout tilCategory, TextInputLayout tilName, TextInputLayout tilPhone, TextInputLayout tilRuc, TextView tutorials, Button update) {
        // The subclass passes 0, so no observable field on the model is watched. A change inside
        // an Agent shows only after setModel or invalidateAll.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.category = category;
        this.categoryType = categoryType;
        this.code = code;
        this.deletePhoto = deletePhoto;
        this.name = name;
        this.phone = phone;
        this.photo = photo;
        this.progressBar = progressBar;
        this.ruc = ruc;
        this.tilCategory = tilCategory;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tilRuc = tilRuc;
        this.tutorials = tutorials;
        this.update = update;
    }
    // inflate
    @NonNull
    public static FragmentAgentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAgentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false the container only supplies layout parameters, and the root is
        // not added to it.
        return ViewDataBinding.<FragmentAgentUpdateBinding>inflateInternal(inflater, R.layout.fragment_agent_update, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentAgentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAgentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied.
        return ViewDataBinding.<FragmentAgentUpdateBinding>inflateInternal(inflater, R.layout.fragment_agent_update, null, false, component);
    }
    // bind
    public static FragmentAgentUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAgentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_agent_update layout; the layout id
        // selects the binding class.
        return (FragmentAgentUpdateBinding)bind(component, view, R.layout.fragment_agent_update);
    }
}
