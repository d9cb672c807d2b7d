/*
 * No-argument action that, depending on kind, updates a shared mutable state holder and reports a
 * value to a callback. Depending on kind, it clears the text, forwards the current text, sets the
 * holder to false while sending a zoom level, toggles a boolean, or stores a fresh d_2 value. The
 * value type held must match the branch's cast.
 */
package app.course.search;

import runtime.MutableStateHolder;

import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState$ZoomLevel;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

public final class TextFieldActionLambda implements functions.ActionCallback {
    public final int kind;
    public final functions.ValueCallback onValueChange;
    public final MutableStateHolder textState;

    public TextFieldActionLambda(functions.ValueCallback valueCallback, MutableStateHolder state, int i) {
        this.kind = i;
        this.onValueChange = valueCallback;
        this.textState = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The state is cleared before the callback receives the empty string, so a
                // listener that reads the state sees the new value.
                textState.setValue("");
                onValueChange.invoke("");
                return kotlin.Unit.INSTANCE;

            case 1:
                // Kinds 1 and 2 forward the current text without changing it; the holder must
                // contain a String or the cast throws.
                String value = (String) textState.getValue();
                onValueChange.invoke(value);
                return kotlin.Unit.INSTANCE;

            case 2:
                String value2 = (String) textState.getValue();
                onValueChange.invoke(value2);
                return kotlin.Unit.INSTANCE;

            case 3:
                // Kind 3 hands both fields to SingleChoiceQuestionKt.a and returns its result
                // instead of Unit.
                return SingleChoiceQuestionKt.a(onValueChange, textState);

            case 4:
                // Kinds 4–6 differ only in the zoom level sent; each one sets the holder to false
                // first.
                textState.setValue(Boolean.FALSE);
                onValueChange.invoke(ScoringMapZoomControlState$ZoomLevel.MAP);
                return kotlin.Unit.INSTANCE;

            case 5:
                textState.setValue(Boolean.FALSE);
                onValueChange.invoke(ScoringMapZoomControlState$ZoomLevel.C2);
                return kotlin.Unit.INSTANCE;

            case 6:
                textState.setValue(Boolean.FALSE);
                onValueChange.invoke(ScoringMapZoomControlState$ZoomLevel.C1);
                return kotlin.Unit.INSTANCE;

            case 7:
                MutableStateHolder holder = this.textState;
                // Flips the stored Boolean and re-reads it so the callback gets the new value; for
                // example, false becomes true and true is sent.
                holder.setValue(!(Boolean) holder.getValue());
                Boolean current = (Boolean) holder.getValue();
                onValueChange.invoke(current);
                return kotlin.Unit.INSTANCE;

            default:
                // Any kind above 7 lands here: the holder receives a new d_2 built from 7, 0L and
                // null, and the callback receives an empty string.
                androidx.compose.ui.text.input.d_2 newValue = new androidx.compose.ui.text.input.d_2(7, 0L, null);
                this.textState.setValue(newValue);
                this.onValueChange.invoke("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
