package drawing.environment;

/**
 * The owner that TransformationUpdater and TransformationSync name for their function reference
 * (onDrawingTransformationUpdate); it has no members.
 */
public abstract class TransformationCallbacks {
}
