/*
 * A shared, stateless two-argument action that shows the ratings_preview_again string as body text
 * in the given composer and always returns Unit.
 */
package app.ratings.preview;

import app.composer.Composer;
import app.functions.TwoArgAction;
import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.d_2;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class PreviewContentLambda implements TwoArgAction {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        d_2 composerImpl;
        // The text is skipped in favour of R() only when the low two bits of the second argument
        // equal 2 and the composer's B() returns true. Any other flag value draws the text.
        if ((((Number) o2).intValue() & 3) != 2 || !(composerImpl = (d_2) composer).B()) {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, R.string.ratings_preview_again), composer, 0);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
