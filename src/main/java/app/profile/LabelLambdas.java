/*
 * Builds one static a_2 at class load, wrapping ProfileItemContent.iconTitleItem with a fixed
 * integer.
 */
package app.profile;

import androidx.compose.runtime.internal.a_2;

public abstract class LabelLambdas {
    public static final a_2 lambda;

    static {
        ProfileItemContent profileItemContent = ProfileItemContent.iconTitleItem;
        lambda = new a_2(profileItemContent, 1789097858, false);
    }
}
