package pathutil;

import path.PathBuilder;

/** Shim: a vector path begun by moveTo then lineTo, as app/navbar/MoveItemButton.java starts its arrows. */
public final class PathArcHelper {
    private PathArcHelper() {
    }

    public static PathBuilder moveToLineTo(float x, float y, float x2, float y2) {
        PathBuilder path = new PathBuilder();
        return path.moveTo(x, y).lineTo(x2, y2);
    }
}
