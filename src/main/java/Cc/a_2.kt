package Cc

/** Kotlin's Function0, as the decompiled composable bodies (app/website) name it. */
typealias a_2<R> = Function0<R>
