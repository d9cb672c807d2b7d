package app.scorecard.details;

import androidx.compose.runtime.internal.a_2;

public abstract class ScorecardLabelLambdas {
    /**
     * A single static instance, created when the class loads and reused by every caller.
     */
    public static final a_2 labelsLambda = new a_2(SectionContent.primary, -1979825938, false);
}
