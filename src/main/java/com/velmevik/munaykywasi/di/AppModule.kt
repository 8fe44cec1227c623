/*
 * Dagger module that wires the app's network and storage graph. Both ApiService instances come
 * from the same Retrofit setup but sit on different OkHttp clients. The public client adds an
 * AuthInterceptor with no token manager. The private client adds an AuthInterceptor backed by
 * TokenManager and an ApiAuthenticator, which makes its own calls through the public service.
 * Agent data uses the private service, while estate and user data use the public one; the module
 * also exposes the database and its DAOs.
 */
package com.velmevik.munaykywasi.di

import android.app.Application
import com.velmevik.munaykywasi.api.ApiAuthenticator
import com.velmevik.munaykywasi.api.ApiService
import com.velmevik.munaykywasi.api.AppDatabase
import com.velmevik.munaykywasi.api.AuthInterceptor
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.models.dao.DepartmentDao
import com.velmevik.munaykywasi.models.dao.EstateFilterDao
import com.velmevik.munaykywasi.models.dao.FavoriteDao
import com.velmevik.munaykywasi.ui.agent.AgentRemoteDataSource
import com.velmevik.munaykywasi.ui.estate.EstateRemoteDataSource
import com.velmevik.munaykywasi.ui.user.UserRemoteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Including CoreDataModule supplies the upstream OkHttpClient and the GsonConverterFactory that
 * the providers below build on.
 */
@Module(includes = [ViewModelModule::class,CoreDataModule::class])
class AppModule {
    @Singleton
    @PrivateService
    @Provides
    fun providePrivateApiService(
        @PrivateClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): ApiService {
        return provideService(okHttpClient, converterFactory, ApiService::class.java)
    }

    @Singleton
    @PublicService
    @Provides
    fun providePublicApiService(
        @PublicClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): ApiService {
        return provideService(okHttpClient, converterFactory, ApiService::class.java)
    }

    /**
     * This is the only data source here wired to the private service, so only agent calls get the
     * TokenManager-backed interceptor and authenticator.
     */
    @Singleton
    @Provides
    fun provideAgentRemoteDataSource(
        @PrivateService apiService: ApiService
    ): AgentRemoteDataSource {
        return AgentRemoteDataSource(apiService)
    }

    @Singleton
    @Provides
    fun provideEstateRemoteDataSource(
        @PublicService apiService: ApiService
    ): EstateRemoteDataSource {
        return EstateRemoteDataSource(apiService)
    }

    @Singleton
    @Provides
    fun provideUserRemoteDataSource(
        @PublicService apiService: ApiService
    ): UserRemoteDataSource {
        return UserRemoteDataSource(apiService)
    }

    /**
     * Delegates to the static singleton, so Dagger and any direct getInstance caller share one
     * TokenManager instance.
     */
    @Singleton
    @Provides
    fun provideTokenManager(application: Application): TokenManager {
        return TokenManager.getInstance(application)
    }

    /**
     * Unscoped, but it is consumed only by the singleton private service, so it is built once in
     * practice. The authenticator gets the public service for its own calls.
     */
    @PrivateClient
    @Provides
    fun providePrivateOkHttpClient(
        upstreamClient: OkHttpClient, tokenManager: TokenManager,
        @PublicService apiService: ApiService
    ): OkHttpClient {
        // newBuilder copies the upstream logging and Stetho interceptors and shares the upstream
        // connection pool, so AuthInterceptor is appended after the logging interceptor. The
        // public service given to the authenticator runs on a client with no authenticator, so its
        // refresh calls cannot re-enter this one.
        return upstreamClient.newBuilder()
            .addInterceptor(AuthInterceptor(tokenManager))
            .authenticator(ApiAuthenticator.getInstance(tokenManager, apiService))
            .build()
    }

    /**
     * Same upstream chain, plus an AuthInterceptor given null and no authenticator, so 401
     * responses reach the caller unchanged.
     */
    @PublicClient
    @Provides
    fun providePublicOkHttpClient(upstreamClient: OkHttpClient): OkHttpClient {
        return upstreamClient.newBuilder()
            .addInterceptor(AuthInterceptor(null))
            .build()
    }

    /**
     * Singleton-scoped, so all three DAO providers below read from this one database object.
     */
    @Singleton
    @Provides
    fun provideDb(app: Application): AppDatabase {
        return AppDatabase.getInstance(app)
    }

    @Singleton
    @Provides
    fun provideFavoriteDao(db: AppDatabase): FavoriteDao {
        return db.favoriteDao()
    }

    @Singleton
    @Provides
    fun provideDepartmentDao(db: AppDatabase): DepartmentDao {
        return db.departmentDao()
    }

    @Singleton
    @Provides
    fun provideEstateFilterDao(db: AppDatabase): EstateFilterDao {
        return db.estateFilterDao()
    }

    /**
     * Unscoped, so each injection point gets a new scope on the IO dispatcher; it carries no
     * CoroutineScopeIO qualifier.
     */
    @Provides
    fun provideCoroutineScopeIO(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }

    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiService.ENDPOINT)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Each call builds a new Retrofit against ApiService.ENDPOINT, so the public and private
     * services share a base URL and a converter but not a client.
     */
    private fun <T> provideService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        clazz: Class<T>
    ): T {
        return createRetrofit(okHttpClient, converterFactory).create(clazz)
    }
}
