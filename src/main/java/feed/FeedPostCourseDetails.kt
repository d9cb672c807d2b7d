package feed

import kotlinx.serialization.Serializable

/**
 * The course of a feed round: a real course, a custom one, or an unknown kind, chosen by
 * FeedPostCourseDetailsSerializer from course_type. value is the name to show.
 */
@Serializable
abstract class FeedPostCourseDetails {
    abstract val value: String
}
