package app.scorecard.ui3;

import androidx.compose.runtime.internal.a_2;

public abstract class IconComposables {
    public static final a_2 lambda3;
    public static final a_2 lambda4;
    public static final a_2 lambda5;

    static {
        // Built once at class load from the shared IconLambda instances and
        // StartingScoreRenderer.SECOND_CONTENT.
        IconLambda iconLambda = IconLambda.FIRST_ICON;
        lambda3 = new a_2(iconLambda, 210651201, false);
        lambda4 = new a_2(StartingScoreRenderer.SECOND_CONTENT, 1291531508, false);
        IconLambda iconLambda2 = IconLambda.SECOND_ICON;
        lambda5 = new a_2(iconLambda2, -1234907350, false);
    }
}
