package app.streak;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {

    /**
     * All three wrappers are created once at class load and shared.
     */
    public static final a_2 lambda1 = new a_2(TopBarLambda.INSTANCE, -219035548, false);
    public static final a_2 lambda2 = new a_2(SpacerItem.spacerItem, -930294582, false);
    public static final a_2 lambda3 = new a_2(SpacerItem.spacerItemAlt, 167089511, false);
}
