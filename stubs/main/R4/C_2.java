package R4;

/** The ads stand-in's PreloadConfiguration under its shrunk name: the request that a preload makes. */
public final class C_2 {
    public final j_2 request;

    public C_2(j_2 request) {
        this.request = request;
    }
}
