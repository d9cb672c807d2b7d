package app.scorecard.editor;

import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationScreenKt;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import composition.Composer;
import composition.ComposerKt;

import modifier.ComposeModifier;

/**
 * Re-invokes ScorecardPersonalizationScreen with exactly the values captured at construction.
 * Nothing from the incoming second argument reaches the screen.
 */
public final class ScorecardEditContent implements TwoArgAction {
    public final ScorecardEditState state;
    public final ValueCallback onTitleChange;
    public final ValueCallback onDescriptionChange;
    public final ValueCallback onBasicDetailsChange;
    public final ValueCallback onRoundDetailsChange;
    public final ValueCallback onFunFactorChange;
    public final ValueCallback onLabelsChange;
    public final ValueCallback onConditionsChange;
    public final ActionCallback onAddPhoto;
    public final ValueCallback onPhotoChange;
    public final ValueCallback onNotesChange;
    public final ValueCallback onLabelRemove;
    public final ActionCallback onPhotoRemove;
    public final ActionCallback onShareToggle;
    public final ActionCallback onSaveClick;
    public final ValueCallback onShareChange;
    public final ActionCallback onTooltipDismiss;
    public final ValueCallback onStepCountingChange;
    public final ActionCallback onRatingInfoDismiss;
    public final ActionCallback onRatingErrorDismiss;
    public final ValueCallback onFlagChange;
    public final ActionCallback onYesNoDismiss;
    public final ActionCallback onYesNoConfirm;
    public final ActionCallback onShareDismiss;
    public final ActionCallback onCameraAction;
    public final ActionCallback onDismiss;
    public final ValueCallback onCommunityChange;
    public final TwoArgAction $content;
    public final ComposeModifier $modifier;
    public final int $$changed;

    /**
     * Parameter order mirrors the screen call in invoke. Many callbacks share the type
     * ValueCallback or ActionCallback, so swapping two of them still compiles but wires the wrong
     * handler to a control.
     */
    public ScorecardEditContent(ScorecardEditState state, ValueCallback onTitleChange, ValueCallback onDescriptionChange, ValueCallback onBasicDetailsChange, ValueCallback onRoundDetailsChange, ValueCallback onFunFactorChange, ValueCallback onLabelsChange, ValueCallback onConditionsChange, ActionCallback onAddPhoto, ValueCallback onPhotoChange, ValueCallback onNotesChange, ValueCallback onLabelRemove, ActionCallback onPhotoRemove, ActionCallback onShareToggle, ActionCallback onSaveClick, ValueCallback onShareChange, ActionCallback onTooltipDismiss, ValueCallback onStepCountingChange, ActionCallback onRatingInfoDismiss, ActionCallback onRatingErrorDismiss, ValueCallback onFlagChange, ActionCallback onYesNoDismiss, ActionCallback onYesNoConfirm, ActionCallback onShareDismiss, ActionCallback onCameraAction, ActionCallback onDismiss, ValueCallback onCommunityChange, TwoArgAction twoArgAction, ComposeModifier composeModifier, int n) {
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
        this.$content = twoArgAction;
        this.$modifier = composeModifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        composer = (Composer)composer;
        // OR-ing 1 forces bit 0 on before updateChangedFlags, so the screen always gets flags
        // derived from the captured value. For example, $$changed 0 becomes 1 and 6 becomes 7.
        int n2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
        ScorecardPersonalizationScreenKt.ScorecardPersonalizationScreen(this.state, this.onTitleChange, this.onDescriptionChange, this.onBasicDetailsChange, this.onRoundDetailsChange, this.onFunFactorChange, this.onLabelsChange, this.onConditionsChange, this.onAddPhoto, this.onPhotoChange, this.onNotesChange, this.onLabelRemove, this.onPhotoRemove, this.onShareToggle, this.onSaveClick, this.onShareChange, this.onTooltipDismiss, this.onStepCountingChange, this.onRatingInfoDismiss, this.onRatingErrorDismiss, this.onFlagChange, this.onYesNoDismiss, this.onYesNoConfirm, this.onShareDismiss, this.onCameraAction, this.onDismiss, this.onCommunityChange, this.$content, this.$modifier, (Composer)composer, n2);
        return kotlin.Unit.INSTANCE;
    }
}
