/*
 * Packs the arguments of one of three composable calls into a Function2, so the call can be
 * replayed later with a Composer and an Integer. The constructor used fixes variant. The three
 * Object fields hold different argument types per variant, and invoke casts them back in that
 * variant's order. Variant 0 ignores the second argument and returns Unit; variants 1 and 2 return
 * whatever the called function returns.
 */
package app.discs.selectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import b0.ComposeFlags;
import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;

import java.util.List;

import kotlin.Unit;

import n0.ComposeModifier;

import u0.Shape;

public final class HeaderBackdropWrapper implements Function2 {
    // Selects which composable this wrapper calls
    public final int variant;
    /**
     * Passed through unchanged as the float argument in every variant.
     */
    public final float headerHeight;
    /**
     * A ComposeModifier in variants 0 and 1; the first HeaderBackdropStyle in variant 2.
     */
    public final Object headerModifier;
    /**
     * A DiscImageState in variant 0, the List in variant 1, and the second HeaderBackdropStyle in
     * variant 2.
     */
    public final Object headerStyle;
    /**
     * A Function0 callback in variants 0 and 2, but the Shape in variant 1.
     */
    public final Object onAction;

    /**
     * Sets variant 2, which calls HomeHeaderBackdropKt.d.
     */
    public HeaderBackdropWrapper(float headerHeight, HomeUiState.Content.ContentHeader.HeaderBackdropStyle headerBackdropStyle, HomeUiState.Content.ContentHeader.HeaderBackdropStyle headerBackdropStyle2, Function0 actionCallback, int changed, int changedMask) {
        this.variant = 2;
        this.headerHeight = headerHeight;
        this.headerModifier = headerBackdropStyle;
        this.headerStyle = headerBackdropStyle2;
        this.onAction = actionCallback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public final int changed;
    public final int changedMask;

    /**
     * Sets variant 1; the list goes into headerStyle and the shape into onAction.
     */
    public HeaderBackdropWrapper(List list, ComposeModifier modifier, Shape shape, float headerHeight, int changed, int changedMask) {
        this.variant = 1;
        this.headerStyle = list;
        this.headerModifier = modifier;
        this.onAction = shape;
        this.headerHeight = headerHeight;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Sets variant 0, which takes a DiscImageState.
     */
    public HeaderBackdropWrapper(ComposeModifier modifier, DiscImageState discImageState, float headerHeight, Function0 actionCallback, int changed, int changedMask) {
        this.variant = 0;
        this.headerModifier = modifier;
        this.headerStyle = discImageState;
        this.headerHeight = headerHeight;
        this.onAction = actionCallback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposeModifier modifier = (ComposeModifier) this.headerModifier;
                DiscImageState discImageState = (DiscImageState) this.headerStyle;
                Function0 actionCallback = (Function0) this.onAction;
                Composer composer = (Composer) obj;
                // Only variant 0 recomputes the flags, from changed with its lowest bit forced on;
                // variants 1 and 2 pass changed through unchanged.
                int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
                com.google.android.gms.internal.play_billing.l_2.c(modifier, discImageState, this.headerHeight, actionCallback, composer, changedFlags, this.changedMask);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.headerStyle;
                ComposeModifier modifier = (ComposeModifier) this.headerModifier;
                Shape shape = (Shape) this.onAction;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The casts throw ClassCastException unless obj is a Composer and obj2 is an
                // Integer.
                return AvatarTriangleGroupKt.b(list, modifier, shape, this.headerHeight, this.changed, this.changedMask, composer, intValue);
            }
            default: {
                HomeUiState.Content.ContentHeader.HeaderBackdropStyle headerBackdropStyle = (HomeUiState.Content.ContentHeader.HeaderBackdropStyle) this.headerModifier;
                HomeUiState.Content.ContentHeader.HeaderBackdropStyle headerBackdropStyle2 = (HomeUiState.Content.ContentHeader.HeaderBackdropStyle) this.headerStyle;
                Function0 actionCallback = (Function0) this.onAction;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HomeHeaderBackdropKt.d(this.headerHeight, headerBackdropStyle, headerBackdropStyle2, actionCallback, this.changed, this.changedMask, composer, intValue);
            }
        }
    }
}
