package refresh;

/** Stand-in for the running status of RefreshController (see there): the type that ResultCollector kind 3 tests for. */
public abstract class RefreshRunning {
}
