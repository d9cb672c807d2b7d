/*
 * A two-case composable lambda chosen by the constructor used. Variant 0 draws a text label from a
 * string and a color, and variant 1 hands a question state, modifier and color to a header
 * renderer. Both keep the modifier and the flags for the call.
 */
package app.scorecard.rows;

import app.helpers2.AppUtils;
import androidx.compose.runtime.Composer;
import composition.ComposerKt;
import kotlin.jvm.functions.Function2;
import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionHeaderKt;
import kotlin.Unit;
import ui.Modifier;

public final class QuestionLambda implements Function2 {
    public final int variant;
    /**
     * Holds a String in variant 0 and a QuestionState in variant 1, and is cast back according to
     * variant.
     */
    public final Object subject;
    public final Modifier modifier;
    public final long color;
    public final int flags;

    /**
     * The fourth argument is not stored, and the colour value arrives before the modifier, the
     * reverse of the other constructor.
     */
    public QuestionLambda(String surveyTitle, long j, Modifier modifier, int ignored, int i) {
        this.variant = 0;
        this.subject = surveyTitle;
        this.color = j;
        this.modifier = modifier;
        this.flags = i;
    }

    public QuestionLambda(QuestionState questionState, Modifier modifier, long j, int i) {
        this.variant = 1;
        this.subject = questionState;
        this.modifier = modifier;
        this.color = j;
        this.flags = i;
    }

    @Override // functions.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A value from ComposerKt.currentKey(1) is passed in place of the incoming int.
                AppUtils.LabelText((String) this.subject, this.color, this.modifier, composer, ComposerKt.currentKey(1), this.flags);
                return Unit.INSTANCE;
            default:
                // Passes the raw composer and Integer through unchanged and returns whatever
                // UploadFileQuestionHeaderKt.a returns.
                return UploadFileQuestionHeaderKt.a((QuestionState) this.subject, this.modifier, this.color, this.flags, (Composer) obj, (Integer) obj2);
        }
    }
}
