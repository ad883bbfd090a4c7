package app.database;

import J2.b_2;

/**
 * An interface for opening a database.
 */
public interface DatabaseOpener {
    /**
     * Opens the database.
     * @return A new database instance.
     */
    SqliteDatabase openDatabase(b_2 screenStateMonitorFactory);
}
