package app.strings;

import java.util.Iterator;

/** kotlin.text's lines iterator under a shrunk name: hands on to StringsKt.lineSequence's iterator. */
public final class LineIterator implements Iterator {
    public final Iterator lines;

    public LineIterator(CharSequence text) { this.lines = kotlin.text.StringsKt.lineSequence(text).iterator(); }

    @Override
    public boolean hasNext() { return lines.hasNext(); }

    @Override
    public Object next() { return lines.next(); }
}
