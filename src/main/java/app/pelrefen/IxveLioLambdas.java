package app.pelrefen;

import androidx.compose.runtime.internal.a_2;

public abstract class IxveLioLambdas {
    /**
     * This is a shared singleton. It pairs IxveLioEmptyIcon with a fixed number.
     */
    public static final a_2 lobbyLambda = new a_2(IxveLioEmptyIcon.INSTANCE, -468921983, false);
}
