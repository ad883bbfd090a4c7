/*
 * Contract for a named migration step that does its work through a SqlStatement.
 */
package app.database;

public interface Migration {
    void migrate(SqlStatement connection);

    String getName();
}
