/*
 * Holds one static wrapper, with its own key, around the rulebook empty-state text renderer.
 */
package app.rulebook.ui;

public abstract class RulebookComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(RulebookEmptyComposable.INSTANCE, 1865469758, false);
}
