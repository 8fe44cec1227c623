/*
 * Tells Dagger to satisfy requests for Application with the App instance, without any provider
 * method body.
 */
package com.velmevik.munaykywasi.di;

import android.app.Application;

import com.velmevik.munaykywasi.App;

import dagger.Binds;

@dagger.Module
public abstract class ApplicationModule {

    @Binds
    abstract Application application(App app);
}
