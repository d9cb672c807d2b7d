package app.rating.chart;

import androidx.compose.runtime.internal.a_2;

public abstract class RatingTextComposables {

    /**
     * Created once at class load and shared by every use site.
     */
    public static final a_2 lambda1 = new a_2(RatingChangeAnimatedContent.RATING_TEXT, 6064482, false);
}
