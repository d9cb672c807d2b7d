/*
 * Declares six visit callbacks. Four return nothing, visitMethod hands back a nested
 * MemberVisitor, and visitConstructor hands back a ValueVisitor.
 */
package jalneto;

public interface MemberVisitor {
    void visitEnd();

    void visitParameter(names.Identifier name, constants.AnnotationInfo info);

    MemberVisitor visitMethod(names.ClassId classId, names.Identifier namee);

    void visitOuterAnnotation(names.Identifier name, names.ClassId classId, names.Identifier name2);

    void visitField(names.Identifier name, Object field);

    ValueVisitor visitConstructor(names.Identifier classId);
}
