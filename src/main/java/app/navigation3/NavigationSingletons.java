/*
 * Holds two prebuilt a_2 wrappers, one around each shared IconContent instance, each under its own
 * fixed key.
 */
package app.navigation3;

import androidx.compose.runtime.internal.a_2;

public abstract class NavigationSingletons {
    public static final a_2 ICON_LAMBDA = new a_2(IconContent.ICON_CONTENT, -1812196632, false);
    public static final a_2 ALT_ICON_LAMBDA = new a_2(IconContent.ICON_CONTENT_ALT, -1975278175, false);
}
