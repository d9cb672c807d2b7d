package app.network;

import kotlin.ranges.IntRange;

/**
 * Base type for upload failures. isPermanentFailure classifies each one by its runtime subtype.
 */
public abstract class UploadFailure {
    // 4xx responses and the connection, timeout and network failures count as permanent.
    public final boolean isPermanentFailure() {
        if (this instanceof ApiError) {
            Integer code = ((ApiError) this).getCode();
            // The bounds are inclusive: 400, 404 and 499 count as permanent. A code of 500 or a
            // null code does not.
            return code != null && new IntRange(400, 499).contains(code);
        } else if (this instanceof ConnectionFailure) {
            return true;
        } else if (this instanceof TimeoutFailure) {
            return true;
        } else if (this instanceof NetworkFailure) {
            return true;
        }
        // Any other subtype is treated as not permanent.
        return false;
    }
}
