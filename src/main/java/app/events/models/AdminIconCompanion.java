/*
 * Returns the serializer cached in EventAdminAction$Icon's lazy delegate, built on first access
 * and then cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventAdminAction$Icon;

import kotlinx.serialization.KSerializer;

public final class AdminIconCompanion {
    public final KSerializer serializer() {
        return (KSerializer) EventAdminAction$Icon.$cachedSerializer$delegate.getValue();
    }
}
