package sets;

/** Compile-only stand-in for Kotlin's SetBuilder: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class TypeSetBuilder extends java.util.LinkedHashSet {
}
