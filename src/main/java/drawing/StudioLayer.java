package drawing;

import transform.Transformation;

public final class StudioLayer extends Layer {

    public int index;

    public final Font font;

    public String title;

    public final Transformation scope;

    @Override
    public void dispose() {
        this.scope.release();
    }

    public StudioLayer(Transformation scope) {
        super();
        this.scope = scope;
        this.title = "Drawing Studio";
        // Mask 7 has bit 1 set, so the font size is 72 and the 0 argument is ignored.
        this.font = new Font(7, 0.0F);
    }
}
