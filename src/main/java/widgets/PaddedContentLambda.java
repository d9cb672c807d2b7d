/*
 * Builds a padded container whose background is painted by a cached draw block over a stored shape
 * state and brush. The stored content, wrapped in PreviewContentWrapper, is placed inside it.
 * invoke either skips, when the changed bits say nothing changed, or builds a modifier chain from
 * ComposeUtils.withDefaultClip, then padding, then the draw modifier. The draw block is reused
 * across passes and rebuilt only when the shape or brush differs. The result is passed to the
 * container call with a rounded shape based on borderWidth and the container color.
 */
package widgets;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.material3.B0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import animation.AnimationState;

import com.fenvilin.android.data.wearables.garmin.LambdaDispatcher;

import Wi.ComposeUtils;

import composables.ComposableLambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.BrushSource;

import kotlin.Unit;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import app.map.overlay.PreviewContentWrapper;

import runtime.AnimatedValueState;
import runtime.Composer;
import runtime.ComposerCompanion;

import shapes.CornerShape;
import shapes.CornerShapes;

public final class PaddedContentLambda implements Function2 {
    public final float padding;
    public final AnimatedValueState shape;
    public final BrushSource brush;
    public final float borderWidth;
    public final long containerColor;
    public final ComposableLambdaImpl content;

    /**
     * The AnimationState argument can be assigned to the AnimatedValueState field only because it
     * is a subtype of it.
     */
    public PaddedContentLambda(float padding, AnimationState shape, BrushSource brush, float borderWidth, long containerColor, ComposableLambdaImpl content) {
        this.padding = padding;
        this.shape = shape;
        this.brush = brush;
        this.borderWidth = borderWidth;
        this.containerColor = containerColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return invoke((Composer) object, ((Number) object2).intValue());
    }

    public final Object invoke(Composer composer, int changed) {
        ComposerImpl skippingComposer;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 3) == 2 && (skippingComposer = (ComposerImpl) composer).B()) {
            skippingComposer.R();
        } else {
            ComposeModifier paddedModifier = androidx.compose.foundation.layout.ComposableLambdaImpl.q(t_2.d(ComposeUtils.withDefaultClip(ModifierCompanion.INSTANCE), 1.0F), this.padding);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.Y(-2114196956);
            AnimatedValueState shape = this.shape;
            boolean shapeChanged = composerImpl.g(shape);
            BrushSource brush = this.brush;
            // The non-short-circuit | makes both g calls run on every pass, even when the first
            // has already returned true.
            boolean invalid = shapeChanged | composerImpl.g(brush);
            Object value = composerImpl.L();
            // Rebuild the draw block only when its inputs changed.
            if (invalid || value == ComposerCompanion.EMPTY) {
                // The new dispatcher, kind 1, captures the current shape and brush and is handed
                // to j0 right away. When neither input changed and the value read back is not
                // EMPTY, the earlier object is reused as it is.
                value = new LambdaDispatcher(1, shape, brush);
                composerImpl.j0(value);
            }
            // Cast unchecked, so whatever is read back at this point must be the Function1 built
            // above.
            Function1 drawBlock = (Function1) value;
            composerImpl.p(false);
            ComposeModifier drawModifier = androidx.compose.ui.draw.ComposableLambdaImpl.d(paddedModifier, drawBlock);
            // The rounded corner shape is sized from borderWidth, not from padding, so the two
            // values are independent.
            CornerShape cornerShape = CornerShapes.rounded(this.borderWidth);
            // The stored content is wrapped in PreviewContentWrapper with kind 10. It is passed
            // under a fixed integer key together with the composer.
            ComposableLambdaImpl wrappedContent = ComposableLambdas.remember(-1491908530, new PreviewContentWrapper(this.content, 10), composerImpl);
            // Only the draw modifier, shape, container color and wrapped content vary. The zeros,
            // the null and the trailing ints are the same on every call.
            B0_2.a(drawModifier, cornerShape, this.containerColor, 0L, 0.0F, 0.0F, null, wrappedContent, composerImpl, 12582912, 120);
        }
        return Unit.INSTANCE;
    }
}
