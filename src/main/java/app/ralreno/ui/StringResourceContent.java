/*
 * Function2 that shows one body text line from a fixed string resource, unless changed & 3 equals
 * 2 and the composer's B() call leads it to call R() instead.
 */
package app.ralreno.ui;

import kotlin.jvm.functions.Function2;
import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;
import kotlin.Unit;

public final class StringResourceContent implements Function2 {
    public static final StringResourceContent instance = new StringResourceContent();

    @Override
    public final Object invoke(Object composable, Object changed) {
        b0.h_2 composer = (b0.h_2) composable;
        // changed values of 0, 1 or 3 in the low two bits always draw; only 2, as in 6, defers to
        // B().
        if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.d_2) composer).B()) {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, 2131888531), composer, 0);
        } else {
            ((androidx.compose.runtime.d_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
