package app.network;

import timber.log.Timber;

/**
 * Singleton that logs the bytes read and the total at Timber's error level. A null total prints as
 * null.
 */
public final class UploadLogger {
    public static final UploadLogger INSTANCE = new UploadLogger();

    public final void logUpload(long bytesRead, Long totalBytes) {
        Timber.Forest.e("uploading: - " + bytesRead + " bytes from " + totalBytes);
    }
}
