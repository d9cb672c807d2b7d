package app.ui.screens;

/**
 * The class is stateless, so the single INSTANCE serves every call.
 */
public final class IconComposable implements kotlin.jvm.functions.Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a androidx.compose.runtime.Composer and changedArg a Number, or the casts throw.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Skip when the composer reports that nothing has to be recomposed.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float size = 100;
            androidx.compose.ui.Modifier modifier = app.net.multipart.ComposeUiKt.sizeDp(androidx.compose.ui.Modifier.Companion, size);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231302, composer, 0), null, modifier, null, null, 0.0f, null, composer, 432, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
