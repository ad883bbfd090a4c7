package uievents

/**
 * Base of the events the navigation bar editor sends to BottomNavViewModel.onEvent.
 */
abstract class UiEvent
