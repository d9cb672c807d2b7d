/*
 * Fetches events by calling Parse Cloud Code functions and turns both results and exceptions into
 * a ParseCloudResponse instead of throwing. Each request class holds a fixed cloud function name
 * and builds a one-entry parameter map. The handler passes that name and map to callCloudFunction.
 * An exception from the call becomes an Error carrying the throwable, while a null or empty result
 * becomes an Error without one.
 */
package com.fenvilin.android.data.event

import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse

class ParseEventHandler : EventHandler {

    override suspend fun fetchEventByIndex(courseId: Int): ParseCloudResponse<EventSyncResponse> {
        // The course lookup goes through the request's extension function, so an empty list comes
        // back as Error, not Success.
        return FindCourseEventsRequest(courseId).handleEventResponse()
    }

    override suspend fun fetchEvent(eventId: String): ParseCloudResponse<ParseEvent> {
        val request = FetchEventRequest(eventId)
        return try {
            val event = callCloudFunction<ParseEvent?>(
                request.getCloudFunctionName(),
                request.getParameters(),
            )

            // A null result is reported as a bare Error, with neither a message nor a throwable.
            if (event != null) {
                ParseCloudResponse.Success(event)
            } else {
                ParseCloudResponse.Error()
            }
        } catch (exception: Exception) {
            ParseCloudResponse.Error(
                throwable = exception,
            )
        }
    }

    suspend fun FindCourseEventsRequest.handleEventResponse(): ParseCloudResponse<EventSyncResponse> {
        return try {
            val eventList = callCloudFunction<List<ParseEvent>>(
                getCloudFunctionName(),
                getParameters(),
            )

            // Zero events count as failure, so Success here always holds a non-empty eventList.
            if (eventList.isNotEmpty()) {
                ParseCloudResponse.Success(
                    data = EventSyncResponse(
                        eventList = eventList,
                    )
                )
            } else {
                ParseCloudResponse.Error(
                    message = "Event list is empty",
                )
            }
        } catch (exception: Exception) {
            ParseCloudResponse.Error(
                throwable = exception,
            )
        }
    }

    interface EventRequest : ParseCloudRequest

    /**
     * Sends courseId under the courseId key to eventsForCourse; for courseId 7 the parameters are
     * {courseId=7}.
     */
    class FindCourseEventsRequest(
        private val courseId: Int,
    ) : EventRequest {
        private val cloudFunctionName = FUNCTION_NAME

        fun getCloudFunctionName() = cloudFunctionName

        fun getParameters() = mapOf(
            COURSE_ID_KEY to courseId,
        )

        companion object {
            private const val FUNCTION_NAME = "eventsForCourse"
            private const val COURSE_ID_KEY = "courseId"
        }
    }

    /**
     * Has the same shape as FindCourseEventsRequest, but is keyed by the event's string id.
     */
    class FetchEventRequest(
        private val eventId: String,
    ) : EventRequest {
        private val cloudFunctionName = FUNCTION_NAME

        fun getCloudFunctionName() = cloudFunctionName

        fun getParameters() = mapOf(
            EVENT_ID_KEY to eventId,
        )

        companion object {
            private const val FUNCTION_NAME = "fetchEvent"
            private const val EVENT_ID_KEY = "eventId"
        }
    }

    class EventSyncResponse(
        val eventList: List<ParseEvent>,
    ) {
        private val description: String? = null
    }
}
