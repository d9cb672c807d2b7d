package app.scorecard.details;

import androidx.compose.runtime.internal.a_2;

public abstract class ScorecardSettingsLambdas {
    /**
     * Held statically, so each composition reuses this one instance rather than allocating
     * another.
     */
    public static final a_2 settingsLambda = new a_2(SectionContent.secondary, -1197457376, false);
}
