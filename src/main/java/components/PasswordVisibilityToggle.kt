package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A password field's trailing button: each tap flips isPasswordVisible. The icon and its
 * description say what the next tap will do.
 */
@Composable
fun PasswordVisibilityToggle(isPasswordVisible: MutableState<Boolean>) {
    IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
        Icon(
            if (isPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
            contentDescription = if (isPasswordVisible.value) "Hide password" else "Show password"
        )
    }
}
