package iconcache;

/** Icons built on first use (Icons.Rounded.Looks3 / LooksTwo, inlined by the shrinker), kept for later compositions. */
public final class IconsCache {
    public static vector.VectorIcon looksThreeIcon;
    public static vector.VectorIcon looksTwoIcon;

    private IconsCache() {
    }
}
