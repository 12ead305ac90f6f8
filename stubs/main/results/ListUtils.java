package results;

/** kotlin.ResultKt under a made-up name: throwOnFailure. */
public final class ListUtils {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
