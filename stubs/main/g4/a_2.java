package g4;

/** Compile-only stand-in for Datatransport's Clock under its shrunk name: app/dispatch/BackendRegistry (DispatchHolder kind 0, which nothing in the program creates) names it. */
public interface a_2 extends com.google.android.datatransport.runtime.time.Clock {
}
