/*
 * Returns the EventStaffRole serializer kept in its cachedSerializer field, cast to KSerializer.
 */
package app.events.models;

import com.fenvilin.android.networking.api.events.models.EventStaffRole;
import kotlinx.serialization.KSerializer;

public final class StaffRoleHolder {
    public final KSerializer serializer() {
        return (KSerializer) EventStaffRole.cachedSerializer.getValue();
    }
}
