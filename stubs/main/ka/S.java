package ka;

/** kotlin-reflect's TypeParameterDescriptor under its shrunk name (stubs/remap.txt maps it; N = getVariance). */
public interface S {
    ab.Y_2 N();
}
