/*
 * Renders a single body text from a fixed string resource, as a singleton that takes the composer
 * and int flags and returns Unit.
 */
package app.rulebook.ui;

import app.resources.ComposeUiHelpers;

import Si.n_2;

import b0.h_2;

import kotlin.Unit;

import widgets.Texts;

public final class RulebookEmptyComposable implements n_2 {

    public static final RulebookEmptyComposable INSTANCE = new RulebookEmptyComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        androidx.compose.runtime.d_2 composerImpl;
        // Skip the content when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            // Runs only when flags & 3 equals 2 and B() returns true; flags 2 can qualify, while
            // flags 1 or 3 always render.
            composerImpl.R();
        } else {
            String stringRes = ComposeUiHelpers.getStringRes(composer, 2131888163);
            Texts.body(stringRes, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
