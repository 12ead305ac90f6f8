package icons;

/** An icon drawn on the canvas (ComposeUtils.drawIconWithBorder draws its image; found nowhere under another name): its Skia image. */
public class IconSpec {
    public final Object image;

    public IconSpec(Object image) {
        this.image = image;
    }
}
