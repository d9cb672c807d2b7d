package app.scoring.model

/**
 * The scoring map section's map: a full hole map (ScoringMapState) or a center-only one
 * (EmptyScoringMapState).
 */
abstract class BaseScoringMapState
