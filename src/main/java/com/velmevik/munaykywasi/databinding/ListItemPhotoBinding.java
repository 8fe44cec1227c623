/*
 * Abstract base for the photo list row. It holds the Photo model and references to deletePhoto,
 * image and swipe, and its static inflate and bind methods build the binding for list_item_photo
 * through ViewDataBinding, which returns the concrete subclass. Overloads without a component pass
 * DataBindingUtil's default component. A second image view used for local files lives only in the
 * subclass.
 */
package com.velmevik.munaykywasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmevik.munaykywasi.R;
import com.velmevik.munaykywasi.models.Photo;

// Binding class for layout list_item_photo.xml
public abstract class ListItemPhotoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Photo mModel;
    // views
    public final ImageView deletePhoto;
    /**
     * The subclass loads this one from the photo's URL and shows it only when isBuilding is false.
     */
    public final ImageView image;
    public final ImageView swipe;
    // setters
    public abstract void setModel(@Nullable Photo Model);
    // getters
    @Nullable
    public Photo getModel() {
        // Returns the last value given to setModel, or null before any call.
        return mModel;
    }
    // creator
    protected ListItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deletePhoto, ImageView image, ImageView swipe) {
        // The views are stored as given, so the subclass must pass them in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePhoto = deletePhoto;
        this.image = image;
        this.swipe = swipe;
    }
    // inflate
    @NonNull
    public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent is used only for the root's layout parameters.
        return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, parent, attachToParent, component);
    }
    @NonNull
    public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, null, false, component);
    }
    // bind
    public static ListItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_photo.
        return (ListItemPhotoBinding)bind(component, view, R.layout.list_item_photo);
    }
}
