/*
 * Returns the value of ScorecardTeam.cachedSerializer cast to TypeSerializer; every call reads
 * that same holder.
 */
package app.scorecard.ui3;

import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam;

import serializers.TypeSerializer;

public final class ScorecardTeamCompanion {
    public final TypeSerializer serializer() {
        return (TypeSerializer) ScorecardTeam.cachedSerializer.getValue();
    }
}
