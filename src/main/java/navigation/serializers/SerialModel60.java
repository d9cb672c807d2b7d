/*
 * Returns the FinalizeArgs serializer from that class's lazy delegate, which builds it on the
 * first getValue call and reuses it afterward, cast to KSerializer.
 */
package navigation.serializers;

import com.fenvilin.android.navigation.ComposeScreens$ScorecardSetup$FinalizeArgs;
import kotlinx.serialization.KSerializer;

public final class SerialModel60 {
    public final KSerializer serializer() {
        return (KSerializer) ComposeScreens$ScorecardSetup$FinalizeArgs.$cachedSerializer$delegate.getValue();
    }
}
