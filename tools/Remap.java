import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Maps the shrunk library names that the code calls onto the real library, in the compiled
 * classes. stubs/remap.txt lists, one a line: "a0/p_2 androidx/compose/runtime/Composer" (a type),
 * "a0/p_2.W(I)La0/p_2; startRestartGroup" (a method, descriptor in shrunk names) or
 * "w2/f0_2.a itemView" (a field). A member found through a class's supertypes is mapped too, so
 * an override of a shrunk member takes the real name.
 * usage: java -cp asm.jar:asm-commons.jar tools/Remap.java CLASSES_DIR MAPPING_FILE
 */
public class Remap {
  public static void main(String[] args) throws IOException {
    Path dir = Path.of(args[0]);
    Map<String, String> mapping = new HashMap<>();
    for (String line : Files.readAllLines(Path.of(args[1]))) {
      String[] parts = line.trim().split("\\s+");
      if (parts.length == 2 && !line.startsWith("#")) mapping.put(parts[0], parts[1]);
    }
    List<Path> files = new ArrayList<>();
    try (Stream<Path> walk = Files.walk(dir)) {
      walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
    }
    Map<String, String[]> supers = new HashMap<>();
    for (Path f : files) {
      ClassReader reader = new ClassReader(Files.readAllBytes(f));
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
      new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
      byte[] out = writer.toByteArray();
      if (!java.util.Arrays.equals(out, bytes)) {
        Files.write(f, out);
        changed++;
      }
    }
    System.out.println("remap: " + mapping.size() + " names, " + changed + " of " + files.size() + " classes rewritten");
  }
}
