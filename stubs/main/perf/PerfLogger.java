package perf;

/** Firebase Performance's AndroidLogger under the name app/util/AppUtils.kt gives it: stubs/remap.txt maps it onto the stand-in logging.PerfLogger. */
public class PerfLogger {
    public static PerfLogger getInstance() {
        throw new UnsupportedOperationException();
    }

    public void debug(String message) {
    }
}
