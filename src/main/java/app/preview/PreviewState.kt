package app.preview

/** What the app preview shows besides the page: whether the device is online. */
data class PreviewState(val isOnline: Boolean = true)
