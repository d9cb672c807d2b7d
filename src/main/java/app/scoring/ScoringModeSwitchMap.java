/*
 * Builds, once when the class loads, an int array sized to the number of
 * ScoringLocationManager$Mode values. The array maps array positions to switch case numbers, and
 * slots never assigned stay 0.
 */
package app.scoring;

import com.fenvilin.android.managers.location.ScoringLocationManager$Mode;

// Lookup table used by switch statements over ScoringLocationManager$Mode.
public abstract class ScoringModeSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$managers$location$ScoringLocationManager$Mode;

    static {
        int[] is = new int[ScoringLocationManager$Mode.values().length];
        // Each slot is filled in its own try, so a NoSuchFieldError while resolving the enum
        // constant leaves only that slot at 0.
        try {
            ScoringLocationManager$Mode mode = ScoringLocationManager$Mode.CONTINUOUS;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScoringLocationManager$Mode mode = ScoringLocationManager$Mode.CONTINUOUS;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$managers$location$ScoringLocationManager$Mode = is;
    }
}
