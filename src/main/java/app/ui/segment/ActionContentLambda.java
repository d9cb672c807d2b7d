/*
 * Composable content lambda that draws one panel action control. It takes the enabled flag from
 * PanelConfig, builds button colors from width, height and a size-48 modifier, and reads shapes
 * from LocalThemeColors. It then remembers a click action and passes all of these, with itemState,
 * to q0_2.a. The click action wraps onClick and the config in a ClickLambda. The inner content is
 * a remembered ContentLambda over the same config.
 */
package app.ui.segment;

import androidx.compose.material3.p0;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Composer;

import app.events.ContentLambda;
import app.theme2.LocalThemeColors;


import composition.ComposerCompanion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import graphics.ButtonColors;

import handlers.ClickLambda;

import kotlin.Unit;

import lambdas.LambdaHelpers;

import panel.ButtonShapes;
import panel.PanelState;

import sizing.SizeModifier;
import sizing.SizeModifiers;

public final class ActionContentLambda implements Function2 {

    public final PanelConfig config;
    public final int width;
    public final int height;
    public final PanelState itemState;
    public final Function1 onClick;

    public ActionContentLambda(PanelConfig config, int width, int height,
            PanelState itemState, Function1 onClick) {
        this.config = config;
        this.width = width;
        this.height = height;
        this.itemState = itemState;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        d_2 impl;
        // The composer may skip to the group end only when the low two bits of changedValue equal
        // 2 (6 & 3 = 2). A value such as 3 always redraws.
        if ((((Number) changedValue).intValue() & 3) == 2) {
            impl = (d_2) c;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        PanelConfig current = config;
        final boolean enabled = current.enabled;
        p0 defaults = p0.a_4;
        SizeModifier sizeModifier = SizeModifiers.sized(48);
        ButtonColors buttonColors = p0.c(width, height, sizeModifier, c);
        final ButtonShapes buttonShapes = LocalThemeColors.current(c);

        impl = (d_2) c;
        impl.Y(-990165248);
        Function1 onClick = this.onClick;
        boolean changedFlags = impl.g(onClick) | impl.i(current);
        Object rememberedValue = impl.L();
        // A new ClickLambda is built and stored only when either check on onClick or on the config
        // returns true, or when the slot still holds ComposerCompanion.EMPTY. Otherwise the stored
        // lambda is reused, so the action keeps the same instance across recompositions.
        if (changedFlags || rememberedValue == ComposerCompanion.EMPTY) {
            ClickLambda clickLambda = new ClickLambda(18, onClick, current);
            impl.j0(clickLambda);
            rememberedValue = clickLambda;
        }
        Function0 clickAction = (Function0) rememberedValue;
        impl.p(false);

        // The shared no-op content from ComposeLambdaHolder fills the slot that comes before the
        // real content lambda.
        androidx.compose.runtime.internal.ComposableLambdaImpl base = ComposeLambdaHolder.emptyContentLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;
        contentLambda = LambdaHelpers.rememberComposableLambda(
                242962563, new ContentLambda(18, current), impl);
        q0_2.a(itemState, enabled, clickAction, buttonColors, true, buttonShapes, null, base, contentLambda, impl, 805306368, 192);

        return Unit.INSTANCE;
    }
}
