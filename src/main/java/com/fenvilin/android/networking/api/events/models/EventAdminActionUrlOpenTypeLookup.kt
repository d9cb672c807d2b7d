/*
 * Creates, on each invoke, the enum serializer for EventAdminAction.UrlOpenType with the wire
 * names "in-app" and "external".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.networking.api.events.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

import kotlin.jvm.internal.Lambda

internal class EventAdminActionUrlOpenTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        /**
         * This one instance is shared and holds no state. Calling it repeatedly still allocates a
         * new serializer each time, because nothing here caches the result.
         */
        val INSTANCE: EventAdminActionUrlOpenTypeLookup = EventAdminActionUrlOpenTypeLookup()
    }
    override fun invoke(): Any? {
        return createMarkedEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.UrlOpenType", EventAdminAction.UrlOpenType.values(), arrayOf("in-app", "external"), arrayOfNulls<Array<Annotation>>(2))
    }
}
