package app.di

import T3.PurchaseTrackerImpl
import app.admob.ads.AdmobInterstitialAdHandler
import app.admob.ads.RewardedAdManager
import config.AdConfig
import settings.SettingsHolder
import app.paywall.PaywallViewModel
import app.paywall.PurchaseService
import l4.PurchaseTracker

import app.auth.AuthRepositoryImpl
import app.briralix.BriraLixRepositoryImpl
import app.cache.viewmodel.BriraLixViewModel
import app.network.ConnectivityHolder
import app.repository.UserRepository
import appdata.AppRepository
import auth.state.AuthViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import datasource.DataSource
import app.startup.buildHttpClient
import com.obvabex.briralix.R
import navigation.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import preview.PreviewViewModel
import remote.RemoteRepository
import repository.AuthRepository
import repository.FeatureRepository
import repository.ThemeRepository
import analytics.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import settings.SettingsViewModel
import tracking.MixpanelAnalytics
import app.icons.MaterialIconsRepository
import bottomnav.BottomNavViewModel
import flowstep.FlowStep
import icons.IconRepository
import iconselector.IconSelectorViewModel
import viewmodel.IconPickerViewModel

/**
 * The definitions the program's start resolves, in Koin's own DSL. They are those of the merged
 * definition lambdas: FirebaseAuth from app/auth/screens/ScreenComposable.kt variant 0 and
 * FirebaseAnalytics from app/startup/SetupLambda.kt kind 1, plus the sign-in feature's account
 * repository (the users documents in FirebaseFirestore), its Google sign-in client and the view
 * model the sign-in screens take, and the app maker's view model with the repositories it takes
 * (the documents store, the HTTP client for favicons, and the app maker's repository as both of
 * its roles).
 */
val startModules = listOf(
    module {
        single<FirebaseAuth> { app.auth.screens.ScreenComposable(0, 0)(this, it) as FirebaseAuth }
        single { FirebaseAnalytics.getInstance(androidContext()) }
        single { FirebaseFirestore.getInstance() }
        // The purchases login's state (app/ui/screens/SwitchLambda.kt kind 18 registers it).
        single { auth.LoginStateHolder() }
        single<UserRepository> { AuthRepositoryImpl(get(), get()) }
        single { AuthRepository(androidContext(), get()) }
        viewModel { AuthViewModel(get(), get(), get()) }
        single { buildHttpClient(getProperty("build_server_url", androidContext().getString(R.string.build_server_url))) }
        single { BriraLixRepositoryImpl(get(), get()) } binds arrayOf(RemoteRepository::class, AppRepository::class)
        single { FeatureRepository() }
        single { ThemeRepository() }
        single { EventBus() }
        single { DataSource() }
        viewModel { BriraLixViewModel(get(), get(), get(), get(), get(), get()) }
        single<PurchaseTracker> { PurchaseTrackerImpl((get<Analytics>() as MixpanelAnalytics).mixpanel) }
        single { PaywallViewModel(get()) }
        single { PurchaseService() }
        single { app.account.SnackbarController() }
        single { AdConfig(get()) }
        single { SettingsHolder() }
        single { AdmobInterstitialAdHandler(androidContext(), get(), get(), get()) }
        single { RewardedAdManager(androidContext(), get()) }
        // The settings' analytics: Mixpanel (stand-in) with the token its opt-out key names.
        single<Analytics> { MixpanelAnalytics(MixpanelAPI.getInstance(androidContext(), "YOUR_MIXPANEL_TOKEN", true)) }
        viewModel { SettingsViewModel(get(), get()) }
        single<IconRepository> {
            val iconServiceUrl = getProperty("icon_service_url", androidContext().getString(R.string.icon_service_url))
            MaterialIconsRepository(buildHttpClient(iconServiceUrl), iconServiceUrl)
        }
        viewModel { IconSelectorViewModel(get()) }
        viewModel { BottomNavViewModel() }
        viewModel { FlowStep() }
        viewModel { IconPickerViewModel(get()) }
        single { ConnectivityHolder(androidContext()) }
        viewModel { PreviewViewModel(get()) }
    }
)
