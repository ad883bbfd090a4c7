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

object B_2 {
    val a: ColumnScope = ColumnScopeInstance
}
