package app.renletra.ui

/** The pro features list's purchase button: shown while the account has no Pro, with its label. */
data class ProFeatureListScreenState(
    val purchaseButtonVisible: Boolean,
    val purchaseButtonLabel: String,
)
