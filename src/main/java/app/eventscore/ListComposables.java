/*
 * Holds five shared a_2 values, each built once at class initialisation from a content constant, a
 * fixed int and false.
 */
package app.eventscore;

public abstract class ListComposables {
    public static final androidx.compose.runtime.internal.a_2 listLambda1;
    public static final androidx.compose.runtime.internal.a_2 listLambda2;
    public static final androidx.compose.runtime.internal.a_2 listLambda3;
    public static final androidx.compose.runtime.internal.a_2 listLambda4;
    public static final androidx.compose.runtime.internal.a_2 listLambda5;

    static {
        // Only this first field uses a ConfirmationItemContent constant (SpacerItem20); the other
        // four take ConfirmationStickyHeaderContent constants.
        ConfirmationItemContent confirmationItemContent = ConfirmationItemContent.SpacerItem20;
        listLambda1 = new androidx.compose.runtime.internal.a_2(confirmationItemContent, 1391530743, false);
        listLambda2 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationStickyHeaderContent.StickyHeadingFirst, 1105030435, false);
        listLambda3 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationStickyHeaderContent.StickyHeadingSecond, -334686260, false);
        listLambda4 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationStickyHeaderContent.StickyHeadingThird,
                -1863463384,
                false);
        // listLambda2 to listLambda5 map to StickyHeadingFirst to StickyHeadingFourth in that
        // order. Reordering the constants therefore changes what each field gives to every caller.
        listLambda5 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationStickyHeaderContent.StickyHeadingFourth,
                -1580594197,
                false);
    }
}
