/*
 * Fills four small int tables in one static initializer, each mapping enum positions to case
 * numbers that start at 1. Any position that is not listed reads 0. Every store sits in its own
 * NoSuchFieldError catch, so a constant missing at runtime leaves only its own slot at 0 and class
 * loading still succeeds.
 */
package app.scoring2;

import com.fenvilin.android.managers.dj.TellaRixManager$BushnellButtonPress;
import com.fenvilin.android.networking.api.events.models.EventAdminAction$UrlOpenType;
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState$Selection;
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow;

import app.events.models.UrlOpenTypeCompanion;

/**
 * Ordinal switch tables for enums used by the scoring screen; the public table maps
 * {@link YesNoDialogState$Selection} ordinals.
 */
public abstract class ScorecardEnumSwitchMaps {
    public static final int[] $SwitchMap$com$fenvilin$android$ui$dialogs$generic$YesNoDialogState$Selection;

    static {
        // These slots are written by fixed index, not by ordinal: position 0 gets 1 and position 1
        // gets 2. The read of YES only makes the second store depend on that constant resolving.
        int[] selectionMap = new int[YesNoDialogState$Selection.values().length];
        try {
            selectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            YesNoDialogState$Selection selection = YesNoDialogState$Selection.YES;
            selectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Uses the same fixed-index pattern; the Companion read gates the second store.
        int[] urlOpenTypeMap = new int[EventAdminAction$UrlOpenType.values().length];
        try {
            urlOpenTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UrlOpenTypeCompanion companion = EventAdminAction$UrlOpenType.Companion;
            urlOpenTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Keyed by real ordinals, so OB gets 1, CIRCLE_1 gets 2, CIRCLE_2 gets 3 and BASKET gets 4
        // even if the constants are reordered; any other zone reads 0.
        int[] landingZoneMap = new int[ScorecardHoleThrow.LandingZone.values().length];
        try {
            landingZoneMap[ScorecardHoleThrow.LandingZone.OB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            landingZoneMap[ScorecardHoleThrow.LandingZone.CIRCLE_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            landingZoneMap[ScorecardHoleThrow.LandingZone.CIRCLE_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            landingZoneMap[ScorecardHoleThrow.LandingZone.BASKET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$ui$dialogs$generic$YesNoDialogState$Selection = selectionMap;
        // Positions 0, 1 and 2 receive 1, 2 and 3; the two singlePress reads only tie the later
        // stores to that constant resolving.
        int[] buttonPressMap = new int[TellaRixManager$BushnellButtonPress.values().length];
        try {
            buttonPressMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TellaRixManager$BushnellButtonPress singlePress = TellaRixManager$BushnellButtonPress.singlePress;
            buttonPressMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TellaRixManager$BushnellButtonPress singlePress = TellaRixManager$BushnellButtonPress.singlePress;
            buttonPressMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
