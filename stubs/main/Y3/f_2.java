package Y3;

/** Datatransport's TransportBackend under its shrunk name (stubs/remap.txt maps it): app/dispatch/BackendRegistry's backends. */
public interface f_2 extends com.google.android.datatransport.runtime.backends.TransportBackend {
}
