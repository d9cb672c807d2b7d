package profileheader

/** One count of the profile header (following, followers); it opens its list when enabled. */
data class ProfileStatState(
    val labelRes: Int,
    val value: String,
    val isEnabled: Boolean,
)
