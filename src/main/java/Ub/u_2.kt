package Ub

/** Kotlin's regex match result by its minified name, as app/features/ComposeSwitchLambda.kt case 16 indexes it. */
typealias u_2 = MatchResult

/** The groups' values, which the case reads by index. */
val MatchResult.a: List<String> get() = groupValues
