/*
 * Value class for a single saveEnabled flag; equals, hashCode and toString all depend only on that
 * flag, so two instances with the same flag are interchangeable.
 */
package app.ui.content;

public final class TopAppBarState {
    public final boolean saveEnabled;

    public TopAppBarState(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TopAppBarState) && this.saveEnabled == ((TopAppBarState) other).saveEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.saveEnabled);
    }

    @Override
    public final String toString() {
        return "TopAppBarState(saveEnabled=" + this.saveEnabled + ")";
    }
}
