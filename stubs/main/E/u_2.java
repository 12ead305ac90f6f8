package E;

/**
 * androidx.compose.foundation.layout.BoxScope under its shrunk name (stubs/remap.txt maps it): it stands between BoxKt (q_2)
 * and BoxWithConstraintsScope (w_2) in the shrunk order.
 */
public interface u_2 extends androidx.compose.foundation.layout.BoxScope {
}
