/*
 * Wraps a single label string, stored exactly as passed, null included.
 */
package app.scorecard.util;

public final class LabelHolder {
    public final String label;

    public LabelHolder(String str) {
        this.label = str;
    }
}
