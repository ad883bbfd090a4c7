/*
 * Holds the Ltr constant 0; loading the class constructs two Locale objects.
 */
package app.util;

import java.util.Locale;

public abstract class LayoutDirections {
    public static final int Ltr = 0;

    static {

        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
