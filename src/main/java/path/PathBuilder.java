package path;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Shim: Compose's vector PathBuilder as app/navbar/MoveItemButton.java calls it, its nodes a field
 * (the real builder's live list), and app/navbar/NavigationBarSettingsContent.java (the compiled
 * constructor's defaults mask, curveTo and the relative horizontal and vertical lines).
 */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();

    public final List<PathNode> nodes = builder.getNodes();

    public PathBuilder() {
    }

    /** The compiled constructor's form: Compose's PathBuilder takes no argument, so only the defaults mask. */
    public PathBuilder(int defaults) {
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder close() {
        builder.close();
        return this;
    }
}
