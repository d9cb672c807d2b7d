/*
 * Holds one composable lambda, built at class load, that wraps GarminDevicesContent.INSTANCE.
 */
package app.ui.screenlambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GarminDevicesPreviewHolder {

    public static final ComposableLambdaImpl preview = new ComposableLambdaImpl(1380506139, false, GarminDevicesContent.INSTANCE);
}
