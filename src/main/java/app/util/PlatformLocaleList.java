/*
 * Holds an android LocaleList and delegates equals, hashCode and toString to it, so two wrappers
 * match exactly when their lists match.
 */
package app.util;

import android.os.LocaleList;

public final class PlatformLocaleList {
    public final LocaleList platformList;

    public PlatformLocaleList(LocaleList platformList) {
        this.platformList = platformList;
    }

    public boolean equals(Object other) {
        return this.platformList.equals(((PlatformLocaleList) other).platformList);
    }

    public int hashCode() {
        return this.platformList.hashCode();
    }

    public String toString() {
        return this.platformList.toString();
    }
}
