package model;

/** Compile-only stand-in for kotlin-reflect's ClassifierDescriptor: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface Classifier {
}
