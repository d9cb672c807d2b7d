/*
 * Represents an outgoing body whose content length is always zero. Any two EmptyContent objects
 * are equal, which is why hashCode returns one fixed constant and why INSTANCE can serve as the
 * one shared value.
 */
package app.content;

import net.OutgoingBody;

public final class EmptyContent extends OutgoingBody {

    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
