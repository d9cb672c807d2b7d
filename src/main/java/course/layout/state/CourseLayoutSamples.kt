/*
 * Builds two fixed ExpandedLayoutDetailsState samples. The first fills every optional field and
 * has one nine-hole row. The second leaves the optional fields null and uses an unavailable global
 * average. The second reuses the first one's hole rows rather than building its own.
 */
package course.layout.state

import score.ScoreSummary
import stats.UserStatsPreviews

object CourseLayoutSamples {
    /**
     * All nine holes are par "3", with distance strings from two to four digits, ranging from "99"
     * to "1000".
     */
    val sampleLayout =
        ExpandedLayoutDetailsState(
            courseId = 0,
            layoutId = 0,
            headerState = CoursePreviews.sample,
            statsState = CourseLayoutViews.PREVIEW_STATS,
            detailsState = HoleDetailsPreviews.sample,
            roundRatingState = CourseLayoutViews.PREVIEW_COUNT,
            globalStatsAverageState = AvailabilityPreviews.availableSample,
            description = "This is a beautiful course layout with challenging holes and scenic views. Perfect for players of all skill levels.",
            userStats = UserStats(UserStatsPreviews.sample, ScoreSummary(59, 2), 48, 23),
            holeDetailsRowStates = listOf(
                HoleDetailsRowState(
                    headerState = HoleDetailsRowHeaderState(showIndicators = true),
                    holeDetailsItems = listOf(
                        HoleDetailsColumnState("1", "193", "3"),
                        HoleDetailsColumnState("2", "222", "3"),
                        HoleDetailsColumnState("3", "456", "3"),
                        HoleDetailsColumnState("4", "789", "3"),
                        HoleDetailsColumnState("5", "1000", "3"),
                        HoleDetailsColumnState("6", "101", "3"),
                        HoleDetailsColumnState("7", "99", "3"),
                        HoleDetailsColumnState("8", "211", "3"),
                        HoleDetailsColumnState("9", "111", "3"),
                    )
                )
            ),
            typicalHoleLengthText = "Most holes between 204 - 365ft",
            showTrialHighlight = true,
        )

    /**
     * This property must stay declared after sampleLayout. Object properties initialize in order,
     * so reading sampleLayout earlier would find it not yet set and fail with a null reference.
     */
    val sampleGlobalStatsLayout =
        ExpandedLayoutDetailsState(
            courseId = 0,
            layoutId = 0,
            headerState = CoursePreviews.sample,
            statsState = CourseLayoutViews.PREVIEW_STATS,
            detailsState = HoleDetailsPreviews.sample,
            roundRatingState = null,
            globalStatsAverageState = AvailabilityPreviews.unavailableSample,
            description = null,
            userStats = null,
            holeDetailsRowStates = sampleLayout.holeDetailsRowStates,
            typicalHoleLengthText = null,
            showTrialHighlight = true,
        )
}
