/*
 * Renders one body text from a fixed string resource, as a singleton that takes the composer and
 * an int flags value and returns Unit.
 */
package app.account.create2;

import app.resources.ComposeUiHelpers;

import Si.n_2;

import b0.h_2;

import kotlin.Unit;

import widgets.Texts;

public final class CreateAccountComposable implements n_2 {

    public static final CreateAccountComposable INSTANCE = new CreateAccountComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        androidx.compose.runtime.d_2 composerImpl;
        // Skip the content when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            // Reached only when the low two flag bits equal 2 and B() returns true; e.g. flags 6
            // gives 6 & 3 = 2, while flags 3 always takes the render branch.
            composerImpl.R();
        } else {
            String stringRes = ComposeUiHelpers.getStringRes(composer, 2131888322);
            Texts.body(stringRes, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
