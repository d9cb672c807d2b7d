package app.scoring.banners

/**
 * Shown on the scoring screen while holes wait to be synced; no caller reads a field of it.
 */
class HolesNeedingSyncBannerState
