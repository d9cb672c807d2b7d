package connection.callbacks

/**
 * Callbacks that receive a connection. A connection that wraps a database is also reported
 * through [onDatabase].
 */
interface ConnectionCallbacks {

    /**
     * Called with a connection; forwards to [onDatabase] when [connection] wraps a database.
     *
     * @param connection the connection that is reported.
     */
    fun onConnection(connection: L3.a_2) {
        // Only a connection of type E3.a_2 reaches onDatabase; any other connection stops here
        // with no further call.
        if (connection is E3.a_2)
            onDatabase(connection.b)
    }

    /**
     * Called with the database behind a connection. Does nothing by default.
     *
     * @param db the database that is reported.
     */
    fun onDatabase(db: M3.b_2) {

    }
}
