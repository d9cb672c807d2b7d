/*
 * Abstract base for pager tabs; each subtype must supply a tab label.
 */
package app.scoring3;

public abstract class ScoringTab {
    public abstract String getTabLabel();
}
