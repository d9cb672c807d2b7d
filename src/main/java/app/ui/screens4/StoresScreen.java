/*
 * Route key for the stores screen. It is created once as INSTANCE with the label "Stores Screen".
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class StoresScreen extends RouteKey {
    public static final StoresScreen INSTANCE = new StoresScreen("Stores Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof StoresScreen;
        }
        return true;
    }

    /**
     * A fixed hash, in agreement with equals by class.
     */
    public final int hashCode() {
        return 725291581;
    }

    public final String toString() {
        return "StoresScreen";
    }

    public StoresScreen(String str) {
        super(str);
    }
}
