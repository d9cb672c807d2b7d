/*
 * Maps ThemeType ordinals to case numbers once at class load. Only MICRO gets 1, and every other
 * constant keeps 0.
 */
package app.survey3;

import com.talsano.surveys.entities.survey.theme.ThemeType;

// Ordinal lookup table for switches over ThemeType.
public abstract class ThemeTypeSwitchMap {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$theme$ThemeType;

    static {
        int[] table = new int[ThemeType.values().length];
        // The try lets a missing MICRO constant leave its slot at 0 instead of failing class load.
        try {
            table[ThemeType.MICRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$talsano$surveys$entities$survey$theme$ThemeType = table;
    }
}
