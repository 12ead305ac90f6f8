package app.gl;

/** The name of a linked GL program (as gles.GlProgram, the name its users read it under). */
public final class ShaderProgram extends gles.GlProgram {
    public ShaderProgram(int id) {
        super(id);
    }
}
