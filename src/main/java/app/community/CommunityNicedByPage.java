package app.community;

import Mk.KSerializer;
import Mk.Serializable;
import java.util.List;

@Serializable
public final class CommunityNicedByPage {

    public static final CommunityNicedByPageCompanion Companion = new CommunityNicedByPageCompanion();

    /**
     * One entry per constructor field in order: items gets a Qk.d_2 around the connection
     * serializer, and cursor gets null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            new Qk.d_2(CommunityConnectionSerializer.INSTANCE, 0),
            null
    };

    public final String cursor;
    public final List items;


    public CommunityNicedByPage(int seen1, List items, String cursor) {
        // Mask 3 requires both items (bit 0) and cursor (bit 1). Either one missing is rejected.
        if (3 != (seen1 & 3)) {
            Qk.b0_2.l(seen1, 3, CommunityNicedByResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.cursor = cursor;
    }
}
