package com.velmevik.munaykywasi

import android.app.Application
import com.velmevik.munaykywasi.api.AppDatabase
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.di.AppModule
import com.velmevik.munaykywasi.di.CoreDataModule
import com.velmevik.munaykywasi.ui.agent.AgentRepository
import com.velmevik.munaykywasi.ui.estate.EstateRepository
import com.velmevik.munaykywasi.ui.user.UserRepository
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/**
 * The server stand-in, started once; the app's server setting points at it before the app's
 * classes read it.
 */
object StandIn {
    val server: StandInServer = StandInServer.start(0).also {
        System.setProperty("munaykywasi.domain", it.baseUrl())
    }

    /** Fresh seed data, no stored login and an empty app database. */
    fun reset() {
        server.reset()
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).deleteToken()
        offMain { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }
    }
}

/** The app's clients, services and repositories, joined as DaggerAppComponent joins them. */
class Chain(application: Application = RuntimeEnvironment.getApplication()) {
    private val core = CoreDataModule()
    private val app = AppModule()
    private val upstream = core.provideOkHttpClient(core.provideLoggingInterceptor())
    private val converter = core.provideGsonConverterFactory(core.provideGson())
    val tokens: TokenManager = app.provideTokenManager(application)
    private val publicService = app.providePublicApiService(app.providePublicOkHttpClient(upstream), converter)
    private val privateService = app.providePrivateApiService(app.providePrivateOkHttpClient(upstream, tokens, publicService), converter)
    val estateSource = app.provideEstateRemoteDataSource(privateService)
    val users = UserRepository(app.provideUserRemoteDataSource(privateService))
    val agents = AgentRepository(app.provideAgentRemoteDataSource(privateService))
    val estates = EstateRepository(estateSource, privateService)

    /** Logs in through the app's repository and stores the token as LoginFragment does. */
    suspend fun login(email: String, password: String) = users.login(email, password).also { tokens.saveToken(it.data!!) }
}
