/*
 * A two-argument composable callback with two unrelated behaviours chosen by kind. The seven
 * untyped Object fields mean different things depending on which constructor ran. Kind 0 builds
 * three cached callbacks and draws SearchScreenContent from the view state's search bar state.
 * Kind 1 draws TopAppBarKt.TitledTopAppBar with a title lambda built from two stored values. Each
 * branch casts the fields back to the types its constructor stored, so constructor and kind must
 * stay paired. Both branches return Unit.INSTANCE.
 */
package app.eventsearch;

import android.app.Activity;

import app.actions.BadgeActions;
import app.appbar.TopAppBarKt;
import jalneto.BadgeClickHandler;
import app.callbacks.CallbackWrapper;
import app.dispatch.ComposeContent;
import app.lambdas.SearchStateAction;
import app.search.bar.SearchBarState;
import app.search.ui.SearchScreenContentKt;

import b0.G_2;
import b0.L_2;
import b0.N_2;
import b0.n0_2;

import com.fenvilin.android.screens.event.search.EventSearchScreenState$SearchState;

import kotlin.Unit;

public final class SearchContentLambda implements Si.n_2 {
    public final int kind;
    /**
     * Meaning shifts per kind. For kind 0, content holds the plain action and navigation the value
     * callback; for kind 1, content holds the navigation controller and navigation the state
     * holder.
     */
    public final Object target;
    public final Object state;
    public final Object content;
    public final Object host;
    public final Object callback;
    public final Object scope;
    public final Object navigation;

    /**
     * Sets kind 1, which invoke() handles in its default branch, so any kind other than 0 reads
     * the fields with these types.
     */
    public SearchContentLambda(androidx.compose.animation.q qVar, Activity activity, r3.D_2 navController, BadgeActions badgeActions, BadgeClickHandler badgeClickHandler, N_2 cVar, L_2 stateHolder) {
        this.kind = 1;
        this.target = qVar;
        this.state = activity;
        this.content = navController;
        this.host = badgeActions;
        this.callback = badgeClickHandler;
        this.scope = cVar;
        this.navigation = stateHolder;
    }

    /**
     * Sets kind 0. Parameter order differs from field order: valueCallback goes into navigation,
     * and the last three actions go into host, callback and scope.
     */
    public SearchContentLambda(EventSearchViewState eventSearchScreenState, EventSearchScreenState$SearchState eventSearchScreenState$SearchState, Si.a_2 actionCallback, Si.k_2 valueCallback, Si.a_2 actionCallback3, Si.a_2 actionCallback4, Si.a_2 actionCallback5) {
        this.kind = 0;
        this.target = eventSearchScreenState;
        this.state = eventSearchScreenState$SearchState;
        this.content = actionCallback;
        this.navigation = valueCallback;
        this.host = actionCallback3;
        this.callback = actionCallback4;
        this.scope = actionCallback5;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        b0.h_2 composer3 = (b0.h_2) composer;
        switch (this.kind) {
            case 0: {
                int changed = ((Number) i).intValue();
                Si.a_2 scopeAction = (Si.a_2) this.scope;
                Si.a_2 callbackAction = (Si.a_2) this.callback;
                Si.a_2 hostAction = (Si.a_2) this.host;
                Si.k_2 valueCallback = (Si.k_2) this.navigation;
                EventSearchScreenState$SearchState eventSearchScreenState$SearchState = (EventSearchScreenState$SearchState) this.state;
                EventSearchViewState eventSearchScreenState = (EventSearchViewState) this.target;
                androidx.compose.runtime.d_2 composer4;
                // Skip when the parameters are unchanged and the composer allows skipping.
                if ((changed & 3) == 2 && (composer4 = (androidx.compose.runtime.d_2) composer3).B()) {
                    composer4.R();
                } else {
                    // state is read twice: once as eventSearchScreenState$SearchState for the
                    // cache check and again as currentState for drawing. Both refer to the same
                    // stored object.
                    SearchBarState searchBarState = eventSearchScreenState.searchBarState;
                    EventSearchScreenState$SearchState currentState = (EventSearchScreenState$SearchState) this.state;
                    Si.a_2 actionCallback = (Si.a_2) this.content;
                    androidx.compose.runtime.d_2 composer5 = (androidx.compose.runtime.d_2) composer3;
                    // First cached block. A new SearchStateAction with code 4 is built only when a
                    // check reports a change or L() returns the sentinel b0.g_2.a. It is then
                    // stored with j0, so later calls with unchanged inputs reuse the same
                    // instance.
                    composer5.Y(1464102812);
                    // Uses | rather than ||, so every g() and i() check runs on each call, even
                    // after an earlier one reports a change.
                    boolean stateChanged = composer5.g(eventSearchScreenState$SearchState) | composer5.g(valueCallback) | composer5.i(eventSearchScreenState) | composer5.g(hostAction);
                    Object stateRemembered = composer5.L();
                    G_2 composerEmptyValue = b0.g_2.a;
                    if (stateChanged || stateRemembered == composerEmptyValue) {
                        stateRemembered = new SearchStateAction(eventSearchScreenState$SearchState, valueCallback, eventSearchScreenState, hostAction, 4);
                        composer5.j0(stateRemembered);
                    }
                    Si.a_2 stateAction = (Si.a_2) stateRemembered;
                    composer5.p(false);
                    // The second and third blocks repeat the pattern for callbackAction and
                    // scopeAction, wrapping each in a CallbackWrapper with codes 24 and 25. Each Y
                    // call is closed by the p(false) that follows its block.
                    composer5.Y(1464136844);
                    boolean callbackChanged = composer5.g(callbackAction);
                    Object callbackRemembered = composer5.L();
                    if (callbackChanged || callbackRemembered == composerEmptyValue) {
                        callbackRemembered = new CallbackWrapper(24, callbackAction);
                        composer5.j0(callbackRemembered);
                    }
                    Si.a_2 wrappedCallback = (Si.a_2) callbackRemembered;
                    composer5.p(false);
                    composer5.Y(1464139661);
                    boolean scopeChanged = composer5.g(scopeAction);
                    Object scopeRemembered = composer5.L();
                    if (scopeChanged || scopeRemembered == composerEmptyValue) {
                        scopeRemembered = new CallbackWrapper(25, scopeAction);
                        composer5.j0(scopeRemembered);
                    }
                    Si.a_2 wrappedScope = (Si.a_2) scopeRemembered;
                    composer5.p(false);
                    // The plain content action is passed uncached alongside the three cached
                    // callbacks, with a literal 0 last.
                    SearchScreenContentKt.SearchScreenContent(searchBarState, currentState, actionCallback, stateAction, wrappedCallback, wrappedScope, composer5, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.d_2 composer4;
                // Same skip check as kind 0, applied directly to the second argument's int value.
                if ((((Number) i).intValue() & 3) == 2 && (composer4 = (androidx.compose.runtime.d_2) composer3).B()) {
                    composer4.R();
                } else {
                    // The title slot comes from j0.a_2.e over a ComposeContent with code 19, which
                    // holds the scope and navigation values. The null and false arguments and the
                    // literals 24576 and 1776 are passed through as given.
                    TopAppBarKt.TitledTopAppBar((androidx.compose.animation.q) this.target, (Activity) this.state, (r3.D_2) this.content, (BadgeActions) this.host,
                            j0.a_2.e(-1289069681, new ComposeContent(19, (n0_2) this.scope, (L_2) this.navigation), composer3), null, null, null,
                            false, (BadgeClickHandler) this.callback, null, null, composer3, 24576, 1776);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
