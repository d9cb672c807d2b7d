/*
 * Supplies the CoursePhotoUploadMetadataSerializer singleton as this provider's DataSerializer.
 */
package com.fenvilin.android.screens.photo;

import serial.DataSerializer;

public final class PhotoSerializerProvider {
    public final DataSerializer serializer() {
        return CoursePhotoUploadMetadataSerializer.INSTANCE;
    }
}
