/*
 * Stateless action, shared as INSTANCE, that takes a composer and an int flag word and emits
 * LabelText with a string fetched by a fixed id.
 */
package app.players.select;

import Si.TwoArgAction;

import app.resources.ComposeUiHelpers;

import app.net.multipart.ComposeUiKt;

import b0.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ResourceTextContent implements TwoArgAction {
    public static final ResourceTextContent INSTANCE = new ResourceTextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // R() replaces the label only when the low two bits equal 2 (for example 6 & 3 = 2) and
        // B() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).R();
        } else {
            ComposeUiKt.LabelText(ComposeUiHelpers.getStringRes(composer, 2131886208), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
