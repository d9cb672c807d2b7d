/*
 * Sorts DiscDetailsThrowRowState items by throwDetailsState.sortValue from highest to lowest,
 * leaving null handling to FeedUiKt.compareNullable; elements of other types fail the cast.
 */
package app.context;

import java.util.Comparator;

import app.actions.DiscDetailsThrowRowState;

import app.ui.compose.FeedUiKt;

public final class ItemComparator implements Comparator {

    // Descending order: the second argument is compared first.
    @Override
    public final int compare(Object obj, Object obj2) {
        return FeedUiKt.compareNullable(((DiscDetailsThrowRowState) obj2).throwDetailsState.sortValue, ((DiscDetailsThrowRowState) obj).throwDetailsState.sortValue);
    }
}
