/*
 * Shared lists of sample PlayerState rows that the other scorecard states in this package build
 * on. Every row uses DefaultPlayerIdentity, a null fourth argument and false as the final flag.
 */
package app.scorecard;

import app.ui.helpers.UiUtils;

import identity.DefaultPlayerIdentity;

import java.util.List;

public abstract class ScorecardPreviewData {
    /**
     * Four individual players. Each score string is a signed number followed by a number in
     * brackets.
     */
    public static final List players = UiUtils.listOfAll(new PlayerState[]{new PlayerState(DefaultPlayerIdentity.INSTANCE, "Lil Sebastian", "+18 (71)", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Ron Swanson", "-1 (52)", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Bert Macklin", "+2 (55)", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Leslie Knope", "+2 (55)", null, false)});
    /**
     * Two team rows. Each name holds four member names separated by newlines, and the score
     * strings repeat the first two player scores.
     */
    public static final List teams = UiUtils.listOfAll(new PlayerState[]{new PlayerState(DefaultPlayerIdentity.INSTANCE, "Lil Sebastian\nRon Swanson\nBert Macklin\nLeslie Knope", "+18 (71)", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Champion\nLassie\nOld Yellor\nSpot", "-1 (52)", null, false)});
    /**
     * The same four names as players, but with empty score strings.
     */
    public static final List playersNoScores = UiUtils.listOfAll(new PlayerState[]{new PlayerState(DefaultPlayerIdentity.INSTANCE, "Lil Sebastian", "", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Ron Swanson", "", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Bert Macklin", "", null, false), new PlayerState(DefaultPlayerIdentity.INSTANCE, "Leslie Knope", "", null, false)});
}
