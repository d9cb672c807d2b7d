/*
 * Holds one immutable stats entry: an x value, a relative score type and a count, all set once by
 * the constructor.
 */
package com.fenvilin.android.data.scorecard.utils.stats;

import com.fenvilin.android.ui.scorecard.RelativeScoreType;

public class RelativeScoreEntry {
    public final int count;
    public final int x;

    public final RelativeScoreType type;

    public RelativeScoreEntry(int x, RelativeScoreType type, int count) {
        this.x = x;
        this.type = type;
        this.count = count;
    }
}
