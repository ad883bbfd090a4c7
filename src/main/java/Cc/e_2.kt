package Cc

/** Kotlin's Function2, as the decompiled composable bodies (app/website) name it. */
typealias e_2<P1, P2, R> = Function2<P1, P2, R>
