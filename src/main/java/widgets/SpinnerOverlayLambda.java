/*
 * Deferred composable call that passes the stored showSpinner flag and content on when invoked.
 * Kind 0 sends them to DragAndDropUiKt.ConditionedEffect, and every other kind sends them to
 * MediaUtils.INSTANCE.ShowSwitch. Both branches compute their flags the same way, from the
 * constant 1.
 */
package widgets;

import com.fenvilin.android.ui.utils.DragAndDropUiKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.media.codec.MediaUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpinnerOverlayLambda implements Function2 {
    public final int kind;
    public final boolean showSpinner;
    public final Function2 content;

    public SpinnerOverlayLambda(boolean showSpinner, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.showSpinner = showSpinner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast unchecked to a Composer, and only that argument is read.
        Composer composer = (Composer) object;
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DragAndDropUiKt.ConditionedEffect(this.showSpinner, this.content, composer, updatedFlags);
                break;
            }
            // Every kind other than 0, negative values included, takes this branch.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MediaUtils.INSTANCE.ShowSwitch(this.showSpinner, this.content, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
