/*
 * Table names shared by the schema in DatabaseHelper and the queries in the DAOs.
 */
package database;

public final class DatabaseContract {
    public static final String timerTable = "Tabata";
    public static final String eventTable = "TimeEvent";
}
