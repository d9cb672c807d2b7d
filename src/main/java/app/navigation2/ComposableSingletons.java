/*
 * One shared composable lambda wrapping ContentLambda, created once when the class loads.
 */
package app.navigation2;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {

    public static final a_2 emptyContent = new a_2(ContentLambda.INSTANCE, -777033801, false);
}
