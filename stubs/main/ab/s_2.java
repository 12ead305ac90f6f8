package ab;

/** kotlin-reflect's IndexedParametersSubstitution under its shrunk name (stubs/remap.txt maps it; b = getParameters, c = getArguments). */
public final class s_2 extends P_2 {
    public final ka.S[] b;
    public final N_2[] c;

    public s_2(ka.S[] parameters, N_2[] arguments, boolean approximateContravariantCapturedTypes) {
        this.b = parameters;
        this.c = arguments;
    }
}
