/*
 * Wraps a SectionVariant as the share-with-community section's state.
 */
package app.labels

import app.sections.SectionVariant

data class ShareWithCommunitySectionState(
    val variant: SectionVariant
)
