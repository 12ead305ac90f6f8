package app.di;

/**
 * A definition of the app's module that ActionTask kind 24 pairs with the class it provides (the
 * pair goes into a one-element list). The first commit only casts to it: no member is called.
 */
public interface ModuleDefinition {
}
