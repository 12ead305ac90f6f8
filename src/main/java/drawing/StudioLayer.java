/*
 * Text layer holding a color, a Font, text that starts as "Drawing Studio" and a Transformation,
 * which dispose releases.
 */
package drawing;

import com.dalnono.rasm.model.Font;
import transform.Transformation;

public final class StudioLayer extends Layer {

    /**
     * Left at the int default of 0 until assigned.
     */
    public int color;

    public final Font font;

    public String text;

    public final Transformation transformation;

    @Override
    public void dispose() {
        this.transformation.release();
    }

    public StudioLayer(Transformation scope) {
        super();
        this.transformation = scope;
        this.text = "Drawing Studio";
        // The default font: size 72, Normal, Serif.
        this.font = new Font();
    }
}
