/*
 * Builds, once at class load, a shared a_2 around ActivityModeSheetContent.instance.
 */
package app.activity;

import androidx.compose.runtime.internal.a_2;

public abstract class SearchComposableSingletons {
    public static final a_2 searchLambda = new a_2(ActivityModeSheetContent.instance, -1520547679, false);
}
