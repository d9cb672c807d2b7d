package app.profile;

import app.ui.compose.FeedUiKt;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    // Arguments are swapped so that larger sort keys come first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments that are not SortableEntry throw ClassCastException.
        return FeedUiKt.compareNullable(((SortableEntry) obj2).sortKey, ((SortableEntry) obj).sortKey);
    }
}
