/*
 * Describes visibility that is both protected and package-wide. It ranks above private and local
 * visibility, gives no ordering against InvisibleFakeVisibility, and ranks below anything else. It
 * is displayed as protected and normalizes to ProtectedVisibility. INSTANCE is flagged as public
 * API, unlike the package-only visibility.
 */
package visibility

import app.classes.DescriptorVisibility
import app.classes.InvisibleFakeVisibility
import app.classes.LocalVisibility
import app.classes.PrivateVisibility
import app.classes.ProtectedVisibility

internal class ProtectedAndPackageVisibility(name: String, isPublicAPI: Boolean) : DescriptorVisibility(name, isPublicAPI) {
    override fun compareVisibility(visibility: DescriptorVisibility) =
        when {
            // Matched with equals rather than identity, unlike PackageVisibility.
            this.equals(visibility) -> 0
            // Returns null because no ordering is defined against InvisibleFakeVisibility.
            visibility === InvisibleFakeVisibility -> null
            visibility === PrivateVisibility || visibility === LocalVisibility -> 1
            else -> -1
        }

    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    override fun normalize(): DescriptorVisibility = ProtectedVisibility

    companion object {
        @JvmField
        val INSTANCE = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
