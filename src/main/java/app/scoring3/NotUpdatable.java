/*
 * A ScoreUpdateToday case that carries only a par value. Two instances are equal when their par
 * values match, and the hash is simply the par's Integer hash.
 */
package app.scoring3;

import app.scoreupdate.ScoreUpdateToday;

public final class NotUpdatable extends ScoreUpdateToday {
    public final int par;

    public NotUpdatable(int i9) {
        this.par = i9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NotUpdatable) && this.par == ((NotUpdatable) obj).par;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.par);
    }

    @Override
    public final String toString() {
        return T0.p_2.h(this.par, "NotUpdatable(par=", ")");
    }
}
