package app.collections

/** The samples' list helper (app/demo/navigation/NavigationBarSamples.java): a list of the array's elements, in order. */
object ArrayOps {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}
