package app.scorecard.compose;

import androidx.compose.runtime.internal.a_2;

public abstract class ScorecardComposables {

    /**
     * Each holder pairs a lambda singleton with its own fixed integer key.
     */
    public static final a_2 firstContent = new a_2(ScorecardContentLambda.instance, 501132883, false);

    public static final a_2 secondContent = new a_2(PlayersHeaderItem.instance, 982584722, false);
}
