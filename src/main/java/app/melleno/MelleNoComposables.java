/*
 * Holds one shared static instance built around MelleNoLambda.INSTANCE with a fixed integer.
 */
package app.melleno;

import androidx.compose.runtime.internal.a_2;

public abstract class MelleNoComposables {

    public static final a_2 ComposableLambda = new a_2(MelleNoLambda.INSTANCE, -2099643403, false);
}
