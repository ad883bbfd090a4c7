package callbacks

// Kotlin's function types as the navigation bar files' Java names them (Java sees no typealias).

/** A two-argument function (Kotlin's Function2), as app/navbar/NavigationBarActionHandler.java implements it. */
interface SuspendFunction2 : Function2<Any?, Any?, Any?>
