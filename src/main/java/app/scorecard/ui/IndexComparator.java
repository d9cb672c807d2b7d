/*
 * Compares two ScorecardEntry objects by looking up the Integer that each entry's item key maps to
 * in a shared LinkedHashMap, then passing both values to FeedUiKt.compareNullable. Both kind
 * branches run the same lookup, so kind does not change the result.
 */
package app.scorecard.ui;

import app.ui.compose.FeedUiKt;

import java.util.Comparator;
import java.util.LinkedHashMap;

// Orders entries by the position stored for their key in the map
public final class IndexComparator implements Comparator {
    public final int kind;
    /**
     * The constructor keeps the caller's map reference, so later changes to the map affect later
     * comparisons.
     */
    public final LinkedHashMap order;

    public IndexComparator(LinkedHashMap order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                {
                    String key = ((ScorecardEntry) a).item.key;
                    LinkedHashMap order = this.order;
                    // A key absent from the map yields null, which is passed to compareNullable
                    // rather than rejected here.
                    return FeedUiKt.compareNullable(
                            (Integer) order.get(key), (Integer) order.get(((ScorecardEntry) b).item.key));
                }
            default:
                {
                    String key = ((ScorecardEntry) a).item.key;
                    LinkedHashMap order = this.order;
                    return FeedUiKt.compareNullable(
                            (Integer) order.get(key), (Integer) order.get(((ScorecardEntry) b).item.key));
                }
        }
    }
}
