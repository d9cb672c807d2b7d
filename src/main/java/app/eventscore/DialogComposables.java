/*
 * Holds eight shared a_2 values, each built once during class initialisation from a
 * ConfirmationItemContent constant, a fixed int and false. Every reader of a field gets the same
 * instance.
 */
package app.eventscore;

/**
 * Declared abstract and used only for its static fields, so callers read them directly instead of
 * creating an instance.
 */
public abstract class DialogComposables {
    public static final androidx.compose.runtime.internal.a_2 dialogLambda1;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda2;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda3;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda4;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda5;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda6;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda7;
    public static final androidx.compose.runtime.internal.a_2 dialogLambda8;

    static {
        // The first constant goes through a local variable and the rest are passed inline; both
        // forms build the value the same way.
        ConfirmationItemContent confirmationItemContent = ConfirmationItemContent.SpacerItemLarge;
        dialogLambda1 = new androidx.compose.runtime.internal.a_2(confirmationItemContent, -1015495904, false);
        dialogLambda2 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SubtitleTextItemFirst, -1954504032, false);
        dialogLambda3 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SubtitleTextItemSecond, -945102559, false);
        dialogLambda4 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SubtitleTextItemThird, -46049213, false);
        dialogLambda5 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SubtitleTextItemFourth, 1073700387, false);
        dialogLambda6 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SubtitleTextItemFifth, -193062490, false);
        dialogLambda7 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SpacerItem24, 816338983, false);
        // Field-to-constant pairing: 1 is SpacerItemLarge, 2 to 6 are SubtitleTextItemFirst to
        // Fifth in order, 7 is SpacerItem24 and 8 is SpacerItem40. Changing a constant changes
        // what every user of that field gets.
        dialogLambda8 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SpacerItem40, -947096350, false);
    }
}
