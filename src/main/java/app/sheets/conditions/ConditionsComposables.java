/*
 * Holds eight static wrappers for parts of the course conditions sheet, all created at class load.
 * Seven take ConditionsListItemContent constants and one takes the sheet title renderer. Each
 * wrapper pairs its content with a distinct integer key and a false flag.
 */
package app.sheets.conditions;

public abstract class ConditionsComposables {

    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.SPACER_FIRST, 1411742605, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.SPACER_SECOND, 1290575189, false);

    public static final androidx.compose.runtime.internal.a_2 lambda3 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.TITLE, -711736140, false);

    public static final androidx.compose.runtime.internal.a_2 lambda4 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.SPACER_THIRD, 1580919827, false);

    public static final androidx.compose.runtime.internal.a_2 lambda5 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.SPACER_FOURTH, 1871264465, false);

    /**
     * This title renderer wrapper comes after the fourth spacer and before the fifth, separate
     * from TITLE at lambda3.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda6 = new androidx.compose.runtime.internal.a_2(SheetTitleComposable.INSTANCE, -30674695, false);

    public static final androidx.compose.runtime.internal.a_2 lambda7 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.SPACER_FIFTH, -2133358193, false);

    public static final androidx.compose.runtime.internal.a_2 lambda8 = new androidx.compose.runtime.internal.a_2(ConditionsListItemContent.SPACER_LAST, -210942092, false);
}
