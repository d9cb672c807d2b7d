/*
 * Supplies the StorePhotoUploadMetadataSerializer singleton as this provider's DataSerializer.
 */
package com.fenvilin.android.screens.photo;

import serial.DataSerializer;

public final class PhotoDataSerializerProvider {
    public final DataSerializer serializer() {
        return StorePhotoUploadMetadataSerializer.INSTANCE;
    }
}
