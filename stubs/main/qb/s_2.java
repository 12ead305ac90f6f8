package qb;

/**
 * kotlinx.coroutines.flow.MutableStateFlow's one implementation, to which R8 cast a t_2 before setting its value
 * (k = setValue); stubs/remap.txt maps it onto the interface, whose setValue it calls.
 */
public interface s_2 extends t_2 {
    void k(Object value);
}
