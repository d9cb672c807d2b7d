/*
 * Composable body that shows the not_sure_which_to_pick string resource through
 * ComposeUiKt.LabelText, unless Compose lets it skip.
 */
package app.lazycontent;

import kotlin.jvm.functions.Function2;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class TextContent implements Function2 {

    public static final TextContent INSTANCE = new TextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports skipping. For example, flags of 3 give 3 & 3 = 3, so the label is
        // drawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            ComposeUiKt.LabelText(ComposeUiHelpers.getStringRes(composer, R.string.not_sure_which_to_pick), composer, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
