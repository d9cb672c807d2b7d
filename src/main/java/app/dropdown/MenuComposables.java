/*
 * Creates two shared a_2 instances at class load, one wrapping MenuTextIconLambda.textInstance and
 * the other wrapping iconInstance.
 */
package app.dropdown;

import androidx.compose.runtime.internal.a_2;

public abstract class MenuComposables {
    public static final a_2 iconLambda;
    public static final a_2 textLambda;

    static {
        // Reading the MenuTextIconLambda static fields here initialises that class first, so both
        // wrapped instances exist before the a_2 objects are built.
        MenuTextIconLambda menuTextIconLambda = MenuTextIconLambda.textInstance;
        textLambda = new a_2(menuTextIconLambda, -1572072672, false);
        MenuTextIconLambda menuTextIconLambda2 = MenuTextIconLambda.iconInstance;
        iconLambda = new a_2(menuTextIconLambda2, 1811322019, false);
    }
}
