/*
 * Builds the enum serializer for ReportEventRequest.Reason, giving each constant a hyphenated wire
 * name.
 */
package com.fenvilin.android.networking.api.events.requests

import serializationsupport.createAnnotatedEnumSerializer

internal object ReportEventRequestReasonCompanion1 : () -> Any {
    /**
     * The names pair with values() by position, so adding or reordering Reason constants needs a
     * matching change here.
     */
    override fun invoke(): Any = createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.events.requests.ReportEventRequest.Reason", ReportEventRequest.Reason.values(), arrayOf("inappropriate-content", "incorrect-information", "duplicate-event", "canceled-event", "fake-event"), arrayOf<Array<Annotation>?>(null, null, null, null, null))
}
