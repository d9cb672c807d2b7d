package com.fenvilin.android.networking.api.events.models

import enums.EnumSerializerFactory

import kotlin.jvm.internal.Lambda

internal class EventAdminActionUrlOpenTypeLookup : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        val INSTANCE: EventAdminActionUrlOpenTypeLookup = EventAdminActionUrlOpenTypeLookup()
    }
    override fun invoke(): Any? {
        // "in-app" and "external" pair by index with UrlOpenType.values(), so reordering the
        // constants changes which string each one maps to.
        return EnumSerializerFactory.createEnumSerializer("com.fenvilin.android.networking.api.events.models.EventAdminAction.UrlOpenType", EventAdminAction.UrlOpenType.values(), arrayOf("in-app", "external"), arrayOfNulls<Array<Annotation>>(2))
    }
}
