/*
 * Filled once when the class initializes, with one slot per ordinal from values().length; AND
 * reads 1, OR reads 2, and any other slot stays 0.
 */
package app.audience;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

// Maps AudienceRelation ordinals to switch case indices.
public abstract class AudienceRelationSwitchMapAlt {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation;

    static {
        int[] map = new int[AudienceRelation.values().length];
        // Each constant gets its own try, so a NoSuchFieldError for one leaves its slot 0 and
        // still sets the other.
        try {
            map[AudienceRelation.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudienceRelation.OR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation = map;
    }
}
