/*
 * Turns course search filters, an optional search term, a location and a country code into raw SQL
 * select strings over the course table, left-joined with its list and badge rows. Both builders
 * start a RawQueryBuilder with a fixed column list and call addFilterConditions first, which opens
 * and closes one parenthesised group of filter conditions. They then add either search-term
 * matching or a latitude/longitude box. buildSearchQuery can cap the row count, while
 * buildMapQuery returns its text with no limit. Each term is run through stripDiacritics and
 * stripPunctuation and quoted by sqlLiteral before it enters the SQL.
 */
package com.fenvilin.android.data.course.util

import android.location.Location
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.ui.course.search.Distance
import com.fenvilin.android.ui.course.search.PaidFilterType
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import textutil.stripDiacritics
import textutil.stripPunctuation
import java.time.Year

/**
 * Holds the inputs for one query: a null or empty searchTerm puts both builders in location mode,
 * and a null searchCountryCode adds no country condition.
 */
class CourseSearchQueryHelper(
    private var filters: CourseSearchFilters,
    private var searchLocation: Location? = null,
    private var searchTerm: String? = null,
    private var searchCountryCode: String? = null
) {
    /**
     * Adds term matching as AND conditions: a substring match on the cleaned lowercase name or on
     * the normalized location text, no deleted courses, and a visibility rule. It does nothing for
     * a null or empty term.
     */
    fun addSearchTermConditions(query: RawQueryBuilder) {
        if (searchTerm.isNotNullOrEmpty()) {
            val sanitizedSearchTerm = searchTerm!!.stripDiacritics().stripPunctuation()
            // Removes apostrophes, right single quotes, double quotes, periods and commas from the
            // lowercased name, so a stored name "st. mary's" is compared as "st marys".
            val nameLikeClause =
                "(replace(replace(replace(" +
                        "replace(replace(lower(nameNormalized), '''', ''), '\u2019', ''), '\"', ''), " +
                        "'.', ''), ',', '') like '%' || ${sqlLiteral(sanitizedSearchTerm)} || '%' " +
                        "or locationTextNormalized like '%' || ${sqlLiteral(sanitizedSearchTerm)} || '%')"
            query.addAndCondition(nameLikeClause)
            query.addAndCondition("availabilityStatus != \"${Course.AvailabilityStatus.DELETED}\"")
            val hidePermanentlyClosedCourseClause =
                "availabilityStatus != \"${Course.AvailabilityStatus.PERMANENTLY_CLOSED}\""
            val exactMatchOnPermanentlyClosedCourseClause =
                "replace(replace(replace(" +
                        "replace(replace(lower(nameNormalized), '''', ''), '\u2019', ''), '\"', ''), " +
                        "'.', ''), ',', '') = lower(${sqlLiteral(sanitizedSearchTerm)})"
            val hidePrivateClosedCourseClause = "isLocationPrivate != 1"
            val onlyPermanentlyClosedCourseClause =
                "availabilityStatus == \"${Course.AvailabilityStatus.PERMANENTLY_CLOSED}\""
            val exactMatchOnPrivatePermanentlyClosedCourseClause =
                "$hidePrivateClosedCourseClause and $nameLikeClause"
            // Because nameLikeClause is already required, this works out to: not private, or an
            // exact cleaned-name match. A private course therefore appears only when the term
            // equals its name, while a public permanently closed course shows on a substring
            // match.
            query.addAndCondition(
                "(($hidePermanentlyClosedCourseClause and $hidePrivateClosedCourseClause) " +
                        "or $exactMatchOnPermanentlyClosedCourseClause " +
                        "or ($onlyPermanentlyClosedCourseClause and $exactMatchOnPrivatePermanentlyClosedCourseClause))"
            )
        }
    }

    /**
     * Builds the map query: filters first, then either a plain substring match on nameNormalized
     * and locationTextNormalized or a bounding box.
     */
    fun buildMapQuery(): String {
        val query = RawQueryBuilder(
            "select distinct " +
                    "course.courseId, " +
                    "course.parseId, " +
                    "name, " +
                    "latitude, " +
                    "longitude, " +
                    "locationText, " +
                    "headline, " +
                    "holeCount, " +
                    "ratingCount, " +
                    "ratingAverage, " +
                    "isSmartLayoutEnabled, " +
                    "playFeeType, " +
                    "availabilityStatus, " +
                    "availabilityType, " +
                    "accessType, " +
                    "hasAvailabilityRestrictions, " +
                    "targetType, " +
                    "limitedAccessReason, " +
                    "difficulties, " +
                    "bringYourOwnBaskets, " +
                    "underConstruction, " +
                    "sceneryRating, " +
                    "yearEstablished, " +
                    "estimatedDuration " +
                    "from course " +
                    "left outer join courseList on course.courseId = courseList.courseId " +
                    "left outer join courseBadge on course.courseId = courseBadge.courseId"
        )

        addFilterConditions(query)

        // Manually handle search term or location for separate branch
        if (!searchTerm.isNullOrEmpty()) {
            val sanitizedSearchTerm = searchTerm!!.stripDiacritics().stripPunctuation()
            val nameLikeClause =
                "(nameNormalized like '%' || ${sqlLiteral(sanitizedSearchTerm)} || '%' " +
                        "or locationTextNormalized like '%' || ${sqlLiteral(sanitizedSearchTerm)} || '%')"
            query.addAndCondition(nameLikeClause)

            query.addAndCondition("availabilityStatus != \"${Course.AvailabilityStatus.DELETED}\"")
        } else {
            // Without a location, the box centres on these fallback coordinates.
            val lat = searchLocation?.latitude ?: 45.0
            val lng = searchLocation?.longitude ?: -93.0

            if (filters.distanceFilter != Distance.ANY) {
                // The box spans 2 degrees each way. For latitude 45.0 and longitude -93.0 it keeps
                // rows with 43 < latitude < 47 and -95 < longitude < -91. Distance.ANY adds no
                // box.
                val range = 2.0 // beware that this value is hard coded multiple times!
                val maxLat = lat + range
                val minLat = lat - range
                val maxLng = lng + range
                val minLng = lng - range

                query.addAndCondition("latitude < $maxLat")
                query.addAndCondition("latitude > $minLat")
                query.addAndCondition("longitude < $maxLng")
                query.addAndCondition("longitude > $minLng")
            }
        }

        // getRawQuery returns the text without any limit clause.
        return RawQueryBuilder.getRawQuery(query)
    }

    /**
     * Builds the list query with extra columns for ratings, photo and amenities. Its term path
     * reuses addSearchTermConditions, so it also applies the private-course rule that the map
     * query does not add.
     */
    fun buildSearchQuery(): String {
        val query = RawQueryBuilder(
            "select distinct " +
                    "course.courseId, " +
                    "course.parseId, " +
                    "name, " +
                    "latitude, " +
                    "longitude, " +
                    "locationText, " +
                    "headline, " +
                    "holeCount, " +
                    "ratingCount, " +
                    "ratingAverage, " +
                    "isSmartLayoutEnabled, " +
                    "playFeeType, " +
                    "availabilityStatus, " +
                    "availabilityType, " +
                    "accessType, " +
                    "hasAvailabilityRestrictions, " +
                    "targetType, " +
                    "limitedAccessReason, " +
                    "isLocationPrivate, " +
                    "weightedRating, " +
                    "topPhoto, " +
                    "isCartFriendly, " +
                    "isDogFriendly, " +
                    "hasDrinkingWater, " +
                    "hasBathroom, " +
                    "difficulties, " +
                    "bringYourOwnBaskets, " +
                    "underConstruction, " +
                    "sceneryRating, " +
                    "yearEstablished, " +
                    "estimatedDuration " +
                    "from course " +
                    "left outer join courseList on course.courseId = courseList.courseId " +
                    "left outer join courseBadge on course.courseId = courseBadge.courseId",
        )

        addFilterConditions(query)

        if (!searchTerm.isNullOrEmpty()) {
            addSearchTermConditions(query)
        } else {
            val lat = searchLocation?.latitude ?: 45.0
            val lng = searchLocation?.longitude ?: -93.0

            // Bounding box size per distance option
            val range = when (filters.distanceFilter) {
                // Every option other than Distance.ANY gets the same box of 2 degrees each way.
                Distance.ANY -> null
                else -> 2.0
            }

            if (range != null) {
                val maxLat = lat + range
                val minLat = lat - range
                val maxLng = lng + range
                val minLng = lng - range

                query.addAndCondition("latitude < $maxLat")
                query.addAndCondition("latitude > $minLat")
                query.addAndCondition("longitude < $maxLng")
                query.addAndCondition("longitude > $minLng")
            }
        }

        // Any distance option other than ANY caps the result at 1000 rows, even when a search term
        // is set. ANY returns all matches.
        val maxCourses = when (filters.distanceFilter) {
            Distance.ANY -> null
            else -> 1000
        }

        val rawQueryString = query.buildWithLimit(maxCourses)

        return rawQueryString
    }

    /**
     * Adds all filter conditions inside one group, which must open here and close at the end of
     * this method, because the callers join later conditions after it with "and".
     */
    fun addFilterConditions(query: RawQueryBuilder) {
        // Opens a group that is closed after the last filter condition
        if (!searchTerm.isNullOrBlank()) {
            val sanitizedSearchTerm = searchTerm!!.stripDiacritics().stripPunctuation()
            val name =
                "replace(replace(replace(replace(replace(lower(nameNormalized), '''', ''), '\u2019', ''), '\"', ''), '.', ''), ',', '') = " +
                        "lower(${sqlLiteral(sanitizedSearchTerm)})"
            // With a term, the group becomes "case when <exact cleaned-name match> then <that
            // match> else ( 1 and filters... ) end". A course whose name equals the term therefore
            // bypasses every filter below. The second check requires the sanitized term to be
            // non-empty before that path can apply.
            query.addAndCondition("case when $name and ${sqlLiteral(sanitizedSearchTerm)} != '' then $name else ( 1 ")
        } else {
            // The leading 1 is always true, so each filter can be appended with "and". With no
            // filters the group is just "( 1 )".
            query.addAndCondition("( 1 ")
        }

        val acquisitionFilterInviteOnlyClause =
            "accessType != \"${Course.AccessType.INVITE_ONLY}\""
        val availabilityFilterClause =
            "availabilityStatus != \"${Course.AvailabilityStatus.DELETED}\" and " +
                    "availabilityStatus != \"${Course.AvailabilityStatus.PERMANENTLY_CLOSED}\" and " +
                    "(availabilityStatus = \"${Course.AvailabilityStatus.AVAILABLE}\" or " +
                    "availabilityType != \"${Course.AvailabilityType.SPECIAL_EVENTS}\")"

        // Keeps only courses that are available and not invite-only.
        if (filters.hideUnavailableCourses) {
            query.addAndCondition("availabilityStatus = \"${Course.AvailabilityStatus.AVAILABLE}\"")
            query.addAndCondition(acquisitionFilterInviteOnlyClause)
        }

        // Without a term, deleted and permanently closed courses are dropped, and special-events
        // courses stay only when they are available.
        if (searchTerm.isNullOrEmpty()) {
            query.addAndCondition(availabilityFilterClause)
        }

        // Played filter, by declaration order
        when (filters.playedFilterType.ordinal) {
            // Branches on the played filter's declaration position: 0 is played, 1 is not played,
            // 2 is wishlist and 3 adds no list condition. Reordering that enum's constants changes
            // which SQL each choice gets, and any other position throws.
            0 -> {
                query.addAndCondition("courseList.type = \"${CourseList.Type.PLAYED}\"")
            }

            1 -> {
                if (searchTerm.isNullOrEmpty()) {
                    query.addAndCondition(acquisitionFilterInviteOnlyClause)
                }
                // The left join yields NULL for courses on no list, so those count as not played.
                query.addAndCondition("(courseList.type != \"${CourseList.Type.PLAYED}\" or courseList.type is NULL)")
            }

            2 -> {
                query.addAndCondition("courseList.type = \"${CourseList.Type.WISHLIST}\"")
            }

            3 -> {
                if (searchTerm.isNullOrEmpty()) {
                    query.addAndCondition(acquisitionFilterInviteOnlyClause)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // A rating of 0.0 means no rating filter. Otherwise the average, rounded to one decimal,
        // must reach the chosen value, and courses with fewer than 10 ratings are dropped. For
        // example, an average of 3.96 from 12 ratings passes a 4.0 filter.
        if (filters.courseRating != 0.0) {
            query.addAndCondition("round(ratingAverage, 1) >= ${filters.courseRating}")
            query.addAndCondition("ratingCount >= 10")
        }

        if (filters.hideObjectCourses) {
            query.addAndCondition("targetType = \"${Course.CourseTargetType.BASKET}\"")
        }

        if (filters.hideLimitedAccessCourses) {
            query.addAndCondition("accessType = \"${Course.AccessType.EVERYONE}\"")
        }

        // Hole count range
        if (!searchTerm.isNotNullOrEmpty() || filters.minHoles != 3) {
            // The minimum is skipped only when a term is present and minHoles is 3. Without a term
            // it is always applied.
            query.addAndCondition("holeCount >= ${filters.minHoles}")
        }

        if (filters.maxHoles != Int.MAX_VALUE) {
            // This is added only when maxHoles is not Int.MAX_VALUE, which stands for no upper
            // bound.
            query.addAndCondition("holeCount <= ${filters.maxHoles}")
        }

        // Paid
        if (filters.paidFilterType != PaidFilterType.ANY) {
            // Any value other than PAID keeps courses whose fee type is not PAID.
            if (filters.paidFilterType == PaidFilterType.PAID) {
                query.addAndCondition("playFeeType = \"${Course.PlayFeeType.PAID}\"")
            } else {
                query.addAndCondition("playFeeType != \"${Course.PlayFeeType.PAID}\"")
            }
        }

        if (filters.difficulties.isNotEmpty()) {
            // Builds an OR group of instr checks against the stored difficulties text, each value
            // wrapped in double quotes. For values A and B it yields (instr(difficulties, '"A"')
            // or instr(difficulties, '"B"') ), and instr's nonzero position counts as true.
            var difficultyConditionString = "("
            for ((i, difficulty) in filters.difficulties.withIndex()) {
                difficultyConditionString += "instr(difficulties, '\"$difficulty\"') "

                if (i != filters.difficulties.size - 1) {
                    difficultyConditionString += "or "
                }
            }
            difficultyConditionString = "$difficultyConditionString)"

            query.addAndCondition(difficultyConditionString)
        }

        // Each selected category that has a column requires that column to be at least 4.
        // Categories with a null sqlColumn add nothing.
        filters.detailedRatingCategories.forEach { detailedRating ->
            detailedRating.sqlColumn?.let { query.addAndCondition("$it >= 4") }
        }

        // Services
        if (filters.services.contains(CourseSearchFilters.Service.DOGS)) {
            // Each selected service adds its own flag condition, so a course must offer all of the
            // selected services.
            query.addAndCondition("isDogFriendly = 1")
        }
        if (filters.services.contains(CourseSearchFilters.Service.CARTS)) {
            query.addAndCondition("isCartFriendly = 1")
        }
        if (filters.services.contains(CourseSearchFilters.Service.RESTROOMS)) {
            query.addAndCondition("hasBathroom = 1")
        }
        if (filters.services.contains(CourseSearchFilters.Service.WATER)) {
            query.addAndCondition("hasDrinkingWater = 1")
        }
        if (filters.hideSpecialEventCourses) {
            query.addAndCondition(
                "availabilityType != \"${Course.AvailabilityType.SPECIAL_EVENTS}\""
            )
        }

        // The country match sits inside the group, so an exact name match still bypasses it.
        searchCountryCode?.let {
            query.addAndCondition("course.countryCode = ${sqlLiteral(it)}")
        }

        // This uses the same isNullOrBlank test as the opening, so the case expression gets its
        // closing end.
        val clause = if (!searchTerm.isNullOrBlank()) ") end " else ") "
        query.appendRaw(clause)
    }

    /**
     * Quotes a value as a SQL string literal by doubling single quotes, so it's becomes 'it''s'.
     */
    private fun sqlLiteral(value: String): String = "'" + value.replace("'", "''") + "'"
}
