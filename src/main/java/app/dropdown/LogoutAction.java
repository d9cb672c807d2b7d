/*
 * Menu action whose toString is Logout: any two LogoutAction objects are equal, and all of them
 * share one fixed hash constant.
 */
package app.dropdown;

public final class LogoutAction {
    /**
     * Shared instance; equals accepts any LogoutAction, so instances created elsewhere still match
     * it.
     */
    public static final LogoutAction instance = new LogoutAction();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LogoutAction)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -773197676;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Logout";
    }
}
