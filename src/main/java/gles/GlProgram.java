package gles;

/** A linked GL program (its name). */
public class GlProgram {
    public final int id;

    public GlProgram(int id) {
        this.id = id;
    }
}
