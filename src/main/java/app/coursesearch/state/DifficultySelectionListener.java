/*
 * Callback that, when invoked, passes the difficulty currently held by its row state on to another
 * callback and returns Unit.
 */
package app.coursesearch.state;

import com.fenvilin.android.data.course.Difficulty;

import functions.ValueCallback;

public final class DifficultySelectionListener
implements ValueCallback {
    public final int kind;
    public final ValueCallback onDifficultySelected;
    public final DifficultyRowState rowState;

    public DifficultySelectionListener(ValueCallback valueCallback, DifficultyRowState difficultyRowState, int n) {
        this.kind = n;
        this.onDifficultySelected = valueCallback;
        this.rowState = difficultyRowState;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is ignored and both kind values take the same path; difficulty is read from
        // rowState on each call, not at construction, so the callback gets whatever that field
        // holds at call time.
        int n = this.kind;
        switch (n) {
            case 0: {
                Difficulty difficulty = this.rowState.difficulty;
                this.onDifficultySelected.invoke(difficulty);
                break;
            }
            default: {
                Difficulty difficulty = this.rowState.difficulty;
                this.onDifficultySelected.invoke(difficulty);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
