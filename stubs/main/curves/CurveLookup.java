package curves;

/** canvas.CanvasUtils under the other build's name: stubs/remap.txt maps it (curveExtension = getCurveExtension). */
public class CurveLookup {
    public static altezo.curve.CurveExtension curveExtension(drawing.environment.BaseEnvironment environment) {
        return null;
    }
}
