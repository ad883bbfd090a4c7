@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package uc

/**
 * Kotlin's SuspendLambda (the base of compiled suspend lambdas) by its minified name, as the
 * compiled coroutines (app/account) extend it. It is internal to the Kotlin library: a file that
 * extends it carries the same file-level Suppress (see app/ui2/RepositoryFetchLambda.kt).
 */
typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
