package resources;

/** The resources that cache.ContextCache keeps beside its bitmap map (its only known use). */
public interface AppResources {
}
