/*
 * Filters class members during descriptor lookups. For kind 1, accept lets every descriptor
 * through; for every other kind it drops descriptors annotated with FqNames.deprecated. Each
 * lookup method returns an empty list. The four shared instances in the companion differ only by
 * kind, so callers reuse them rather than building new filters.
 */
package app.descriptors

import app.annotations.Annotated
import app.classes.ClassDescriptor
import app.names.Identifier

internal class ClassFilter(private val kind: Int) : ClassFilterRules, ClassFilterSource {
    public override fun getSupertypes(classDescriptor: ClassDescriptor?): Collection<Type?> {
        return emptyList()
    }

    public override fun accept(classDescriptor: ClassDescriptor, descriptor: Annotated): Boolean {
        // Kinds 0, 2 and 3 all take the else branch, so ANNOTATION_FILTER, NO_OP and EMPTY_SOURCE
        // accept exactly the same descriptors.
        when (kind) {
            1 -> {
                return true
            }
            else -> {
                return !descriptor.annotations.hasAnnotation(FqNames.deprecated)
            }
        }
    }

    public override fun getConstructors(containingClass: ClassDescriptor): Collection<Constructor?> {
        return emptyList()
    }

    public override fun getNestedClasses(containingClass: ClassDescriptor?): Collection<ClassDescriptor?> {
        return emptyList()
    }

    public override fun getFunctions(
        name: Identifier,
        containingClass: ClassDescriptor,
    ): Collection<FunctionDescriptor?> {
        return emptyList()
    }

    public companion object {
        public val ANNOTATION_FILTER: ClassFilter = ClassFilter(0)

        public val ACCEPT_ALL: ClassFilter = ClassFilter(1)

        public val NO_OP: ClassFilter = ClassFilter(2)

        public val EMPTY_SOURCE: ClassFilter = ClassFilter(3)
    }
}
