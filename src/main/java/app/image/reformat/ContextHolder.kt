package app.image.reformat

import android.content.Context

/** The context the icon upload reads the picked image through (written from validateImage's `contextHolder.context`). */
class ContextHolder(val context: Context)
