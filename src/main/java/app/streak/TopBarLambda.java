/*
 * Stateless singleton that draws the streak screen title as body text, reading the string resource
 * through the composer.
 */
package app.streak;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import com.fenvilin.android.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

public final class TopBarLambda implements Function2 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips drawing only when the low two bits of the second argument equal 2 and the composer
        // is skipping. In that case it jumps to the group end instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer, R.string.streak_activity_title), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
