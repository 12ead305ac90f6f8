package regex;

/** Compile-only stand-in for a library's pattern matcher: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface RegexSearch {
    java.util.Iterator iterator(RegexPattern pattern, CharSequence input);
}
