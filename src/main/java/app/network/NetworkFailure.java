package app.network;

/**
 * Upload failure that isPermanentFailure always treats as permanent.
 */
public final class NetworkFailure extends UploadFailure {
}
