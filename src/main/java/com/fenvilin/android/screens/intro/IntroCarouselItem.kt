/*
 * Lists the intro carousel pages as enum constants. Each constant bundles a drawable with a title
 * string and a description string, and the declaration order sets the page order.
 */
package com.fenvilin.android.screens.intro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvilin.android.R

/** The intro carousel's pages, in the order the pager shows them: art, title and description. */
enum class IntroCarouselItem(@DrawableRes val imageRes: Int, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {
    /**
     * All four pages currently use the same drawable; only their texts differ.
     */
    SCORECARDS(R.drawable.login_scene, R.string.intro_carousel_scorecards_title, R.string.intro_carousel_scorecards_description),
    COURSES(R.drawable.login_scene, R.string.intro_carousel_courses_title, R.string.intro_carousel_courses_description),
    EVENTS(R.drawable.login_scene, R.string.intro_carousel_events_title, R.string.intro_carousel_events_description),
    STATS(R.drawable.login_scene, R.string.intro_carousel_stats_title, R.string.intro_carousel_stats_description),
}
