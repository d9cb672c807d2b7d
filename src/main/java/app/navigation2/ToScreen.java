/*
 * A navigation action that carries a serializable route and a popBackToList flag, and compares as
 * a value on both.
 */
package app.navigation2;

import navigation.serializers.SerialModelBase;

public final class ToScreen extends NavAction {
    public final boolean popBackToList;
    public final SerialModelBase route;

    public ToScreen(SerialModelBase serialModelBase, boolean z) {
        this.route = serialModelBase;
        this.popBackToList = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToScreen) {
            ToScreen toScreen = (ToScreen) obj;
            // route is dereferenced here, so a null route throws instead of comparing unequal.
            if (this.route.equals(toScreen.route) && this.popBackToList == toScreen.popBackToList) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // route hash × 31 plus the flag's hash, using the same two fields that equals checks, so
        // equal actions always hash alike.
        return Boolean.hashCode(this.popBackToList) + (this.route.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ToScreen(route=" + this.route + ", popBackToList=" + this.popBackToList + ")";
    }
}
