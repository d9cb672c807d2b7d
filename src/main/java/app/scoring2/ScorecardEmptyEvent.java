/*
 * Field-free scoring event; only its type carries meaning.
 */
package app.scoring2;

public final class ScorecardEmptyEvent extends ScoringEvent {
}
