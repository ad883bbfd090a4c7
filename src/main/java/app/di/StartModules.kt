package app.di

import app.briralix.BriraLixRepositoryImpl
import app.cache.viewmodel.BriraLixViewModel
import appdata.AppRepository
import auth.state.AuthViewModel
import com.google.firebase.firestore.FirebaseFirestore
import datasource.DataSource
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import navigation.EventBus
import remote.RemoteRepository
import repository.FeatureRepository
import repository.ThemeRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The definitions the program's start resolves, in Koin's own DSL. They are those of the merged
 * definition lambdas: FirebaseAuth from app/auth/screens/ScreenComposable.kt variant 0 and
 * FirebaseAnalytics from app/startup/SetupLambda.kt kind 1, plus the view model the sign-in
 * screens take, and the app maker's view model with the repositories it takes (the documents
 * store, the HTTP client for favicons, and the app maker's repository as both of its roles).
 */
val startModules = listOf(
    module {
        single { FirebaseAuth.getInstance() }
        single { FirebaseAnalytics.getInstance(androidContext()) }
        viewModel { AuthViewModel() }
        single { FirebaseFirestore.getInstance() }
        single { HttpClient(OkHttp) }
        single { BriraLixRepositoryImpl(get(), get()) } binds arrayOf(RemoteRepository::class, AppRepository::class)
        single { FeatureRepository() }
        single { ThemeRepository() }
        single { EventBus() }
        single { DataSource() }
        viewModel { BriraLixViewModel(get(), get(), get(), get(), get(), get()) }
    }
)
