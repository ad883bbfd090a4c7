package Cc

/** Kotlin's Function3, as the decompiled files name it. */
typealias Function3<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
