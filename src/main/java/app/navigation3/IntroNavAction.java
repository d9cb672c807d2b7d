/*
 * Navigation action with one hasAccount flag and value equality: two instances are equal and hash
 * alike exactly when their flags match, and toString prints, for example,
 * ToIntro(hasAccount=true).
 */
package app.navigation3;

public final class IntroNavAction extends NavAction {
    public final boolean hasAccount;

    public IntroNavAction(final boolean hasAccount) {
        this.hasAccount = hasAccount;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroNavAction)) {
            return false;
        }
        IntroNavAction introNavAction2 = (IntroNavAction) other;
        return this.hasAccount == introNavAction2.hasAccount;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal actions share a hash.
        return Boolean.hashCode(this.hasAccount);
    }

    @Override
    public String toString() {
        return "ToIntro(hasAccount=" + this.hasAccount + ")";
    }
}
