package app.events

import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

// The app maker's UI events, as BriraLixViewModel.onAction and its callers take them.

/** Opens [app] in the wizard. */
data class SelectApp(val app: App) : TaskAwaitKt()

/** Starts the wizard on a new, empty app. */
object NewApp : TaskAwaitKt()

object NextStep : TaskAwaitKt()

object PreviousStep : TaskAwaitKt()

object NoAction : TaskAwaitKt()

/** [color] is the theme colour as a hex string. */
data class ChangeThemeColor(val color: String) : TaskAwaitKt()

data class ChangeIcon(val iconBase64: String) : TaskAwaitKt()

data class ChangePurpose(val purpose: String) : TaskAwaitKt()

data class ToggleFeature(val feature: ClientAppFeatures) : TaskAwaitKt()

object EnableProgressBar : TaskAwaitKt()

object DisableProgressBar : TaskAwaitKt()

data class ChangeProgressConfig(val progressConfig: ProgressBarType?) : TaskAwaitKt()

data class BottomNavItemClick(val bottomNavItemIndex: Int) : TaskAwaitKt()

data class ChangeBottomNavProps(val newBottomNavProps: NavigationBarProps) : TaskAwaitKt()

object RefreshBottomNav : TaskAwaitKt()

object LaunchApp : TaskAwaitKt()

/** Saves the app being edited when it differs from the one opened. */
object SaveApp : TaskAwaitKt()

object WatchAd : TaskAwaitKt()

object ShowNotification : TaskAwaitKt()

object Build : TaskAwaitKt()

/** Loads the signed-in user's apps. */
object LoadApps : TaskAwaitKt()

class ClearProgressEvent : TaskAwaitKt()

class OnClearIconEvent : TaskAwaitKt()

data class UpdateProgressEvent(val progressType: ProgressBarType?) : TaskAwaitKt()
