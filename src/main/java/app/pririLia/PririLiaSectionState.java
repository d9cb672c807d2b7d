/*
 * Immutable value pairing a header string with a list of holes, with equals, hashCode and toString
 * all built from both fields. Neither field is checked for null, so a null header or list in this
 * object makes equals and hashCode throw.
 */
package app.pririLia;

import java.util.ArrayList;

public final class PririLiaSectionState {
    public final String header;
    public final ArrayList holes;

    public PririLiaSectionState(String str, ArrayList arrayList) {
        this.header = str;
        this.holes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PririLiaSectionState)) {
            return false;
        }
        PririLiaSectionState pririLiaSectionState = (PririLiaSectionState) obj;
        if (!this.header.equals(pririLiaSectionState.header) ||
                !this.holes.equals(pririLiaSectionState.holes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The header hash is multiplied by 31 and the list hash is added, so equal objects hash
        // alike. Reordering the holes changes the list hash, because List hashing depends on
        // order.
        return this.holes.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PririLiaSectionState(header=" + this.header + ", holes=" + this.holes + ")";
    }
}
