/*
 * On a debounced click, calls a(false) on the stored survey object. Mode 0 and every other mode
 * make the same call, so mode does not change what happens.
 */
package survey;

import app.survey.ui.DebouncedClickListener;

public final class SurveyDismissAction extends DebouncedClickListener {
    public final int mode;
    public final com.talsano.surveys.presentation.base.a_2 survey;

    public SurveyDismissAction(com.talsano.surveys.presentation.base.a_2 survey, int mode) {
        this.mode = mode;
        this.survey = survey;
    }

    @Override
    public final void onDebouncedClick() {
        switch (this.mode) {
            case 0:
                this.survey.a(false);
                return;
            default:
                this.survey.a(false);
                return;
        }
    }
}
