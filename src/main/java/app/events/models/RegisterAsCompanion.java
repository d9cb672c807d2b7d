/*
 * Returns the serializer cached in EventRegistration$TeamDetails$RegisterAs's lazy delegate, built
 * on first access and then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventRegistration$TeamDetails$RegisterAs;

import kotlinx.serialization.KSerializer;

public final class RegisterAsCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventRegistration$TeamDetails$RegisterAs.$cachedSerializer$delegate.getValue();
    }
}
