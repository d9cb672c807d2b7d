/*
 * Holds five shared a_2 values, each built once at class initialisation from a
 * ConfirmationItemContent constant, a fixed int and false.
 */
package app.eventscore;

/**
 * Abstract and made up only of static members, so callers read the fields directly rather than
 * creating an instance.
 */
public abstract class ItemComposables {
    public static final androidx.compose.runtime.internal.a_2 itemLambda1;
    public static final androidx.compose.runtime.internal.a_2 itemLambda2;
    public static final androidx.compose.runtime.internal.a_2 itemLambda3;
    public static final androidx.compose.runtime.internal.a_2 itemLambda4;
    public static final androidx.compose.runtime.internal.a_2 itemLambda5;

    static {
        ConfirmationItemContent confirmationItemContent = ConfirmationItemContent.IconSpacerItem;
        itemLambda1 = new androidx.compose.runtime.internal.a_2(confirmationItemContent, 744590409, false);
        itemLambda2 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.SubheadingTextItem, -261102720, false);
        itemLambda3 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.InfoIconItemFirst, 1554384769, false);
        itemLambda4 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.InfoIconItemSecond,
                -925095038,
                false);
        // Pairing: 1 is IconSpacerItem, 2 is SubheadingTextItem, and 3 to 5 are InfoIconItemFirst
        // to Third in order. Every user of a field shares that one instance.
        itemLambda5 =
            new androidx.compose.runtime.internal.a_2(
                ConfirmationItemContent.InfoIconItemThird,
                890392451,
                false);
    }
}
