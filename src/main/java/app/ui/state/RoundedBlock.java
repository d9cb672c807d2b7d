/*
 * Restart lambda that, when run with a Composer and an Integer, calls one of four composables
 * again from a stored target, size, second object and changed flags. Each branch casts target and
 * modifier to the types its composable needs. It then ORs 1 into the stored flags, passes the
 * result through ComposerKt.updateChangedFlags and returns Unit.INSTANCE.
 */
package app.ui.state;

import app.scorecard.details.ScoringSections;

import app.scorecard.details.ScoringTypeSectionState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.modifier.ComposeModifier;

import androidx.compose.runtime.Composer;

import app.compose.ComposerKt;

import kotlin.Unit;

/**
 * Restart lambda whose kind is chosen by the caller. Kind 0 expects a RoundedTeamImageState, 1 a
 * RoundedNavBarImageState and 2 a RoundedBadgeProfileImageState. Any other value expects a
 * ScoringTypeSectionState with a Function1 in modifier.
 */
public final class RoundedBlock implements Function2 {
    public final Object target;
    public final Object modifier;
    public final float size;
    public final int flags;
    public final int kind;

    /**
     * Stores the PlayerComposables as target. invoke casts target according to kind, so kind must
     * pick a branch whose cast this object passes.
     */
    public RoundedBlock(float size, int flags, int kind, PlayerComposables playerComposables, ComposeModifier modifier) {
        this.kind = kind;
        this.target = playerComposables;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RoundedTeamImageState roundedTeamImageState = (RoundedTeamImageState) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With flags 4, the value 4 | 1 = 5 goes to ComposerKt.updateChangedFlags. Flags
                // that already have the lowest bit set, such as 5, pass unchanged.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerComposables.RoundedTeamImage(roundedTeamImageState, this.size, composeModifier, composer, updatedFlags);
                break;
            }
            case 1: {
                RoundedNavBarImageState roundedNavBarImageState = (RoundedNavBarImageState) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // Kinds 1 and 2 pass the modifier before size, unlike kind 0, so the argument
                // order must follow each callee.
                PlayerComposables.RoundedNavBarImage(roundedNavBarImageState, composeModifier, this.size, composer, updatedFlags);
                break;
            }
            case 2: {
                RoundedBadgeProfileImageState roundedBadgeProfileImageState = (RoundedBadgeProfileImageState) this.target;
                ComposeModifier composeModifier = (ComposeModifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                PlayerComposables.RoundedBadgeProfileImage(roundedBadgeProfileImageState, composeModifier, this.size, composer, updatedFlags);
                break;
            }
            default: {
                ScoringTypeSectionState scoringTypeSectionState = (ScoringTypeSectionState) this.target;
                // In this branch the modifier field holds a Function1, not a ComposeModifier.
                Function1 valueCallback = (Function1) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScoringSections.ScoringTypeContent(scoringTypeSectionState, this.size, valueCallback, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor, with arguments in the order target, size, modifier, flags, kind. It
     * accepts any target type.
     */
    public RoundedBlock(Object target, float size, Object modifier, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }
}
