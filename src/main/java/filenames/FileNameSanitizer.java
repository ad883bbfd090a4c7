package filenames;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Shim: where app/navbar/MoveItemButton.java keeps the arrow vectors it builds once (the
 * Rounded.KeyboardArrowUp and Rounded.KeyboardArrowDown paths), as material icons keep theirs.
 */
public final class FileNameSanitizer {
    private FileNameSanitizer() {
    }

    public static ImageVector keyboardArrowUpIcon;

    public static ImageVector keyboardArrowDownIcon;
}
