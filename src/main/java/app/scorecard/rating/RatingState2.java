/*
 * Empty abstract base that FreeRatingAvailable and ProRequired extend, so both can be held as one
 * type.
 */
package app.scorecard.rating;

public abstract class RatingState2 {
}
