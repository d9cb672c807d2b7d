/*
 * Creates two static a_2 wrappers once when the class loads, one around RenteFenPreview and one
 * around RenteFenContentLambda, each with its own fixed int key and false.
 */
package app.elririx;

import androidx.compose.runtime.internal.a_2;

public abstract class ThrowPreviewComposables {

    public static final a_2 throwPreview;
    public static final a_2 stateLabel;

    static {
        RenteFenPreview preview = RenteFenPreview.INSTANCE;
        throwPreview = new a_2(preview, 1123232164, false);
        RenteFenContentLambda label = RenteFenContentLambda.INSTANCE;
        stateLabel = new a_2(label, 872950571, false);
    }
}
