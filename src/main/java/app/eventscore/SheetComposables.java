/*
 * Holds two shared a_2 values, built once at class initialisation: one from HeadingTextItem and
 * one from SpacerItemTop, each with a fixed int and false.
 */
package app.eventscore;

public abstract class SheetComposables {
    public static final androidx.compose.runtime.internal.a_2 sheetLambda1;
    public static final androidx.compose.runtime.internal.a_2 sheetLambda2;

    static {
        ConfirmationItemContent confirmationItemContent = ConfirmationItemContent.HeadingTextItem;
        sheetLambda1 = new androidx.compose.runtime.internal.a_2(confirmationItemContent, 1116964587, false);
        sheetLambda2 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SpacerItemTop, -1987908524, false);
    }
}
