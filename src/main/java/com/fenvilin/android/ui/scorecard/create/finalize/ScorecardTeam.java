/*
 * Holds one team on a scorecard being finalized: its players, an optional division and a starting
 * score. It can be passed between Android components as a Parcelable or handled by a serialization
 * framework. Equality, hashing and toString all cover the same three fields. writeToParcel writes
 * them in a fixed order, and reading must follow that same order.
 */
package com.fenvilin.android.ui.scorecard.create.finalize;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import com.fenvilin.android.data.player.Player;

import companions.ScorecardTeamCompanion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parcels.IndexedParcelCreator;

import serialization.SerializableType;
import serialization.TypeSerializer;

import serializers.ListTypeSerializer;

import strings.Builders;

@SerializableType
public final class ScorecardTeam implements Parcelable {
    public static final ScorecardTeamCompanion Companion = new ScorecardTeamCompanion();
    public static final Parcelable.Creator<ScorecardTeam> CREATOR = new IndexedParcelCreator(4);
    // Per-property serializers in declaration order: players, division, startingScore
    public static final TypeSerializer[] childSerializers = {new ListTypeSerializer(Player.$serializer.INSTANCE, 0), null, null};
    /**
     * May be null: equals, hashCode and the parcel string write all handle a null division.
     */
    public String division;
    /**
     * Must be non-null whenever hashCode or writeToParcel runs, since both call methods on it
     * directly.
     */
    public List<Player> players;
    public int startingScore;

    /**
     * Arguments come in reverse order from the field declarations. The list is stored as given, so
     * later changes the caller makes to it show through here.
     */
    public ScorecardTeam(int startingScore, String division, ArrayList players) {
        this.players = players;
        this.division = division;
        this.startingScore = startingScore;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardTeam)) {
            return false;
        }
        ScorecardTeam scorecardTeam = (ScorecardTeam) obj;
        if (!Checks.objectsEqual(this.players, scorecardTeam.players) || !Checks.objectsEqual(this.division, scorecardTeam.division) || this.startingScore != scorecardTeam.startingScore) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((players*31 + division)*31) + startingScore. For example, a
        // players hash of 1, a null division and a score of 5 give (31+0)*31+5 = 966.
        int iHashCode = this.players.hashCode() * 31;
        String str = this.division;
        return Integer.hashCode(this.startingScore) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ScorecardTeam(players=");
        sb2.append(this.players);
        sb2.append(", division=");
        sb2.append(this.division);
        sb2.append(", startingScore=");
        return Builders.appendAndBuild(sb2, this.startingScore, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        // Writes the player count, then each player inline, then division, then startingScore. The
        // leading count tells the reader how many players to read before the division.
        Checks.requireParameter(parcel, "out");
        List<Player> list = this.players;
        parcel.writeInt(list.size());
        Iterator<Player> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i10);
        }
        parcel.writeString(this.division);
        parcel.writeInt(this.startingScore);
    }

    /**
     * Leaves players and division null and startingScore 0, so players must be assigned before the
     * object is hashed or parceled.
     */
    public ScorecardTeam() {
    }
}
