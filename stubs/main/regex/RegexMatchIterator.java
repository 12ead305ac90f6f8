package regex;

/** Compile-only stand-in for a library's match iterator: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class RegexMatchIterator implements java.util.Iterator {
    public RegexMatchIterator(RegexSearch search, RegexPattern pattern, CharSequence input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }
}
