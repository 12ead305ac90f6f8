package companions;

/** A Kotlin companion object of an activity (the drawing page's: kind 29). */
public final class ActivityCompanion {
    public final int kind;

    public ActivityCompanion(int kind) {
        this.kind = kind;
    }
}
