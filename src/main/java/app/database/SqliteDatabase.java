package app.database;

import java.io.Closeable;

import K2.b_2;

/**
 * Representation of an SQLite database.
 */
public interface SqliteDatabase extends Closeable {
    /**
     * The connection to this database.
     */
    b_2 getConnection();

    /**
     * Enables or disables write-ahead logging.
     * @param enabled Whether to enable write-ahead logging.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
