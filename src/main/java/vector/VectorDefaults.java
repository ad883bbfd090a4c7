package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Shim: Compose's default vector path fill type (VectorKt.DefaultFillType), as app/navbar/MoveItemButton.java names it. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultFillType = VectorKt.getDefaultFillType();
}
