/*
 * Captures the arguments for ScorecardEntryUiKt.CelebrationCard, so that invoke can later render
 * one celebration state with a Composer.
 */
package app.scorecard.labels;

import kotlin.jvm.functions.Function2;

import b0.ComposeFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ScorecardLabelsComposable implements Function2 {
    public final Modifier modifier;
    public final boolean showCelebrations;
    public final boolean showPhotos;
    public final SingleCelebrationState state;

    public ScorecardLabelsComposable(SingleCelebrationState singleCelebrationState, boolean showPhotos, boolean showCelebrations, Modifier composeModifier, int changed) {
        // The fields go to CelebrationCard in constructor order: state, showPhotos,
        // showCelebrations, modifier.
        this.state = singleCelebrationState;
        this.showPhotos = showPhotos;
        this.showCelebrations = showCelebrations;
        this.modifier = composeModifier;
    }

    /**
     * Throws ClassCastException unless obj is a Composer; returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags always come from ComposeFlags.updateChangedFlags(1), and the second argument
        // is ignored.
        ScorecardEntryUiKt.CelebrationCard(this.state, this.showPhotos, this.showCelebrations, this.modifier, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
