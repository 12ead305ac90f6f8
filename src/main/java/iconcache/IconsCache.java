package iconcache;

/** The Looks3 icon, built on first use (Icons.Rounded.Looks3, inlined by the shrinker), kept for later compositions (LooksTwo's is SharedUtils.looksTwoIcon). */
public final class IconsCache {
    public static vector.VectorIcon looksThreeIcon;

    private IconsCache() {
    }
}
