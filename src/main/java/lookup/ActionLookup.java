package lookup;

/**
 * The body that R8 outlined from the two stamp-name lambdas of BrushesStampsRepository (listStampFiles,
 * listAssetStamps: a stamp file's name without ".png"); app.brush.cache.SkiaCacheLambda kinds 23 and 24 call it.
 */
public final class ActionLookup {
    public static String find(String fileName) {
        return kotlin.text.StringsKt.removeSuffix(fileName, ".png");
    }
}
