package qb;

/** kotlinx.coroutines.flow.MutableStateFlow under its shrunk name (stubs/remap.txt maps it). */
public interface t_2 extends kotlinx.coroutines.flow.MutableStateFlow {
}
