package app.scorecard.ui3;

import androidx.compose.runtime.internal.a_2;

public abstract class FinalizeComposables {
    /**
     * Single shared instance, created once when this class loads.
     */
    public static final a_2 lambda3 = new a_2(StartingScoreRenderer.FIRST_CONTENT, -2128257740, false);
}
