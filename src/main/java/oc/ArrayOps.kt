package oc

/** Kotlin's array-to-list, as app/ui/screens/SectionLambda.kt names it. */
object ArrayOps {
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
