/*
 * Click callback that passes the stored row's review id to onClick. Both switch branches make the
 * same call, so the index does not change the outcome.
 */
package app.reviews2;

import functions.ActionCallback;
import functions.ValueCallback;

import kotlin.Unit;

public final class ReviewClickAction implements ActionCallback {
    public final int index;
    public final ValueCallback onClick;
    public final ReviewRowState state;

    /**
     * Arguments arrive as callback, row, index, while the fields list index first.
     */
    public ReviewClickAction(ValueCallback valueCallback, ReviewRowState reviewRowState, int i10) {
        this.index = i10;
        this.onClick = valueCallback;
        this.state = reviewRowState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                onClick.invoke(state.reviewId);
                break;
            default:
                onClick.invoke(state.reviewId);
                break;
        }

        return Unit.a;
    }
}
