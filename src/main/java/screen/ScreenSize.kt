package screen

/**
 * How wide the window is: compact windows (phones held upright) get the bottom navigation bar, wider ones the
 * navigation rail.
 */
data class ScreenSize(val isCompact: Boolean)
