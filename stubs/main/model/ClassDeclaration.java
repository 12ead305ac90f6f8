package model;

/** Compile-only stand-in for kotlin-reflect's ClassDescriptor: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface ClassDeclaration extends Classifier {
}
