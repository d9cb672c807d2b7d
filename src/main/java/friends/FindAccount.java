/*
 * Field-less screen value with a shared instance and constant hash and text. Other instances from
 * the default constructor still equal it, because equals tests only the type.
 */
package friends;

import app.ui.ComposeScreens;

/**
 * Screen for finding an account.
 */
public final class FindAccount extends ComposeScreens {
    public static final FindAccount instance = new FindAccount();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FindAccount;
    }

    @Override
    public final int hashCode() {
        return -407314744;
    }

    @Override
    public final String toString() {
        return "FindAccount";
    }
}
