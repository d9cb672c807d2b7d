/*
 * Returns the serializer cached in DivisionType's lazy delegate, built on first access, cast to
 * KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.DivisionType;

import kotlinx.serialization.KSerializer;

public final class DivisionTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DivisionType.$cachedSerializer$delegate.getValue();
    }
}
