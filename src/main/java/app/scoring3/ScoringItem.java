/*
 * Empty abstract base for scoring items; ScoringIcon is one subtype.
 */
package app.scoring3;

public abstract class ScoringItem {
}
