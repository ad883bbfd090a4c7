package pathutil;

import path.PathBuilder;

/** Shim: a vector path begun by moveTo then lineTo, as app/navbar/MoveItemButton.java starts its arrows. */
public final class PathArcHelper {
    private PathArcHelper() {
    }

    /** A path begun by moveTo, as app/navbar/NavigationBarSettingsContent.java starts its label icon. */
    public static PathBuilder moveTo(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    public static PathBuilder moveToLineTo(float x, float y, float x2, float y2) {
        PathBuilder path = new PathBuilder();
        return path.moveTo(x, y).lineTo(x2, y2);
    }
}
