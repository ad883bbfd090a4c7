package settings

/** The navigation bar settings' view model, as app/navbar/NavBarEventDispatcher.kt names it: the bar editor's one. */
typealias NavBarSettingsViewModel = bottomnav.BottomNavViewModel
