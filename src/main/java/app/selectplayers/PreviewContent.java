/*
 * Two-argument composable body that renders a title from one string resource. The int variant
 * picks a switch branch, but both branches run the same steps, so FIRST and SECOND draw the same
 * text. PreviewCache and PreviewCacheAlt wrap these two instances in composable lambdas.
 */
package app.selectplayers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import kotlin.Unit;

public final class PreviewContent implements Function2 {
    public static final PreviewContent FIRST = new PreviewContent(0);
    public static final PreviewContent SECOND = new PreviewContent(1);
    public final int variant;

    public PreviewContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)arg1;
                ComposerImpl composerImpl;
                // Skip the group when nothing changed and the composer allows skipping
                if((((Number)arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).B()) {
                    composerImpl.R();
                } else {
                    // Otherwise the string is read through the composer and handed to TitleText
                    // with changed flags 0.
                    ComposeUiKt.TitleText(ComposeUiHelpers.getStringRes(composer, 2131888425), composer, 0);
                }

                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here.
            default: {
                Composer composer = (Composer)arg1;
                ComposerImpl composerImpl;
                // Example: arg2 = 6 gives 6 & 3 = 2, so R() runs when B() is true; arg2 = 7 gives
                // 3, so the title is drawn.
                if((((Number)arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).B()) {
                    composerImpl.R();
                } else {
                    ComposeUiKt.TitleText(ComposeUiHelpers.getStringRes(composer, 2131888425), composer, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
