/*
 * Composable body that shows the trophy_blue drawable as an Image, sized by passing 100 to sizeDp,
 * with no content description.
 */
package app.ui.celebration;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import com.fenvilin.android.R;

import kotlin.Unit;


public final class IconContent implements Function2 {

    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The image is drawn unless the low two bits of the changed flags equal 2 and the composer
        // is skipping. For example, flags of 0 give 0 & 3 = 0, so the image is drawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            float size = (float) 100;
            androidx.compose.ui.Modifier modifier = app.net.multipart.ComposeUiKt.sizeDp(androidx.compose.ui.Modifier.Companion, size);
            // A null contentDescription leaves the image without a spoken label. Alignment, scale,
            // alpha and color filter are passed as null or 0, together with the 432 and 120 flag
            // arguments.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.trophy_blue, composer, 0), null, modifier, null,
                    null, 0.0f, null, composer, 432, 120);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
