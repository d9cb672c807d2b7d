/*
 * Fills two int tables, one for each date filter enum, sized to that enum's value count; each
 * table has exactly one slot set to 1 and every other slot left at 0.
 */
package app.eventsearch2;

import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState$PrimaryDateFilterType;
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState$SecondaryDateFilterType;

// Ordinal lookup tables for switches over the date filter types.
public abstract class EventSearchDateFilterSwitchMap {
    /**
     * Slot 2 holds 1, and every other index reads 0.
     */
    public static final int[] $SwitchMap$com$fenvilin$android$ui$sheets$event$EventSearchDateFilterBottomSheetState$PrimaryDateFilterType;
    public static final int[] $SwitchMap$com$fenvilin$android$ui$sheets$event$EventSearchDateFilterBottomSheetState$SecondaryDateFilterType;

    static {
        int[] is = new int[EventSearchDateFilterBottomSheetState$PrimaryDateFilterType.values().length];
        // Reading UPCOMING only checks that the constant exists; if it is missing,
        // NoSuchFieldError is swallowed and the table stays all zeros.
        try {
            EventSearchDateFilterBottomSheetState$PrimaryDateFilterType type = EventSearchDateFilterBottomSheetState$PrimaryDateFilterType.UPCOMING;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$ui$sheets$event$EventSearchDateFilterBottomSheetState$PrimaryDateFilterType = is;
        int[] is1 = new int[EventSearchDateFilterBottomSheetState$SecondaryDateFilterType.values().length];
        try {
            EventSearchDateFilterBottomSheetState$SecondaryDateFilterType type = EventSearchDateFilterBottomSheetState$SecondaryDateFilterType.TODAY;
            // Same pattern as above: slot 6 gets 1 when TODAY exists, and all other slots stay 0.
            is1[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$ui$sheets$event$EventSearchDateFilterBottomSheetState$SecondaryDateFilterType = is1;
    }
}
