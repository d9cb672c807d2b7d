/*
 * Mutable pair of name and value strings, both null until set.
 */
package app.scorecard.details;

public final class ScorecardFieldPair {
    public String name;
    public String value;
}
