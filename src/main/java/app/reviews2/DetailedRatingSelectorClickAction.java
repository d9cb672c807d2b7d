/*
 * Click callback that reports a fixed rating option for one row. On invoke it reads the row's
 * rating category and passes it, together with the option picked by index, to onOptionSelected.
 */
package app.reviews2;

import com.fenvilin.android.ui.reviews.DetailedRating;
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState$Option;

import kotlin.Unit;

import functions.ActionCallback;
import functions.TwoArgAction;

public final class DetailedRatingSelectorClickAction implements ActionCallback {
    public final int index;
    public final TwoArgAction onOptionSelected;
    public final DetailedRatingSelectorRowState rowState;

    /**
     * Arguments arrive as callback, row, index, but the fields are stored index first. The index
     * is not range-checked.
     */
    public DetailedRatingSelectorClickAction(TwoArgAction twoArgAction,
                                             DetailedRatingSelectorRowState detailedRatingSelectorRowState,
                                             int i10) {
        this.index = i10;
        this.onOptionSelected = twoArgAction;
        this.rowState = detailedRatingSelectorRowState;
    }

    @Override
    public final Object invoke() {
        // The index maps to an option as follows: 0 to THREE, 1 to FOUR, 2 to FIVE, 3 to ZERO and
        // 4 to ONE. Any other value, such as 5 or -1, falls to TWO.
        switch (this.index) {
            case 0: {
                DetailedRating detailedRating = this.rowState.detailedRating;
                DetailedRatingSelectorRowState$Option option = DetailedRatingSelectorRowState$Option.THREE;
                this.onOptionSelected.invoke(detailedRating, option);
                break;
            }
            case 1: {
                DetailedRating detailedRating = this.rowState.detailedRating;
                DetailedRatingSelectorRowState$Option option = DetailedRatingSelectorRowState$Option.FOUR;
                this.onOptionSelected.invoke(detailedRating, option);
                break;
            }
            case 2: {
                DetailedRating detailedRating = this.rowState.detailedRating;
                DetailedRatingSelectorRowState$Option option = DetailedRatingSelectorRowState$Option.FIVE;
                this.onOptionSelected.invoke(detailedRating, option);
                break;
            }
            case 3: {
                DetailedRating detailedRating = this.rowState.detailedRating;
                DetailedRatingSelectorRowState$Option option = DetailedRatingSelectorRowState$Option.ZERO;
                this.onOptionSelected.invoke(detailedRating, option);
                break;
            }
            case 4: {
                DetailedRating detailedRating = this.rowState.detailedRating;
                DetailedRatingSelectorRowState$Option option = DetailedRatingSelectorRowState$Option.ONE;
                this.onOptionSelected.invoke(detailedRating, option);
                break;
            }
            default: {
                DetailedRating detailedRating = this.rowState.detailedRating;
                DetailedRatingSelectorRowState$Option option = DetailedRatingSelectorRowState$Option.TWO;
                this.onOptionSelected.invoke(detailedRating, option);
                break;
            }
        }
        // The callback's return value is discarded, and Unit.a is always returned.
        return Unit.a;
    }
}
