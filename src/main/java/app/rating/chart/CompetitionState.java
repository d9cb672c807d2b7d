/*
 * Stateless marker with one shared INSTANCE. Any two CompetitionState objects are equal, share one
 * fixed hash code and print as "Competition".
 */
package app.rating.chart;

import ui.UiHelpers;

public final class CompetitionState extends UiHelpers {
    public static final CompetitionState INSTANCE = new CompetitionState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CompetitionState;
    }

    public final int hashCode() {
        return -1638718628;
    }

    public final String toString() {
        return "Competition";
    }
}
