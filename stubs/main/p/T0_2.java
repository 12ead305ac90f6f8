package p;

/** kotlin-reflect's KotlinClassFinder under its shrunk name (stubs/remap.txt maps it; n = findKotlinClassOrContent). */
public interface T0_2 {
    A1.f_2 n(Ja.b_2 classId, Ia.f_2 jvmMetadataVersion);
}
