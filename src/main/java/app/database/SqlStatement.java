package app.database;

import java.io.Closeable;

/**
 * This is the holder for an SQL statement.
 */
public interface SqlStatement extends Closeable {
    /**
     * Bind the given array of bytes to this program.
     * @param index Index of the parameter to bind.
     * @param blob The value to bind.
     */
    void bindBlob(int index, byte[] blob);

    /**
     * Bind a NULL value to this statement.
     *
     * @param index Index to bind the NULL to.
     */
    void bindNull(int index);

    /**
     * Bind the given String at the given index.
     * @param index Index to bind the String at.
     * @param string The string to bind.
     */
    void bindString(int index, String string);

    /**
     * Bind the given double at the given index.
     * @param index Index to bind the double at.
     * @param value The value to bind.
     */
    void bindDouble(int index, double value);

    /**
     * Bind the given long at the given index.
     * @param index Index to bind the long at.
     * @param value The value to bind.
     */
    void bindLong(int index, long value);
}
