/*
 * Stateless singleton callback that shows the add-player info string as body text, unless the
 * composer allows this call to be skipped.
 */
package app.melleno;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import com.fenvilin.android.R;

import Si.n_2;

import androidx.compose.runtime.d_2;

import b0.h_2;

import kotlin.Unit;

public final class MelleNoLambda implements n_2 {
    public static final MelleNoLambda INSTANCE = new MelleNoLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        // Skips only when the low two bits of the second argument equal 2 and B() on the composer
        // returns true; R() is then called and no text is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && ((d_2) composer).B()) {
            ((d_2) composer).R();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, R.string.player_check_in_section_add_player_info), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
