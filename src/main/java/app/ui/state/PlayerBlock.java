/*
 * Restart lambda that, when run with a Composer and an Integer, calls one of four composables
 * again from a target state, a size and a second object. The caller chooses kind. invoke recovers
 * the real types by casting target and modifier, so a mismatched pair fails with a
 * ClassCastException at run time. Every branch returns Unit.INSTANCE.
 */
package app.ui.state;

import app.scorecard.ScorecardListItems;

import app.scorecard.ScorecardListPlayersSectionState;

import app.scorecard.details.ScoringSections;

import app.scorecard.details.ScoringTypeSectionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.buttons.LikeButtonState;

import ui.buttons.FollowButtonsKt;

import app.ui.modifier.ComposeModifier;

import androidx.compose.runtime.Composer;

import app.compose.ComposerKt;

import kotlin.Unit;

/**
 * Restart lambda with kind chosen by the caller. Kind 0 expects an ImageState, 1 a
 * ScoringTypeSectionState, 2 a ScorecardListPlayersSectionState, and any other value a
 * LikeButtonState. For kinds 1 and 3, modifier holds a Function1.
 */
public final class PlayerBlock implements Function2 {
    public final Object modifier;
    public final float size;
    public final Object target;
    public final int kind;

    /**
     * target and modifier must suit the chosen kind. size reaches every branch unchanged.
     */
    public PlayerBlock(Object target, float size, Object modifier, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ImageState imageState = (ImageState) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 and 2 pass the constant 49 through ComposerKt.updateChangedFlags, so the
                // changed flags do not depend on any construction argument.
                int updatedFlags = ComposerKt.updateChangedFlags(49);
                PlayerComposables.StateImage(imageState, this.size, composeModifier, composer, updatedFlags);
                break;
            }
            case 1: {
                ScoringTypeSectionState scoringTypeSectionState = (ScoringTypeSectionState) this.target;
                Function1 valueCallback = (Function1) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the changed flags come from the constant 1, and size comes before the
                // callback in the call.
                ScoringSections.ThrowTrackingSection(scoringTypeSectionState, this.size, valueCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                ScorecardListPlayersSectionState scorecardListPlayersSectionState = (ScorecardListPlayersSectionState) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(49);
                ScorecardListItems.PlayersSection(scorecardListPlayersSectionState, this.size, composeModifier, composer, updatedFlags);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, so modifier must hold a Function1 and
            // target must be a LikeButtonState.
            default: {
                LikeButtonState likeButtonState = (LikeButtonState) this.target;
                Function1 valueCallback = (Function1) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FollowButtonsKt.countBadge(likeButtonState, this.size, valueCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
