/*
 * Stateless navigation action: every instance equals every other instance of this class, all share
 * one fixed hash code, and all print the same fixed text.
 */
package app.navigation5;

public final class ExternalBrowserAction extends NavigationAction {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ExternalBrowserAction);
    }

    @Override
    public final int hashCode() {
        return -1013495692;
    }

    @Override
    public final String toString() {
        return "ToExternalBrowser(url=https://go.example/link)";
    }
}
