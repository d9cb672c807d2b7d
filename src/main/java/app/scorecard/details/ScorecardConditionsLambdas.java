package app.scorecard.details;

import androidx.compose.runtime.internal.a_2;

public abstract class ScorecardConditionsLambdas {
    /**
     * Built once at class load, so every composition reuses this same instance.
     */
    public static final a_2 conditionsLambda = new a_2(ThrowFromTextContent.INSTANCE, -549024151, false);
}
