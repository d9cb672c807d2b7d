/*
 * Immutable row state that pairs a player id and a PlayerDetailsState with secondary text and a
 * selection flag. Equality compares all four fields.
 */
package app.ui.state;

import hashing.HashCombiner;

public final class SelectPlayerEventRowState {
    public final boolean isSelected;
    public final String playerId;
    public final PlayerDetailsState playerDetailsState;
    public final String secondaryText;

    public SelectPlayerEventRowState(String playerId, PlayerDetailsState playerDetailsState, String secondaryText, boolean isSelected) {
        this.playerId = playerId;
        this.playerDetailsState = playerDetailsState;
        this.secondaryText = secondaryText;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPlayerEventRowState)) {
            return false;
        }
        SelectPlayerEventRowState selectPlayerEventRowState = (SelectPlayerEventRowState) obj;
        // Calls equals on this object's fields, so a null playerId, playerDetailsState or
        // secondaryText here throws a NullPointerException. A null String field on the other
        // object just compares unequal.
        if (!this.playerId.equals(selectPlayerEventRowState.playerId) || !this.playerDetailsState.equals(selectPlayerEventRowState.playerDetailsState) || !this.secondaryText.equals(selectPlayerEventRowState.secondaryText) || this.isSelected != selectPlayerEventRowState.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds playerId and playerDetailsState as (playerId hash * 31 + details hash) * 31. It
        // passes that, the secondaryText hash and 961 to HashCombiner.combineHash, then adds the
        // Boolean hash of isSelected.
        return Boolean.hashCode(this.isSelected) + HashCombiner.combineHash(this.secondaryText.hashCode(), (this.playerDetailsState.hashCode() + (this.playerId.hashCode() * 31)) * 31, 961);
    }

    @Override
    public final String toString() {
        return "SelectPlayerEventRowState(playerId=" + this.playerId + ", playerDetailsState=" + this.playerDetailsState + ", secondaryText=" + this.secondaryText + ", score=null, isSelected=" + this.isSelected + ")";
    }
}
