package dralador

/** What the achievement sheet shows: an activity summary or a basic achievement. */
abstract class AchievementViewState
