/*
 * Restart lambda that, when run with a Composer and an Integer, calls one of four composables
 * again with arguments captured at construction. Each constructor fixes kind from 0 to 3 and
 * stores its arguments in the shared target, first, second, modifier and size fields. Their real
 * types differ per kind, and invoke recovers them by casting. Kinds 0, 1 and 3 OR 1 into the
 * stored changed flags, call their composable and return Unit. Kind 2 forwards the raw flags and
 * the Integer and returns whatever its callee returns.
 */
package app.ui.state;

import app.scorecard.details.ScoringSections;

import app.scorecard.details.ScoringTypeSectionState;

import app.typography.TextStyleHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;

import io.intercom.android.sdk.models.Avatar;

import kotlin.Pair;

import kotlin.Unit;

import ui.buttons.FollowButtonsKt;

import ui.buttons.SearchFilterSheetButtonState;

import app.ui.modifier.ComposeModifier;

import androidx.compose.runtime.Composer;

import app.compose.ComposerKt;

public final class ComposableBlock implements Function2 {
    /**
     * Holds a TextStyleHolder, Function1, Pair or Function0 depending on kind. second holds the
     * matching partner, or a String for kind 2.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final int defaultFlags;
    public final ComposeModifier modifier;
    public final float size;
    /**
     * State object for the branch: a PlayerDetailsState, ScoringTypeSectionState, Avatar or
     * SearchFilterSheetButtonState for kinds 0 to 3.
     */
    public final Object target;
    public final int kind;

    /**
     * Kind 0 constructor. invoke later passes these values to PlayerComposables.PlayerDetails in
     * the same order.
     */
    public ComposableBlock(PlayerDetailsState playerDetailsState, ComposeModifier modifier, float size, TextStyleHolder first, TextStyleHolder second, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.target = playerDetailsState;
        this.modifier = modifier;
        this.size = size;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PlayerDetailsState playerDetailsState = (PlayerDetailsState) this.target;
                TextStyleHolder firstStyle = (TextStyleHolder) this.first;
                TextStyleHolder secondStyle = (TextStyleHolder) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs 1 in before ComposerKt.updateChangedFlags: stored changedFlags 6 becomes 7,
                // while 7 stays 7.
                int updatedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                PlayerComposables.PlayerDetails(playerDetailsState, this.modifier, this.size, firstStyle, secondStyle, composer, updatedFlags, this.defaultFlags);
                break;
            }
            case 1: {
                ScoringTypeSectionState scoringTypeSectionState = (ScoringTypeSectionState) this.target;
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike kind 0, size comes after both callbacks and the modifier comes after
                // size. This matches the parameter order of the kind 1 constructor.
                ScoringSections.ScoringSection(scoringTypeSectionState, firstCallback, secondCallback, this.size, this.modifier, composer, updatedFlags, this.defaultFlags);
                break;
            }
            case 2: {
                Avatar avatar = (Avatar) this.target;
                Pair pair = (Pair) this.first;
                String str = (String) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // This branch skips updateChangedFlags and passes both stored flag words
                // unchanged, plus the caller's Integer. It returns the result of
                // BotAndHumansFacePileKt.d rather than Unit.INSTANCE.
                return BotAndHumansFacePileKt.d(this.modifier, avatar, pair, this.size, str, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                // Reached by kind 3, the only other value any constructor sets.
                SearchFilterSheetButtonState searchFilterSheetButtonState = (SearchFilterSheetButtonState) this.target;
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                FollowButtonsKt.SearchFilterSheetButton(searchFilterSheetButtonState, firstAction, secondAction, this.modifier, this.size, composer, updatedFlags, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableBlock(ScoringTypeSectionState scoringTypeSectionState, Function1 first, Function1 second, float size, ComposeModifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.target = scoringTypeSectionState;
        this.first = first;
        this.second = second;
        this.size = size;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableBlock(ComposeModifier modifier, Avatar avatar, Pair pair, float size, String str, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.target = avatar;
        this.size = size;
        this.first = pair;
        this.second = str;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableBlock(SearchFilterSheetButtonState searchFilterSheetButtonState, Function0 first, Function0 second, ComposeModifier modifier, float size, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.target = searchFilterSheetButtonState;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
