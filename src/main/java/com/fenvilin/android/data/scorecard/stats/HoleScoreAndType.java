/*
 * Adds a RelativeScoreType and a team player count to a LabeledValue. The constructor fills the
 * inherited name and value plus these two final fields, and checks none of them.
 */
package com.fenvilin.android.data.scorecard.stats;

import app.stats.ui.LabeledValue;

import com.fenvilin.android.ui.scorecard.RelativeScoreType;

public class HoleScoreAndType extends LabeledValue {
    public final int numberOfPlayersOnTeam;
    public final RelativeScoreType scoreType;

    public HoleScoreAndType(String name, String value, RelativeScoreType scoreType, int numberOfPlayersOnTeam) {
        this.name = name;
        this.value = value;
        this.scoreType = scoreType;
        this.numberOfPlayersOnTeam = numberOfPlayersOnTeam;
    }
}
