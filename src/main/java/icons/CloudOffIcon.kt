package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The crossed-out cloud of the no-internet screen. */
fun cloudOffIcon(): ImageVector = Icons.Filled.CloudOff
