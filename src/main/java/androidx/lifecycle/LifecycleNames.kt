package androidx.lifecycle

// Shim: AndroidX lifecycle's LifecycleOwner under the minified name app/startup/ActionLambda.kt
// (kind 9) gives it.
typealias t_2 = LifecycleOwner
