/*
 * Creates two static a_2 wrappers once when the class loads, one around StoresPreview and one
 * around LazyItemContentLambda, each with its own fixed int key and false.
 */
package app.screens.stores;

import androidx.compose.runtime.internal.a_2;

public abstract class StoresPreviewComposables {

    public static final a_2 storesPreview;
    public static final a_2 storesStateLabel;

    static {
        StoresPreview preview = StoresPreview.INSTANCE;
        storesPreview = new a_2(preview, 2019756665, false);

        LazyItemContentLambda contentLambda = LazyItemContentLambda.INSTANCE;
        storesStateLabel = new a_2(contentLambda, 378321321, false);
    }
}
