package app.navigation.events

/** Base of the events that change the navigation bar state carried by navigation.EventBus. */
abstract class NavigationBarStateEvents
