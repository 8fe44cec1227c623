/*
 * Supplies the base OkHttpClient, with a logging interceptor and a Stetho network interceptor,
 * along with the singleton Gson and converter factory that AppModule builds its Retrofit services
 * on.
 */
package com.velmevik.munaykywasi.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CoreDataModule {
    /**
     * Unscoped, so each injection builds a new client, which AppModule then extends with
     * newBuilder.
     */
    @Provides
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(interceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
    }

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // NONE logs nothing; raise the level here to see request and response traffic.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return interceptor
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }
}
