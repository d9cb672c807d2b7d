/*
 * Holds everything the pro feature screen renders: image placement, texts, and whether the
 * call-to-action is tappable.
 */
package app.navigation2

import androidx.compose.ui.Alignment

data class ProFeatureScreenState(
    val imageRes: Int,
    val imageAlignment: Alignment,
    val ignoreBottomImagePadding: Boolean,
    val title: String,
    val description: String,
    val secondaryDescription: String?,
    val ctaText: String,
    val isCtaClickable: Boolean,
)
