package scopes;

/** kotlinx.coroutines.CoroutineScope under another made-up name (stubs/remap.txt maps it): fill/FillLaunchAction's default variant. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
