@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package C

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

// Shim: foundation-layout's Row and Column scopes (its own instances) by the minified names the
// decompiled bodies (app/website) hand to a row's or a column's content.

object w0_2 {
    val a: RowScope = RowScopeInstance
}

/** The Column scope's instance, as app/website hands it on (where its type is ColumnScope). */
object ColumnScopes {
    val a: ColumnScope = ColumnScopeInstance
}
