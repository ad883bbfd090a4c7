package app.ui.detail

// Content type lookup for lazy items: touches the item at the index, no content type is used.
internal class ListItemAccessor(private val kind: Int, private val items: List<UserAgentItem>) : Function1<Int, Any?> {
    /**
     * Index must lie within items, or get throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        when (kind) {
            0 -> items.get(index)
            1 -> items.get(index)
            2 -> items.get(index)
            3 -> items.get(index)
            4 -> items.get(index)
            5 -> items.get(index)
            else -> items.get(index)
        }
        // Null for every kind, so all rows share one content type.
        return null
    }
}
