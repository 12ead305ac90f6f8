package model;

/** Compile-only stand-in for kotlin-reflect's TypeParameterDescriptor: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface TypeParameter extends Classifier {
    int getIndex();

    java.util.List getUpperBounds();
}
