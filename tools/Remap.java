import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import static org.objectweb.asm.Opcodes.*;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Maps the shrunk library names that the code calls onto the real library, in the compiled
 * classes. stubs/remap.txt lists, one a line: "a0/p_2 androidx/compose/runtime/Composer" (a type),
 * "a0/p_2.W(I)La0/p_2; startRestartGroup" (a method, descriptor in shrunk names) or
 * "w2/f0_2.a itemView" (a field). A member found through a class's supertypes is mapped too, so
 * an override of a shrunk member takes the real name.
 * A line of three words redirects a use that R8 left in another form than the library's own:
 * "X/v2_2.h get getBodyMedium" reads a field through the getter that R8 inlined,
 * "a0/j0.d set updateScope" writes it through the setter, and
 * "a0/p_2.p(Z)V static a0/ComposerCalls.end" calls a static method that takes the receiver first
 * (a static member of a mapped type keeps its arguments; a static field is read from the class named).
 * "U9/v_2.<init>(I)V drops ()V" calls the library's constructor without the one argument (an id
 * that R8 gave a merged class) that the shrunk one took.
 * "a0/p_2 is interface" says that a shrunk class (a stub class, for its fields) stands for an
 * interface: calls on it become interface calls.
 * usage: java -cp asm.jar:asm-commons.jar tools/Remap.java CLASSES_DIR MAPPING_FILE
 */
public class Remap {
  public static void main(String[] args) throws IOException {
    Path dir = Path.of(args[0]);
    Map<String, String> mapping = new HashMap<>();
    Map<String, String[]> redirects = new HashMap<>();
    java.util.Set<String> toInterface = new java.util.HashSet<>();
    for (String line : Files.readAllLines(Path.of(args[1]))) {
      String[] parts = line.trim().split("\\s+");
      if (line.startsWith("#")) continue;
      if (parts.length == 2) mapping.put(parts[0], parts[1]);
      if (parts.length == 3 && parts[1].equals("is")) toInterface.add(parts[0]);
      else if (parts.length == 3) redirects.put(parts[0], parts);
    }
    List<Path> files = new ArrayList<>();
    try (Stream<Path> walk = Files.walk(dir)) {
      walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
    }
    Map<String, String[]> supers = new HashMap<>();
    java.util.Set<String> interfaceTypes = new java.util.HashSet<>();
    for (Path f : files) {
      ClassReader reader = new ClassReader(Files.readAllBytes(f));
      if ((reader.getAccess() & ACC_INTERFACE) != 0 || toInterface.contains(reader.getClassName())) interfaceTypes.add(reader.getClassName());
      String[] interfaces = reader.getInterfaces();
      String[] all = new String[interfaces.length + 1];
      all[0] = reader.getSuperName();
      System.arraycopy(interfaces, 0, all, 1, interfaces.length);
      supers.put(reader.getClassName(), all);
    }
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        return mapping.get(name);
      }
      @Override public String mapMethodName(String owner, String name, String descriptor) {
        String found = member(owner, "." + name + descriptor);
        return found != null ? found : name;
      }
      @Override public String mapInvokeDynamicMethodName(String name, String descriptor) {
        // a lambda for a shrunk interface: its one method under the name the mapping gives
        String owner = org.objectweb.asm.Type.getReturnType(descriptor).getInternalName();
        String prefix = owner + "." + name + "(";
        for (Map.Entry<String, String> e : mapping.entrySet()) {
          if (e.getKey().startsWith(prefix)) return e.getValue();
        }
        return name;
      }
      @Override public String mapFieldName(String owner, String name, String descriptor) {
        String found = member(owner, "." + name);
        return found != null ? found : name;
      }
      private String member(String owner, String key) {
        if (owner == null) return null;
        String found = mapping.get(owner + key);
        if (found != null) return found;
        for (String parent : supers.getOrDefault(owner, new String[0])) {
          found = member(parent, key);
          if (found != null) return found;
        }
        return null;
      }
    };
    int changed = 0;
    for (Path f : files) {
      String name = dir.relativize(f).toString().replace('\\', '/').replaceAll("\\.class$", "");
      if (mapping.containsKey(name)) {  // a shrunk type that now stands under its real name
        Files.delete(f);
        continue;
      }
      byte[] bytes = Files.readAllBytes(f);
      ClassWriter writer = new ClassWriter(0);
      ClassVisitor redirecting = new ClassVisitor(org.objectweb.asm.Opcodes.ASM9, new ClassRemapper(writer, remapper)) {
        @Override public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
          return new MethodVisitor(org.objectweb.asm.Opcodes.ASM9, super.visitMethod(access, name, desc, signature, exceptions)) {
            @Override public void visitFieldInsn(int opcode, String owner, String name, String fdesc) {
              String[] r = redirects.get(owner + "." + name);
              if (r != null && opcode == GETFIELD && r[1].equals("get")) {
                super.visitMethodInsn(interfaceTypes.contains(owner) ? INVOKEINTERFACE : INVOKEVIRTUAL, owner, r[2], "()" + fdesc, interfaceTypes.contains(owner));
              } else if (r != null && opcode == GETSTATIC && r[1].equals("static")) {
                int dot = r[2].lastIndexOf('.');
                super.visitFieldInsn(GETSTATIC, r[2].substring(0, dot), r[2].substring(dot + 1), fdesc);
              } else if (r != null && opcode == PUTFIELD && r[1].equals("set")) {
                super.visitMethodInsn(interfaceTypes.contains(owner) ? INVOKEINTERFACE : INVOKEVIRTUAL, owner, r[2], "(" + fdesc + ")V", interfaceTypes.contains(owner));
              } else {
                super.visitFieldInsn(opcode, owner, name, fdesc);
              }
            }
            @Override public void visitMethodInsn(int opcode, String owner, String name, String mdesc, boolean itf) {
              String[] r = redirects.get(owner + "." + name + mdesc);
              if (r != null && r[1].equals("drops") && opcode == INVOKESPECIAL) {
                super.visitInsn(POP);
                super.visitMethodInsn(opcode, owner, name, r[2], itf);
              } else if (r != null && r[1].equals("static")) {
                int dot = r[2].lastIndexOf('.');
                String sdesc = opcode == INVOKESTATIC ? mdesc : "(L" + owner + ";" + mdesc.substring(1);
                super.visitMethodInsn(INVOKESTATIC, r[2].substring(0, dot), r[2].substring(dot + 1), sdesc, false);
              } else if (opcode == INVOKEVIRTUAL && toInterface.contains(owner)) {
                super.visitMethodInsn(INVOKEINTERFACE, owner, name, mdesc, true);
              } else {
                super.visitMethodInsn(opcode, owner, name, mdesc, itf);
              }
            }
          };
        }
      };
      new ClassReader(bytes).accept(redirecting, 0);
      byte[] out = writer.toByteArray();
      if (!java.util.Arrays.equals(out, bytes)) {
        Files.write(f, out);
        changed++;
      }
    }
    System.out.println("remap: " + mapping.size() + " names, " + redirects.size() + " redirects, " + changed + " of " + files.size() + " classes rewritten");
  }
}
