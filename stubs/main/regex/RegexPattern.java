package regex;

/** Compile-only stand-in for a library's pattern: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class RegexPattern {
}
