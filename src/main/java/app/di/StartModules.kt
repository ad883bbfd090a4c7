package app.di

import app.auth.AuthRepositoryImpl
import app.repository.UserRepository
import auth.state.AuthViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import repository.AuthRepository

/**
 * The definitions the program's start resolves, in Koin's own DSL. They are those of the merged
 * definition lambdas: FirebaseAuth from app/auth/screens/ScreenComposable.kt variant 0 and
 * FirebaseAnalytics from app/startup/SetupLambda.kt kind 1, plus the sign-in feature's account
 * repository (the users documents in FirebaseFirestore), its Google sign-in client and the view
 * model the sign-in screens take.
 */
val startModules = listOf(
    module {
        single { FirebaseAuth.getInstance() }
        single { FirebaseAnalytics.getInstance(androidContext()) }
        single { FirebaseFirestore.getInstance() }
        single<UserRepository> { AuthRepositoryImpl(get(), get()) }
        single { AuthRepository(androidContext(), get()) }
        viewModel { AuthViewModel(get(), get(), get()) }
    }
)
