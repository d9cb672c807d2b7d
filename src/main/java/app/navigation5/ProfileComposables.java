/*
 * Holds one shared a_2 instance, built once at class load from CachedComposableBlock.INSTANCE.
 */
package app.navigation5;

public abstract class ProfileComposables {
    public static final androidx.compose.runtime.internal.a_2 cachedLambda = new androidx.compose.runtime.internal.a_2(
            CachedComposableBlock.INSTANCE, 1221311681, false);
}
