package app.paywall

/** The one navigation injector, which app/auth2/AuthNavGraphFactory.kt's case 4 touches. */
class NavigationInjector private constructor() {
    companion object {
        val instance: NavigationInjector by lazy { NavigationInjector() }
    }
}
