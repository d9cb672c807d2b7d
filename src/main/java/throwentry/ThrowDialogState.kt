package throwentry

/**
 * The scoring screen's throw dialog; no caller reads a field of it.
 */
class ThrowDialogState
