package Pd

/** Koin's Scope by its minified name. */
typealias a_2 = org.koin.core.scope.Scope
