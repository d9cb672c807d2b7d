/*
 * Provides one shared DifficultyListRowState, built at class load from
 * Difficulty.allDifficulties().
 */
package app.course.state2;

import com.fenvilin.android.data.course.Difficulty;

public abstract class DifficultyDefaults {
    public static final DifficultyListRowState defaultState;

    static {
        defaultState = new DifficultyListRowState(Difficulty.allDifficulties());
    }
}
