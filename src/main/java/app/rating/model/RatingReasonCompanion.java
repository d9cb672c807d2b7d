/*
 * Returns the shared ReportRatingRequestSerializer instance as the type serializer.
 */
package app.rating.model;

import serial.TypeSerializer;

public final class RatingReasonCompanion {

    public final TypeSerializer serializer() {
        return ReportRatingRequestSerializer.INSTANCE;
    }
}
