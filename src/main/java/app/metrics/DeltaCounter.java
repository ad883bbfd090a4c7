/*
 * A value holder for one mutable int count, with equality, hashing and text based only on that
 * count.
 */
package app.metrics;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        // For count 3 this yields "DeltaCounter(count=3)".
        return new StringBuilder("DeltaCounter(count=").append(count).append(')').toString();
    }
}
