/*
 * Provides two composable bodies chosen by kind: kind 0 emits nothing, and kind 1 draws a Divider
 * in the theme's disabled-text colour. Both bodies follow the same pattern. When the low two bits
 * of the second argument equal 2 and the composer reports it is skipping, the body calls
 * skipToGroupEnd instead of emitting content. ComposableLambdas wraps the two static singletons.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

public final class ContentLambda implements Function2 {
    public static final ContentLambda dividerLambda;
    public static final ContentLambda plainLambda;
    public final int kind;

    static {
        // Only kinds 0 and 1 are created here; any other kind would fall into the divider branch.
        plainLambda = new ContentLambda(0);
        dividerLambda = new ContentLambda(1);
    }

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Emits nothing; only skips the group when nothing changed.
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    androidx.compose.runtime.Composer composerImpl2;
                    // Because of short-circuiting, getSkipping is queried only when the flag bits
                    // equal 2. Otherwise the divider is drawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = composer2).getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.Composer groupComposer = composer2;
                        // startReplaceGroup and endReplaceGroup stay paired around the single
                        // consume call, so the theme lookup occupies its own group in the
                        // composition.
                        groupComposer.startReplaceGroup(1576339633);
                        // Reads the current ThemeColors from the LocalThemeColors composition
                        // local.
                        ThemeColors themeColors = groupComposer.consume(LocalThemeColors.local);
                        groupComposer.endReplaceGroup();
                        app.net.multipart.ComposeUiKt.Divider(themeColors.getTextDisabled(), composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
