/*
 * Packages the arguments of one of four screen calls so that the call can run later as a
 * two-argument function of a composer and a changed value. Each constructor records a variant
 * number and stores its parameters into a shared set of fields. Several of those fields are
 * loosely typed and hold a different kind of value in each variant. invoke switches on variant,
 * casts those fields back to the types that variant's constructor took, and calls FollowersScreen,
 * AddPlayerScreen, SelectPlayersEventScreen or StoreDetailsContent.
 */
package community.state;

import androidx.compose.animation.q;

import app.compose2.StoreDetailsScreenKt;
import app.compose2.StoreDetailsScreenState;
import app.players.select.SelectPlayersEventScreenState;
import app.scorecard.compose.UpdateScorecardPlayersScreenState;
import app.ui.ComposeScreens;
import app.ui.compose4.TypefaceFactory;
import app.ui.helpers.UiUtils;

import compose.Composer;
import compose.ComposerKt;

import modifier.ComposeModifier;

import badges.BadgeActions;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import search.SearchHelper;

import kotlin.Unit;

public final class ComposeBlockLambda implements TwoArgAction {
    /**
     * Set only by the constructors: 0 for followers, 1 for add player, 2 for the select players
     * event, 3 for store details.
     */
    public final int variant;
    /**
     * first, second, third, stateE, stateI and theme are typed Object or kotlin.Function because
     * each variant stores a different type in them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final ValueCallback onValue;
    public final ValueCallback onValueAlt;
    public final kotlin.Function stateE;
    public final ActionCallback actionF;
    public final ActionCallback actionG;
    public final ActionCallback actionH;
    public final ActionCallback actionJ;
    public final kotlin.Function stateI;
    public final ActionCallback actionK;
    public final ActionCallback actionL;
    public final ActionCallback actionM;
    public final Object theme;
    /**
     * Changed flags captured at construction; invoke passes them through updateChangedFlags with
     * bit 0 set.
     */
    public final int flags;

    /**
     * Variant 3: stateE receives an ActionCallback and stateI a TwoArgAction, which the default
     * branch of invoke casts back to those types.
     */
    public ComposeBlockLambda(q first, StoreDetailsScreenState second, BadgeActions third, ActionCallback actionF, ValueCallback onValue, ActionCallback actionG, ActionCallback actionH, ActionCallback actionJ, ActionCallback actionK, ActionCallback actionL, ActionCallback actionM, ActionCallback stateE, ValueCallback onValueAlt, TwoArgAction stateI, ActionCallback theme, int flags) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.actionF = actionF;
        this.onValue = onValue;
        this.actionG = actionG;
        this.actionH = actionH;
        this.actionJ = actionJ;
        this.actionK = actionK;
        this.actionL = actionL;
        this.actionM = actionM;
        this.stateE = stateE;
        this.onValueAlt = onValueAlt;
        this.stateI = stateI;
        this.theme = theme;
        this.flags = flags;
    }

    /**
     * Variant 2: second and third receive ActionCallbacks and theme a ComposeModifier, matching
     * the casts in case 2.
     */
    public ComposeBlockLambda(SelectPlayersEventScreenState first, ActionCallback actionF, ActionCallback actionG, ValueCallback onValue, ActionCallback actionH, ActionCallback actionJ, ValueCallback onValueAlt, ActionCallback actionK, ActionCallback actionL, ValueCallback stateE, ValueCallback stateI, ActionCallback actionM, ActionCallback second, ActionCallback third, ComposeModifier theme, int flags) {
        this.variant = 2;
        this.first = first;
        this.actionF = actionF;
        this.actionG = actionG;
        this.onValue = onValue;
        this.actionH = actionH;
        this.actionJ = actionJ;
        this.onValueAlt = onValueAlt;
        this.actionK = actionK;
        this.actionL = actionL;
        this.stateE = stateE;
        this.stateI = stateI;
        this.actionM = actionM;
        this.second = second;
        this.third = third;
        this.theme = theme;
        this.flags = flags;
    }

    /**
     * Variant 1: second and theme receive ValueCallbacks and third an ActionCallback.
     */
    public ComposeBlockLambda(UpdateScorecardPlayersScreenState first, ValueCallback onValue, ValueCallback onValueAlt, ValueCallback stateE, ActionCallback actionF, ActionCallback actionG, ActionCallback actionH, ValueCallback stateI, ActionCallback actionJ, ActionCallback actionK, ActionCallback actionL, ValueCallback second, ActionCallback actionM, ActionCallback third, ValueCallback theme, int flags) {
        this.variant = 1;
        this.first = first;
        this.onValue = onValue;
        this.onValueAlt = onValueAlt;
        this.stateE = stateE;
        this.actionF = actionF;
        this.actionG = actionG;
        this.actionH = actionH;
        this.stateI = stateI;
        this.actionJ = actionJ;
        this.actionK = actionK;
        this.actionL = actionL;
        this.second = second;
        this.actionM = actionM;
        this.third = third;
        this.theme = theme;
        this.flags = flags;
    }

    /**
     * Variant 0: second and third hold SearchHelpers, stateE and stateI hold ValueCallbacks, and
     * theme holds a ComposeModifier.
     */
    public ComposeBlockLambda(OtherConnectionsScreenState first, SearchHelper second, SearchHelper third, ValueCallback onValue, ValueCallback onValueAlt, ValueCallback stateE, ActionCallback actionF, ActionCallback actionG, ActionCallback actionH, ActionCallback actionJ, ValueCallback stateI, ActionCallback actionK, ActionCallback actionL, ActionCallback actionM, ComposeModifier theme, int flags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onValue = onValue;
        this.onValueAlt = onValueAlt;
        this.stateE = stateE;
        this.actionF = actionF;
        this.actionG = actionG;
        this.actionH = actionH;
        this.actionJ = actionJ;
        this.stateI = stateI;
        this.actionK = actionK;
        this.actionL = actionL;
        this.actionM = actionM;
        this.theme = theme;
        this.flags = flags;
    }

    /**
     * In every variant, the stored values reach the screen function in the same order as that
     * variant's constructor parameters, so adding or moving a parameter means changing the
     * constructor, the casts and the call together.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Throws NullPointerException if changed is null; otherwise its value is not read.
        changed.getClass();
        // For example, stored flags 0 become 1 before the update, and flags 4 become 5.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        switch (this.variant) {
            case 0:
                // These casts undo the Object storage; a field stored with another type would
                // throw ClassCastException here.
                OtherConnectionsScreenState connectionsState = (OtherConnectionsScreenState)this.first;
                SearchHelper firstSearch = (SearchHelper)this.second;
                SearchHelper secondSearch = (SearchHelper)this.third;
                ValueCallback connectionsOnValueE = (ValueCallback)this.stateE;
                ValueCallback connectionsOnValueI = (ValueCallback)this.stateI;
                ComposeModifier connectionsModifier = (ComposeModifier)this.theme;
                TypefaceFactory.FollowersScreen(connectionsState, firstSearch, secondSearch, this.onValue, this.onValueAlt, connectionsOnValueE, this.actionF, this.actionG, this.actionH, this.actionJ, connectionsOnValueI, this.actionK, this.actionL, this.actionM, connectionsModifier, composer, updatedFlags);
                break;
            case 1:
                UpdateScorecardPlayersScreenState playersState = (UpdateScorecardPlayersScreenState)this.first;
                ValueCallback playersOnValueE = (ValueCallback)this.stateE;
                ValueCallback playersOnValueI = (ValueCallback)this.stateI;
                // In this variant, second, third and theme carry callbacks, not state, as the
                // casts show.
                ValueCallback playersOnValueSecond = (ValueCallback)this.second;
                ActionCallback playersActionThird = (ActionCallback)this.third;
                ValueCallback playersOnValueTheme = (ValueCallback)this.theme;
                ComposeScreens.AddPlayerScreen(playersState, this.onValue, this.onValueAlt, playersOnValueE, this.actionF, this.actionG, this.actionH, playersOnValueI, this.actionJ, this.actionK, this.actionL, playersOnValueSecond, this.actionM, playersActionThird, playersOnValueTheme, composer, updatedFlags);
                break;
            case 2:
                SelectPlayersEventScreenState eventState = (SelectPlayersEventScreenState)this.first;
                ValueCallback eventOnValueE = (ValueCallback)this.stateE;
                ValueCallback eventOnValueI = (ValueCallback)this.stateI;
                ActionCallback eventActionSecond = (ActionCallback)this.second;
                ActionCallback eventActionThird = (ActionCallback)this.third;
                ComposeModifier eventModifier = (ComposeModifier)this.theme;
                UiUtils.SelectPlayersEventScreen(eventState, this.actionF, this.actionG, this.onValue, this.actionH, this.actionJ, this.onValueAlt, this.actionK, this.actionL, eventOnValueE, eventOnValueI, this.actionM, eventActionSecond, eventActionThird, eventModifier, composer, updatedFlags);
                break;
            // Reached by variant 3, which only the first constructor sets; any unknown variant
            // would also fall here and fail on the casts.
            default:
                q scope = (q)this.first;
                StoreDetailsScreenState storeState = (StoreDetailsScreenState)this.second;
                BadgeActions badgeActions = (BadgeActions)this.third;
                ActionCallback storeActionE = (ActionCallback)this.stateE;
                TwoArgAction storeContent = (TwoArgAction)this.stateI;
                ActionCallback storeActionTheme = (ActionCallback)this.theme;

                StoreDetailsScreenKt.StoreDetailsContent(scope, storeState, badgeActions, this.actionF, this.onValue, this.actionG, this.actionH, this.actionJ, this.actionK, this.actionL, this.actionM, storeActionE, this.onValueAlt, storeContent, storeActionTheme, composer, updatedFlags);
                break;
        }

        return Unit.INSTANCE;
    }
}
