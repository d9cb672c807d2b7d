/*
 * Holds one shared a_2 value, built once at class initialisation from
 * ConfirmationItemContent.ProgressIndicatorItem, a fixed int and false.
 */
package app.eventscore;

public abstract class PreviewComposables {
    public static final androidx.compose.runtime.internal.a_2 previewLambda;

    static {
        ConfirmationItemContent confirmationItemContent = ConfirmationItemContent.ProgressIndicatorItem;
        previewLambda = new androidx.compose.runtime.internal.a_2(confirmationItemContent, -1801170348, false);
    }
}
