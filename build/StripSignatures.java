/*
 * Removes generic signatures in two passes over the .class files found under the argument
 * directories. The first pass stores each class's declared type variables in classVars. The second
 * pass drops a class, field or method signature when ok finds a variable outside its scope. That
 * scope joins the class's own variables with those of every '$'-prefix of its name, so the first
 * pass must cover all files before any scope is built. Only changed classes are written back.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Drops the generic Signature attributes of library classes that name a type variable which neither the
 * member, its class nor an enclosing class declares: javac rejects such classes ("undeclared type variable").
 * Run by build/prepare.py over the unpacked library classes; the erased types stay as they are.
 */
public class StripSignatures {
  static final Pattern DECLARED = Pattern.compile("([A-Za-z_$][\\w$]*):");
  /**
   * Matches a type-variable reference such as TK; only after a signature delimiter, so the T in a
   * class name like Ljava/lang/Thread; is skipped; group 1 holds the name.
   */
  static final Pattern USED = Pattern.compile("(?<=[ ;<(\\[)^:])T([\\w$]+);");
  static final Map<String, Set<String>> classVars = new HashMap<>();

  /** The formal type parameters that a class or method signature declares. */
  static Set<String> declared(String signature) {
    Set<String> vars = new HashSet<>();
    if (signature == null || !signature.startsWith("<")) return vars;
    int i = 1;
    // Walks each formal parameter. For <K:Ljava/lang/Object;V::Ljava/lang/Comparable<TV;>;> it
    // adds K and skips its class bound, then adds V. It finds V's class bound empty, skips the
    // interface bound and stops at the closing >.
    while (signature.charAt(i) != '>') {
      int colon = signature.indexOf(':', i);
      vars.add(signature.substring(i, colon));
      i = colon;
      while (signature.charAt(i) == ':') {
        i++;
        if (signature.charAt(i) != ':' && signature.charAt(i) != '>') i = skipType(signature, i);
      }
    }
    return vars;
  }

  /** The index just past the field type signature that starts at i. */
  static int skipType(String s, int i) {
    char c = s.charAt(i);
    // Arrays recurse on their element type, and type variables end at their ';'. Any other non-L
    // character is a one-letter primitive.
    if (c == '[') return skipType(s, i + 1);
    if (c == 'T') return s.indexOf(';', i) + 1;
    if (c != 'L') return i + 1;
    // depth counts type-argument brackets, so a ';' inside Ljava/util/Map<TK;TV;>; does not end
    // the class type early.
    int depth = 0;
    for (i++; ; i++) {
      c = s.charAt(i);
      if (c == '<') depth++;
      else if (c == '>') depth--;
      else if (c == ';' && depth == 0) return i + 1;
    }
  }

  static boolean ok(String signature, Set<String> scope) {
    if (signature == null) return true;
    // The leading space lets the lookbehind match a signature that starts with the variable, such
    // as the field signature TE;.
    Matcher m = USED.matcher(" " + signature);
    while (m.find()) if (!scope.contains(m.group(1))) return false;
    return true;
  }

  static Set<String> scope(String className) {
    Set<String> s = new HashSet<>();
    String n = className;
    while (true) {
      Set<String> v = classVars.get(n);
      if (v != null) s.addAll(v);
      // Strips one '$' suffix per step, so a/B$C$D looks up a/B$C$D, then a/B$C, then a/B.
      int i = n.lastIndexOf('$');
      if (i < 0) break;
      n = n.substring(0, i);
    }
    return s;
  }

  public static void main(String[] args) throws IOException {
    List<Path> files = new ArrayList<>();
    for (String dir : args) {
      if (!Files.isDirectory(Path.of(dir))) continue;
      try (Stream<Path> w = Files.walk(Path.of(dir))) { w.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
    }
    for (Path p : files) {
      ClassReader r = new ClassReader(Files.readAllBytes(p));
      r.accept(new ClassVisitor(Opcodes.ASM9) {
        @Override public void visit(int v, int a, String name, String sig, String sup, String[] itf) {
          classVars.put(name, declared(sig));
        }
      }, ClassReader.SKIP_CODE);
    }
    int changed = 0;
    for (Path p : files) {
      byte[] bytes = Files.readAllBytes(p);
      ClassReader r = new ClassReader(bytes);
      // A one-element array, because the anonymous visitor cannot assign a captured local.
      boolean[] dirty = {false};
      ClassWriter w = new ClassWriter(0);
      r.accept(new ClassVisitor(Opcodes.ASM9, w) {
        Set<String> scope;
        @Override public void visit(int v, int a, String name, String sig, String sup, String[] itf) {
          // ASM calls visit before any field or method, so scope is set by the time they read it.
          scope = scope(name);
          if (!ok(sig, scope)) { sig = null; dirty[0] = true; }
          super.visit(v, a, name, sig, sup, itf);
        }
        @Override public FieldVisitor visitField(int a, String n, String d, String sig, Object val) {
          if (!ok(sig, scope)) { sig = null; dirty[0] = true; }
          return super.visitField(a, n, d, sig, val);
        }
        @Override public MethodVisitor visitMethod(int a, String n, String d, String sig, String[] ex) {
          // A copy, so a method's own type parameters never leak into the class scope used by
          // later members.
          Set<String> s = new HashSet<>(scope);
          s.addAll(declared(sig));
          if (!ok(sig, s)) { sig = null; dirty[0] = true; }
          return super.visitMethod(a, n, d, sig, ex);
        }
      }, 0);
      if (dirty[0]) { Files.write(p, w.toByteArray()); changed++; }
    }
    System.out.println("StripSignatures: " + changed + " of " + files.size() + " classes changed");
  }
}
