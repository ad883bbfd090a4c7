package nc

/** Kotlin's Function (any function value), as app/website's bodies hold their callbacks. */
typealias f<R> = kotlin.Function<R>
