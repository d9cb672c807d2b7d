/*
 * Stateless marker with one shared INSTANCE. Every LoaderState equals every other, hashes to one
 * fixed constant and prints as "Loader".
 */
package app.rating.chart;

import ui.UiHelpers;

public final class LoaderState extends UiHelpers {
    public static final LoaderState INSTANCE = new LoaderState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoaderState;
    }

    public final int hashCode() {
        return -1623175082;
    }

    public final String toString() {
        return "Loader";
    }
}
