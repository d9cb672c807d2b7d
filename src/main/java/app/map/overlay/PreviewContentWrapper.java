/*
 * Two-argument action that renders a stored composable lambda with the Composer it is given,
 * unless a check on its flag argument and on the composer's B() sends it to R() instead. The nine
 * numbered cases and the default all run the same check and call, so kind has no effect on the
 * result. The lambda always receives the composer and a flags value of 0, whatever flags came in.
 */
package app.map.overlay;

import functions.TwoArgAction;

import composition.Composer;

public final class PreviewContentWrapper implements TwoArgAction {
    /**
     * Any int is accepted; values 0 to 8 have named cases and the rest use the default, all with
     * identical bodies.
     */
    public final int kind;
    /**
     * Invoked with (composer, 0) on each call that does not take the R() path.
     */
    public final androidx.compose.runtime.internal.a_2 $contentLambda;

    public PreviewContentWrapper(androidx.compose.runtime.internal.a_2 composableLambda, int n) {
        this.kind = n;
        this.$contentLambda = composableLambda;
    }

    /**
     * The first argument must be a Composer and the second a Number; other types throw
     * ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        androidx.compose.runtime.d_2 impl;
        switch (this.kind) {
            default: {
                // Only the low two bits of the flags are tested: 2 and 6 give 2 and lead to the
                // B() check, while 0, 1, 3 and 7 go straight to the lambda. Because &&
                // short-circuits, the composer is cast to d_2 and B() is called only when those
                // bits equal 2.
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    // This path returns Unit without invoking the lambda.
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                // The lambda gets 0 as its flags, not the incoming value.
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                this.$contentLambda.invoke(composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        // Kind 0 leaves the switch with no body of its own and reaches this copy of the same
        // logic.
        if ((((Number)object2).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer).B()) {
            impl.R();
            return kotlin.Unit.INSTANCE;
        }
        this.$contentLambda.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
