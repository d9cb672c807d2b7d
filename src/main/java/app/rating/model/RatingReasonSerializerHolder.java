/*
 * Returns the serializer stored in ReportRatingRequest$Reason.cachedSerializer, reading its value
 * on every call and casting it to TypeSerializer.
 */
package app.rating.model;

import com.fenvilin.android.networking.api.course.requests.ReportRatingRequest$Reason;

import serial.TypeSerializer;

public final class RatingReasonSerializerHolder {

    public final TypeSerializer serializer() {
        return (TypeSerializer) ReportRatingRequest$Reason.cachedSerializer.getValue();
    }
}
