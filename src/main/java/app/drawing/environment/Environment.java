/*
 * Empty abstract class that TransformationUpdate and TransformationUpdateAlt name as the owner of
 * their function references.
 */
package app.drawing.environment;

public abstract class Environment {
}
