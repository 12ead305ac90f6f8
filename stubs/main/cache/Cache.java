package cache;

/** Compile-only stand-in for library interfaces whose members the merged holder implements (a lock, a file source, a clearable cache): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface Cache {
    void clear();

    void lock();

    void unlock();

    java.nio.channels.FileChannel openChannel() throws java.io.FileNotFoundException;
}
