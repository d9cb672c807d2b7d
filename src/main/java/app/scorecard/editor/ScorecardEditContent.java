/*
 * Captures the state, 26 handlers, a content lambda, a modifier and a flag word for
 * ScorecardPersonalizationScreen, and replays that screen call each time it is invoked with a
 * Composer. Only the first invoke argument is read, and it must be a Composer or the cast throws
 * ClassCastException. The flag word gets its lowest bit set and goes through
 * ComposerKt.updateChangedFlags, and the screen receives the result as its last argument; the call
 * returns Unit.
 */
package app.scorecard.editor;

import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import composition.ComposerKt;

import androidx.compose.ui.Modifier;

public final class ScorecardEditContent implements Function2 {
    /**
     * First argument of the screen call, handed over as stored.
     */
    public final ScorecardEditState state;
    /**
     * The Function1 fields hold one-argument handlers and the Function0 fields hold no-argument
     * ones; none is checked or wrapped here, so a null handler reaches the screen as null.
     */
    public final Function1 onTitleChange;
    public final Function1 onDescriptionChange;
    public final Function1 onBasicDetailsChange;
    public final Function1 onRoundDetailsChange;
    public final Function1 onFunFactorChange;
    public final Function1 onLabelsChange;
    public final Function1 onConditionsChange;
    public final Function0 onAddPhoto;
    public final Function1 onPhotoChange;
    public final Function1 onNotesChange;
    public final Function1 onLabelRemove;
    public final Function0 onPhotoRemove;
    public final Function0 onShareToggle;
    /**
     * Like every handler, onSaveClick is only forwarded; this class never calls any of them
     * itself.
     */
    public final Function0 onSaveClick;
    public final Function1 onShareChange;
    public final Function0 onTooltipDismiss;
    public final Function1 onStepCountingChange;
    public final Function0 onRatingInfoDismiss;
    public final Function0 onRatingErrorDismiss;
    public final Function1 onFlagChange;
    public final Function0 onYesNoDismiss;
    public final Function0 onYesNoConfirm;
    public final Function0 onShareDismiss;
    public final Function0 onCameraAction;
    public final Function0 onDismiss;
    public final Function1 onCommunityChange;
    /**
     * Passed to the screen after all the handlers and just before the modifier.
     */
    public final Function2 $content;
    public final Modifier $modifier;
    /**
     * Caller's flag word; invoke ORs in 1 first, so 0 becomes 1 and an odd value such as 5 stays
     * 5.
     */
    public final int $$changed;

    /**
     * Parameter order mirrors the screen call in invoke. Many callbacks share the type
     * Function1 or Function0, so swapping two of them still compiles but wires the wrong
     * handler to a control.
     */
    public ScorecardEditContent(ScorecardEditState state, Function1 onTitleChange, Function1 onDescriptionChange, Function1 onBasicDetailsChange, Function1 onRoundDetailsChange, Function1 onFunFactorChange, Function1 onLabelsChange, Function1 onConditionsChange, Function0 onAddPhoto, Function1 onPhotoChange, Function1 onNotesChange, Function1 onLabelRemove, Function0 onPhotoRemove, Function0 onShareToggle, Function0 onSaveClick, Function1 onShareChange, Function0 onTooltipDismiss, Function1 onStepCountingChange, Function0 onRatingInfoDismiss, Function0 onRatingErrorDismiss, Function1 onFlagChange, Function0 onYesNoDismiss, Function0 onYesNoConfirm, Function0 onShareDismiss, Function0 onCameraAction, Function0 onDismiss, Function1 onCommunityChange, Function2 twoArgAction, Modifier composeModifier, int n) {
        this.state = state;
        this.onTitleChange = onTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onBasicDetailsChange = onBasicDetailsChange;
        this.onRoundDetailsChange = onRoundDetailsChange;
        this.onFunFactorChange = onFunFactorChange;
        this.onLabelsChange = onLabelsChange;
        this.onConditionsChange = onConditionsChange;
        this.onAddPhoto = onAddPhoto;
        this.onPhotoChange = onPhotoChange;
        this.onNotesChange = onNotesChange;
        this.onLabelRemove = onLabelRemove;
        this.onPhotoRemove = onPhotoRemove;
        this.onShareToggle = onShareToggle;
        this.onSaveClick = onSaveClick;
        this.onShareChange = onShareChange;
        this.onTooltipDismiss = onTooltipDismiss;
        this.onStepCountingChange = onStepCountingChange;
        this.onRatingInfoDismiss = onRatingInfoDismiss;
        this.onRatingErrorDismiss = onRatingErrorDismiss;
        this.onFlagChange = onFlagChange;
        this.onYesNoDismiss = onYesNoDismiss;
        this.onYesNoConfirm = onYesNoConfirm;
        this.onShareDismiss = onShareDismiss;
        this.onCameraAction = onCameraAction;
        this.onDismiss = onDismiss;
        this.onCommunityChange = onCommunityChange;
        // The constructor's twoArgAction parameter is stored here as $content.
        this.$content = twoArgAction;
        this.$modifier = composeModifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // The cast result is stored back into the Object parameter, so the call below casts it
        // again.
        composer = (Composer)composer;
        int n2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
        // Arguments follow the field declaration order exactly: state first, then the 26 handlers,
        // $content, $modifier, the composer and the converted flags.
        ScorecardPersonalizationScreenKt.ScorecardPersonalizationScreen(this.state, this.onTitleChange, this.onDescriptionChange, this.onBasicDetailsChange, this.onRoundDetailsChange, this.onFunFactorChange, this.onLabelsChange, this.onConditionsChange, this.onAddPhoto, this.onPhotoChange, this.onNotesChange, this.onLabelRemove, this.onPhotoRemove, this.onShareToggle, this.onSaveClick, this.onShareChange, this.onTooltipDismiss, this.onStepCountingChange, this.onRatingInfoDismiss, this.onRatingErrorDismiss, this.onFlagChange, this.onYesNoDismiss, this.onYesNoConfirm, this.onShareDismiss, this.onCameraAction, this.onDismiss, this.onCommunityChange, this.$content, this.$modifier, (Composer)composer, n2);
        return kotlin.Unit.INSTANCE;
    }
}
