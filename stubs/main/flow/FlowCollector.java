package flow;

/** kotlinx.coroutines.flow.FlowCollector under a made-up name (stubs/remap.txt maps it). */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
