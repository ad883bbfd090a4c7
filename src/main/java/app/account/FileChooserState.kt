/*
 * Media kinds and capture URIs kept while camera permission is pending.
 */
package app.account

import android.net.Uri

data class FileChooserState(
    val wantsImage: Boolean,
    val wantsVideo: Boolean,
    val imageUri: Uri,
    val videoUri: Uri
)
