package declarations;

/** Compile-only stand-in for kotlin-reflect's PropertyDescriptor: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class PropertyDescriptor {
    public Object dispatchReceiver;
    public Object extensionReceiver;
    public boolean mutable;
}
