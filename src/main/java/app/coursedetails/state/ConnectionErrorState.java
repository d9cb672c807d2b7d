/*
 * A field-free singleton for the connection-error state: any two instances are equal, all share
 * one fixed hash, and each prints as ConnectionError.
 */
package app.coursedetails.state;

import app.ui.compose2.ComposeSupport;

public final class ConnectionErrorState extends ComposeSupport {
    public static final ConnectionErrorState instance = new ConnectionErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, since there are no fields to compare.
        if (!(other instanceof ConnectionErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 467132056;
    }

    @Override
    public final String toString() {
        return "ConnectionError";
    }
}
