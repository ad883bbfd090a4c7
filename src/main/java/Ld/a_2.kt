package Ld

/** Koin's ParametersHolder by its minified name. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
