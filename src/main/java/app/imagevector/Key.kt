/*
 * Combines a theme with an integer id, compared by value as a data class.
 */
package app.imagevector

import android.content.res.Resources

data class Key(val theme: Resources.Theme, val id: Int)
