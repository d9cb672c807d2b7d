/*
 * Composable body that renders ComposeUiKt.ActionButton with a NavigationActionHandler wrapping
 * the stored navigator. Index 0 builds handler variant 1, and any other index builds variant 8.
 * Each branch keeps the handler that L returns and builds a new one only when its check calls for
 * it.
 */
package app.ui.celebration;

import Si.a_2;
import Si.n_2;

import app.net.multipart.ComposeUiKt;
import app.ui.screens.NavigationActionHandler;

import androidx.compose.runtime.ComposerImpl;

import b0.g_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import r3.D_2;

public final class ActionContent implements n_2 {
    /**
     * A value of 0 selects handler variant 1; every other value selects variant 8.
     */
    public final int index;
    public final D_2 navigator;

    public ActionContent(D_2 navController, int index) {
        this.index = index;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The button is drawn unless the changed flags' low two bits equal 2 and the
                // composer is skipping. In that case R is called and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Y(409261136);
                    boolean changed = composerImpl.i(this.navigator);
                    D_2 navController = this.navigator;
                    Object remembered = composerImpl.L();
                    // A new handler is built and passed to j0 when i returns true for the
                    // navigator or when L returns g_2.a. Otherwise the object returned by L is
                    // reused as the handler.
                    if (changed || remembered == g_2.a) {
                        remembered = new NavigationActionHandler(navController, 1);
                        composerImpl.j0(remembered);
                    }
                    // p(false) is called after Y and before ActionButton, and the default branch
                    // keeps the same order.
                    composerImpl.p(false);
                    ComposeUiKt.ActionButton((a_2) remembered, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).R();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                // Follows the same flow as case 0, but with its own Y key and handler variant 8.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.Y(2059927139);
                    boolean changed2 = composerImpl2.i(this.navigator);
                    D_2 navController2 = this.navigator;
                    Object remembered2 = composerImpl2.L();
                    if (changed2 || remembered2 == g_2.a) {
                        remembered2 = new NavigationActionHandler(navController2, 8);
                        composerImpl2.j0(remembered2);
                    }
                    composerImpl2.p(false);
                    ComposeUiKt.ActionButton((a_2) remembered2, composerImpl2, 0);
                } else {
                    ((ComposerImpl) composer2).R();
                }
                return Unit.a;
        }
    }
}
