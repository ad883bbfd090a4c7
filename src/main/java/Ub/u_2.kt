package Ub

/** The groups' values, which the case reads by index. */
val MatchResult.a: List<String> get() = groupValues
