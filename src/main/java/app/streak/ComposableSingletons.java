/*
 * Shared ComposableLambdaImpl singletons, each with a fixed key and untracked. They wrap
 * TopBarLambda.INSTANCE and the two spacer values from SpacerItem.
 */
package app.streak;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-219035548, false, TopBarLambda.INSTANCE);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-930294582, false, SpacerItem.spacerItem);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(167089511, false, SpacerItem.spacerItemAlt);
}
