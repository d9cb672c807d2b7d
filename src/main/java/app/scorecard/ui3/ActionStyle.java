/*
 * Holds two shared ActionStyle instances that differ only in their drawable and string resource.
 * Both pass mask 1 and a zero marker byte to the ScoringSettingsState constructor, and the public
 * constructor hands its four arguments to that constructor in the same order.
 */
package app.scorecard.ui3;

import com.regasoftware.fenvilin.R;

import scoring.ScoringSettingsState;

public final class ActionStyle extends ScoringSettingsState {

    public static final ActionStyle PRIMARY;

    public static final ActionStyle SECONDARY;

    static {
        byte marker = 0;
        PRIMARY = new ActionStyle(R.drawable.ic_pencil_detailed, R.string.scorecard_scoring_transitions_primary, 1, marker);
        SECONDARY = new ActionStyle(R.drawable.ic_pencil, R.string.scorecard_scoring_transitions_secondary, 1, marker);
    }

    public ActionStyle(int iconRes, int labelRes, int mask, byte marker) {
        super(iconRes, labelRes, mask, marker);
    }
}
