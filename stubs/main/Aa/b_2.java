package Aa;

/** kotlin-reflect's JavaAnnotationOwner under its shrunk name (stubs/remap.txt maps it; src/main/java/Aa/b_2.java is the copy left out). */
public interface b_2 {
}
