/*
 * Holds one stored badge for a course and turns its type, rank and place names into text from app
 * string resources. Both text methods choose a place name the same way, and the rank text returns
 * early when there is no rank.
 */
package com.fenvilin.android.data.course.badge

import android.content.Context
import com.fenvilin.android.R
import java.util.Locale

class CourseBadge(
    val parseId: String,
    val type: String,
    val courseId: Int,
    val rank: Int?,
    val year: Int,
    val localeName: String?,
    val countryCode: String?,
    val priority: Int,
    val isActive: Boolean,
    val imageUrl: String?,
) {
    /**
     * Rank text, or null without a rank. top5ByCountry badges with a country code other
     * than GB name the country instead of [localeName].
     */
    fun getRankLabel(context: Context): String? {
        // No rank means no rank label, whatever the type.
        if (rank == null) return null
        return when (type) {
            TYPE_IDENTIFIER_TOP_100 -> context.getString(R.string.course_detail_rank_suffix_top_100_format, rank)
            TYPE_IDENTIFIER_TOP_5_BY_COUNTRY -> {
                val name = if (countryCode != null && countryCode != "GB") {
                    // Standard Locale lookup of the country name in the device language, e.g. code
                    // FR under an English default gives France; a null or GB code uses localeName,
                    // which itself may be null.
                    Locale("", countryCode).getDisplayCountry(Locale.getDefault())
                } else {
                    this.localeName
                }
                context.getString(R.string.course_detail_rank_suffix_format, rank, name)
            }
            else -> context.getString(R.string.course_detail_rank_suffix_format, rank, localeName)
        }
    }

    /**
     * Badge name. top5ByCountry badges with a country code other than GB name the
     * country instead of [localeName].
     */
    fun getDisplayName(context: Context): String {
        return when (type) {
            TYPE_IDENTIFIER_TOP_100 -> context.getString(R.string.course_detail_badge_name_top_100)
            TYPE_IDENTIFIER_TOP_5_BY_COUNTRY -> {
                val name = if (countryCode != null && countryCode != "GB") {
                    Locale("", countryCode).getDisplayCountry(Locale.getDefault())
                } else {
                    this.localeName
                }
                context.getString(R.string.course_detail_badge_name_template, name)
            }
            else -> context.getString(R.string.course_detail_badge_name_template, localeName)
        }
    }

    companion object {
        /**
         * type is matched to these by exact, case-sensitive string equality; any other value uses
         * the generic template with localeName.
         */
        const val TYPE_IDENTIFIER_TOP_100 = "top100"
        const val TYPE_IDENTIFIER_TOP_5_BY_COUNTRY = "top5ByCountry"
    }
}
