package app.course.stats;

import androidx.compose.runtime.internal.a_2;

public abstract class HoleChartComposables {
    /**
     * Shared instance that wraps SpacerItem.INSTANCE, built once when the class loads.
     */
    public static final a_2 composableLambda = new a_2(SpacerItem.INSTANCE, 652977986, false);
}
