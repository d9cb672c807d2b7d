/*
 * Builds one shared CourseRoundsViewState at class load. Four references to the single default
 * ScorecardListItemState are passed to addAll on SmallPersistentVector.EMPTY, and the resulting
 * list is wrapped with both booleans false.
 */
package app.ui.rounds;

import app.scorecard.ScorecardListItemDefaults;
import app.scorecard.ScorecardListItemState;

import app.ui.helpers.ListHelpers;

import persistent.SmallPersistentVector;
import persistent.ThrowLineList;

public abstract class DefaultColorHolder {
    public static final CourseRoundsViewState defaultColors;

    static {
        ScorecardListItemState[] items = new ScorecardListItemState[4];
        ScorecardListItemState defaultState = ScorecardListItemDefaults.defaultState;
        items[0] = defaultState;
        items[1] = defaultState;
        items[2] = defaultState;
        items[3] = defaultState;
        // All four entries are the same object, so any change to it shows in every slot.
        ThrowLineList throwLineList = SmallPersistentVector.EMPTY.addAll(ListHelpers.listOf(items));
        CourseRoundsViewState initialData = new CourseRoundsViewState(false, throwLineList, false);
        defaultColors = initialData;
    }
}
