package gles;

/** A linked GL program (its name). */
public final class GlProgram {
    public final int id;

    public GlProgram(int id) {
        this.id = id;
    }
}
