/*
 * Adds the page, page_size and start_date query parameters to a Ktor request, writing through the
 * captured builder rather than either URLBuilder argument.
 */
package com.fenvilin.android.networking.api.events.course

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import java.time.LocalDate

class CourseEventsApiImplGetEventsLambda(private val builder: HttpRequestBuilder, private val page: Int, private val pageSize: Int) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        val integer = page
        val request = builder
        request.parameter("page", integer)
        request.parameter("page_size", pageSize)
        // The date is read at call time, so start_date is today's local date in yyyy-MM-dd form.
        request.parameter("start_date", LocalDate.now().toString())
    }
}
