/*
 * Composable lambda that renders one string resource, looked up through the composer, as body
 * text.
 */
package app.elririx;

import functions.TwoArgAction;

import androidx.compose.runtime.d_2;

import compose.Composer;

import app.net.multipart.ComposeUiKt;

import app.resources.ComposeUiHelpers;

import kotlin.Unit;

public final class RenteFenPreview implements TwoArgAction {
    public static final RenteFenPreview INSTANCE = new RenteFenPreview();
    public RenteFenPreview() {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int secondValue = ((Number) o2).intValue();

        // When the low two bits of the int argument equal 2 and c.B() returns true, the method
        // calls c.R() and returns without drawing. Any other bit value, for example 0, 1 or 3,
        // falls through to draw the text.
        int skipBits = secondValue & 3;
        if (skipBits == 2) {
            d_2 c = (d_2) composer;
            if (c.B()) {
                c.R();
                return Unit.INSTANCE;
            }
        }

        String textRes = ComposeUiHelpers.getStringRes(composer, 2131886293);
        ComposeUiKt.BodyText(textRes, composer, 0);

        return Unit.INSTANCE;
    }
}
