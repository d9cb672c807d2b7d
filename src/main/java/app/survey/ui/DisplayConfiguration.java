/*
 * Value holder for a single clip flag, with equality, hash code and text all based only on that
 * flag.
 */
package app.survey.ui;

public final class DisplayConfiguration {

    public final boolean shouldClipContent;

    public DisplayConfiguration(boolean shouldClipContentFragment) {
        this.shouldClipContent = shouldClipContentFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof DisplayConfiguration && this.shouldClipContent == ((DisplayConfiguration) o).shouldClipContent;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which agrees with equals comparing only this flag.
        int result = this.shouldClipContent ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        // The text keeps the constructor's parameter name, for example
        // DisplayConfiguration(shouldClipContentFragment=true).
        return "DisplayConfiguration(shouldClipContentFragment=" + this.shouldClipContent + ')';
    }
}
