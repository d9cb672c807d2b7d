/*
 * Route key for the cardmates screen. It is created once as INSTANCE with the label "Cardmates
 * Screen" passed to RouteKey.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CardmatesScreen extends RouteKey {
    public static final CardmatesScreen INSTANCE = new CardmatesScreen("Cardmates Screen");

    /**
     * Equality depends on class alone, so any CardmatesScreen, even one built separately, equals
     * INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CardmatesScreen;
        }
        return true;
    }

    public final int hashCode() {
        return 1249594155;
    }

    public final String toString() {
        return "CardmatesScreen";
    }

    public CardmatesScreen(String str) {
        super(str);
    }
}
