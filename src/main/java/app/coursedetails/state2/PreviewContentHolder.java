/*
 * Exposes one shared a_2 built at class load around StringResourceScreenContent.instance with a
 * fixed integer and false.
 */
package app.coursedetails.state2;

import androidx.compose.runtime.internal.a_2;

public abstract class PreviewContentHolder {
    public static final a_2 contentLambda = new a_2(StringResourceScreenContent.instance, -1028367836, false);

    static {
        SharedTransitionLayoutContent content = SharedTransitionLayoutContent.INSTANCE;
        new a_2(content, 616556799, false);
    }
}
