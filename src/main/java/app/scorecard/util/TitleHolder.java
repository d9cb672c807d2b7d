/*
 * Wraps a single title string, stored exactly as passed, null included.
 */
package app.scorecard.util;

public final class TitleHolder {
    public final String title;

    public TitleHolder(String str) {
        this.title = str;
    }
}
