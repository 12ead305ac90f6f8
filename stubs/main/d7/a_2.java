package d7;

/** Stand-in for Firebase Performance's AndroidLogger (Firebase Performance is not served): logs to logcat. */
public class a_2 {
    public static a_2 d() {
        return new a_2();
    }

    public void a(String message) {
        android.util.Log.d("FirebasePerformance", message);
    }
}
