package runtime;

/** The type of androidx.compose.runtime.Composer.Empty (an Object) under a made-up name (stubs/remap.txt maps it to java.lang.Object). */
public interface EmptyMarker {
}
