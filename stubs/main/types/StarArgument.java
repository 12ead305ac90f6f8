package types;

/** Compile-only stand-in for kotlin-reflect's StarProjectionImpl: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class StarArgument implements TypeArgument {
    public final model.TypeParameter parameter;

    public StarArgument(model.TypeParameter parameter) {
        this.parameter = parameter;
    }

    public TypeRef type() {
        return (TypeRef) parameter.getUpperBounds().get(0);
    }
}
