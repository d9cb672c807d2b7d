/*
 * Holds one page of connection entries and a paging cursor, filled by a constructor that takes a
 * seen1 bitmask; childSerializers handles each item with CommunityConnectionSerializer.
 */
package app.community;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class CommunityNicedByPage {

    public static final CommunityNicedByPageCompanion Companion = new CommunityNicedByPageCompanion();

    /**
     * One entry per constructor field in order: items gets an ArrayListSerializer around the connection
     * serializer, and cursor gets null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            new kotlinx.serialization.internal.ArrayListSerializer(CommunityConnectionSerializer.INSTANCE),
            null
    };

    public final String cursor;
    public final List items;


    public CommunityNicedByPage(int seen1, List items, String cursor) {
        // Both low bits are required; seen1 = 2 gives 2 & 3 = 2, so the missing-field exception is
        // raised with CommunityNicedByResponseSerializer's descriptor.
        if (3 != (seen1 & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 3, CommunityNicedByResponseSerializer.INSTANCE.getDescriptor());
            // NullPointerException if that call returns, so construction stops there.
            throw null;
        }
        this.items = items;
        this.cursor = cursor;
    }
}
