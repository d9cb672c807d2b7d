/*
 * Holds one a_2 instance wrapping PlayerSheetLambda.INSTANCE, built once at class load.
 */
package playersheet;

import androidx.compose.runtime.internal.a_2;

public abstract class PlayerSheetLambdaHolder {

    public static final a_2 lambda = new a_2(PlayerSheetLambda.INSTANCE, -1562823495, false);

    public PlayerSheetLambdaHolder() {
    }
}
