/*
 * Describes package-private visibility. It ranks above private and local visibility and below
 * every other kind except itself. It is displayed as public with a package marker and normalizes
 * to public. INSTANCE is the shared object, named "package" and not flagged as public API.
 */
package visibility

import app.classes.DescriptorVisibility
import app.classes.LocalVisibility
import app.classes.PrivateVisibility
import app.classes.PublicVisibility

internal class PackageVisibility(name: String, isPublicAPI: Boolean) : DescriptorVisibility(name, isPublicAPI) {
    override fun compareVisibility(visibility: DescriptorVisibility) =
        when {
            // Equality is by identity, so any separately built PackageVisibility compares as -1,
            // as less visible.
            this === visibility -> 0
            // 1 means this visibility is wider than the one given.
            visibility === PrivateVisibility || visibility === LocalVisibility -> 1
            else -> -1
        }

    override val internalDisplayName: String
        get() = "public/*package*/"

    override fun normalize(): DescriptorVisibility = PublicVisibility

    companion object {
        @JvmField
        val INSTANCE = PackageVisibility("package", false)
    }
}
