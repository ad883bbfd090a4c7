package app.ui2

/** What validateImage takes as its image loader; it calls nothing on it (ImageUploader passes an empty lambda). */
typealias ImageLoader = () -> Unit
