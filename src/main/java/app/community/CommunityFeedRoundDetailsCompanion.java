package app.community;

import Mk.KSerializer;

public final class CommunityFeedRoundDetailsCompanion {
    /**
     * Same serializer CommunityFeedRoundDetails's annotation names; nothing is created per call.
     */
    public final KSerializer serializer() {
        return RoundDetailsPolymorphicSerializer.instance;
    }
}
