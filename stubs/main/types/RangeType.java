package types;

/** Compile-only stand-in for kotlin-reflect's FlexibleType: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public abstract class RangeType extends BaseType {
    public SimpleTypeNode lower;
    public SimpleTypeNode upper;
}
