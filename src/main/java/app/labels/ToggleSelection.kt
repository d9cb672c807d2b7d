/*
 * Carries a toggle state as a SectionVariant so a section can hold it.
 */
package app.labels

import app.sections.SectionVariant

data class ToggleSelection(
    val selection: ShareWithCommunityToggleState
) : SectionVariant()
