/*
 * Immutable holder for one showSpinner flag, with equals, hashCode and toString all based on that
 * single field.
 */
package widgets;

public final /* data */ class FullScreenLoaderState {
    public final boolean showSpinner;

    public FullScreenLoaderState(boolean showSpinner) {
        this.showSpinner = showSpinner;
    }

    @Override
    public final String toString() {
        return "FullScreenLoaderState(showSpinner=" + this.showSpinner + ')';
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible states
        // always hash differently, consistent with equals.
        return Boolean.hashCode(this.showSpinner);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FullScreenLoaderState)) {
            return false;
        }
        FullScreenLoaderState it = (FullScreenLoaderState) object;
        if (this.showSpinner != it.showSpinner) {
            return false;
        }
        return true;
    }
}
