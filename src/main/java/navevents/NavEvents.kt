package navevents

import uievents.UiEvent

// The item events app/navbar/NavigationBarActionHandler.java sends to BottomNavViewModel.onEvent.

/** The item at [index] is switched on or off (its enabled flag). */
data class ItemToggleEvent(val index: Int, val checked: Boolean) : UiEvent()

/** The item at [index] is selected (the view model's SelectItem; Java sees no typealias). */
data class ItemSelectEvent(val index: Int) : UiEvent()
