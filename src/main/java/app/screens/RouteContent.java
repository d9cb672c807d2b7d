/*
 * Bridges a navigation route to one of two screen composables, picked by the kind given at
 * construction. invoke casts its four arguments to an animated scope, a navigation entry, a
 * composer and a Number, and turns that Number into a change mask. It then calls
 * PageScreen.Content or RouteScreen.Content with the stored transition and navigation controller,
 * the scope, two nulls, the composer and the mask. The entry goes only to ResultFactory.checkedInt
 * and is never forwarded to a screen.
 */
package app.screens;

import androidx.compose.animation.q;

import checks.ResultFactory;
import composition.ComposerHandle;
import functions.ComposeLambda3;
import kotlin.Unit;
import navigation.NavigationController;
import navigation.NavigationEntry;
import pages.PageScreen;
import routes.RouteScreen;
import scopes.AnimatedScope;

public final class RouteContent implements ComposeLambda3 {
    public final q transition;
    /**
     * Kind 1 renders PageScreen.Content, and kinds 0, 2, 3 and any other value render
     * RouteScreen.Content with the same arguments.
     */
    public final int v;
    public final NavigationController destination;

    public RouteContent(q transition, NavigationController navController, int kind) {
        this.v = kind;
        this.transition = transition;
        this.destination = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.v) {
            case 0: {
                // A wrong argument type in any position throws ClassCastException, and obj4 must
                // be a Number for checkedInt.
                AnimatedScope scope = (AnimatedScope) obj;
                NavigationEntry entry = (NavigationEntry) obj2;
                ComposerHandle composer = (ComposerHandle) obj3;
                // Shifting by 6 and then masking with 0x380 keeps only bits 1 to 3 of the checked
                // int, moved up to bits 7 to 9. For 6 (binary 110), 6 << 6 is 384 and 384 & 0x380
                // stays 384. Bit 0 and anything from bit 4 up are dropped, so 17 gives 1088 &
                // 0x380 = 0.
                int changed = ResultFactory.checkedInt((Number) obj4, scope, "$this$composable", entry, "it") << 6 & 0x380;
                RouteScreen.Content(transition, destination, scope, null, null, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedScope scope = (AnimatedScope) obj;
                NavigationEntry entry = (NavigationEntry) obj2;
                ComposerHandle composer = (ComposerHandle) obj3;
                int changed = ResultFactory.checkedInt((Number) obj4, scope, "$this$composable", entry, "it") << 6 & 0x380;
                PageScreen.Content(transition, destination, scope, null, null, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedScope scope = (AnimatedScope) obj;
                NavigationEntry entry = (NavigationEntry) obj2;
                ComposerHandle composer = (ComposerHandle) obj3;
                int changed = ResultFactory.checkedInt((Number) obj4, scope, "$this$composable", entry, "it") << 6 & 0x380;
                RouteScreen.Content(transition, destination, scope, null, null, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedScope scope = (AnimatedScope) obj;
                NavigationEntry entry = (NavigationEntry) obj2;
                ComposerHandle composer = (ComposerHandle) obj3;
                int changed = ResultFactory.checkedInt((Number) obj4, scope, "$this$composable", entry, "it") << 6 & 0x380;
                RouteScreen.Content(transition, destination, scope, null, null, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedScope scope = (AnimatedScope) obj;
                NavigationEntry entry = (NavigationEntry) obj2;
                ComposerHandle composer = (ComposerHandle) obj3;
                int changed = ResultFactory.checkedInt((Number) obj4, scope, "$this$composable", entry, "it") << 6 & 0x380;
                RouteScreen.Content(transition, destination, scope, null, null, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
