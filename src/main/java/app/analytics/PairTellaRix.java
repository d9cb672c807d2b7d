/*
 * Holds a single shared RouteKey, INSTANCE, built with this class's display label. Every instance
 * compares equal to every other and hashes to one constant.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class PairTellaRix extends RouteKey {
    public static final PairTellaRix INSTANCE = new PairTellaRix("Pair Bushnell Disc Jockey");

    public PairTellaRix(String str) {
        super(str);
    }

    /**
     * A null or another type returns false. The label passed at construction plays no part in the
     * result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairTellaRix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1047791430;
    }

    @Override
    public final String toString() {
        return "PairTellaRix";
    }
}
