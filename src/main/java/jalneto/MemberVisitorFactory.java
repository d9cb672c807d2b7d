/*
 * Single-method factory that returns a MemberVisitor for a class id and a Java method source.
 */
package jalneto;

public interface MemberVisitorFactory {
    MemberVisitor visitMember(names.ClassId name, sources.JavaMethodSource methodSource);
}
