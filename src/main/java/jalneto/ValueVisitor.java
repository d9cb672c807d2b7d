/*
 * Declares five value callbacks. visitArrayValue hands back a MemberVisitor, so each visitor type
 * can yield the other.
 */
package jalneto;

public interface ValueVisitor {
    void visitEnd();

    void visitAnnotationArgument(names.ClassId classId, names.Identifier name);

    MemberVisitor visitArrayValue(names.ClassId classId);

    void visitConstant(Object value);

    void visitEnumValue(constants.AnnotationInfo info);
}
