package collectionutils;

/** kotlin's setOf under a made-up name (the banner impression milestones of app/work/database/WorkSchemaHolder 13). */
public final class SetFactory {
    public static java.util.Set of(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
