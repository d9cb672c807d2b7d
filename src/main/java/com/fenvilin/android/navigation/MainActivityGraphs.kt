package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The nested graphs of MainActivity's NavHost, one per navigation bar tab. The You tab's graph is
 * navigation.serializers.ProfileGraph, which carries arguments.
 */
sealed class MainActivityGraphs {
    @Keep
    @Serializable
    object HomeGraph

    @Keep
    @Serializable
    object CourseGraph

    @Keep
    @Serializable
    object EventGraph

    @Keep
    @Serializable
    object MoreGraph
}
