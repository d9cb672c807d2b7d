/*
 * Stateless composable body that shows the placeholder_proximity string as BodyText. The shared
 * INSTANCE is what ComposableSingletons wraps.
 */
package app.course.map;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import app.resources.ComposeUiHelpers;

import app.net.multipart.ComposeUiKt;

import kotlin.jvm.functions.Function2;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public final Object invoke(Object composer, Object flags)  {
        Composer composer2 = (Composer) composer;

        // When the low two bits of flags are 2 and the composer is skipping, the earlier text is
        // kept and the string is not read again.
        if (((((Number) flags).intValue() & 3) == 2) && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            ComposeUiKt.BodyText(
                    ComposeUiHelpers.getStringRes(composer2, R.string.placeholder_proximity),
                    composer2,
                    0
            );
        }

        return Unit.INSTANCE;
    }
}
