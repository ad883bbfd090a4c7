/*
 * Wraps a PlatformLocaleList and delegates equality, hashing and text to the underlying android
 * LocaleList. EMPTY holds a list with no locales.
 */
package app.util;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new PlatformLocaleList(new LocaleList(new Locale[0])));
    public final PlatformLocaleList wrapper;

    public LocaleListCompat(PlatformLocaleList wrapper) {
        this.wrapper = wrapper;
    }

    public boolean equals(Object other) {
        // Arguments that are not a LocaleListCompat, null included, compare unequal before the
        // wrapper is consulted.
        return (other instanceof LocaleListCompat) && this.wrapper.equals(((LocaleListCompat) other).wrapper);
    }

    public int hashCode() {
        return this.wrapper.platformList.hashCode();
    }

    public String toString() {
        return this.wrapper.platformList.toString();
    }
}
