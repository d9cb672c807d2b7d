/*
 * Creates a fresh CourseEventPagingSource over the repository's api and event key on each invoke.
 */
package com.fenvilin.android.networking.api.events.course

class CourseEventsRepositoryImplGetEventsPagingFlowLambda(private val repository: CourseEventsRepositoryImpl, private val eventKey: String) : Function0<Any> {
    override fun invoke(): Any = CourseEventPagingSource(repository.api, eventKey)
}
