/*
 * Composable lambda that renders one string resource, looked up through the composer, as body
 * text.
 */
package app.screens.stores;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.d_2;

import androidx.compose.runtime.Composer;

import app.net.multipart.ComposeUiKt;

import app.resources.ComposeUiHelpers;

import kotlin.Unit;

public final class StoresPreview implements Function2 {

    public static final StoresPreview INSTANCE = new StoresPreview();

    public StoresPreview() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // If the low two bits of the int argument are 2 and c.B() returns true, c.R() is called
        // and no text is drawn. With bits 0, 1 or 3 the text is always drawn.
        if ((((Number) p2).intValue() & 3) == 2) {
            d_2 c = (d_2) composer;
            if (c.B()) {
                c.R();
                return Unit.INSTANCE;
            }
        }

        String res = ComposeUiHelpers.getStringRes(composer, 2131888742);
        ComposeUiKt.BodyText(res, composer, 0);

        return Unit.INSTANCE;
    }
}
