/*
 * Holds an int value and total, both required by the seen1 check.
 */
package app.community;

import kotlinx.serialization.Serializable;

@Serializable
public final class StatsItem {

    public static final StatsItemCompanion Companion = new StatsItemCompanion();

    public final int total;
    public final int value;


    public StatsItem(int seen1, int value, int total) {
        // seen1 = 1 gives 1 & 3 = 1, so construction stops.
        if (3 != (seen1 & 3)) {
            Qk.b0_2.l(seen1, 3, CommunityNotificationsSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
        this.total = total;
    }

}
