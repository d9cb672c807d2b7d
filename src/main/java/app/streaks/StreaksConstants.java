/*
 * Loading the class sets streakCount to 0 and passes a DispatchingLambda built with 6 to
 * ComposeHelpers.buildJson.
 */
package app.streaks;

import app.compose.helpers.ComposeHelpers;
import com.fenvilin.android.data.streaks.DispatchingLambda;

public abstract class StreaksConstants {

    public static final int streakCount;

    static {
        streakCount = 0;
        ComposeHelpers.buildJson(new DispatchingLambda(6));
    }
}
