package s7;

/** Compile-only stand-in for Firebase Sessions' application info, which app.shared.ObjectHolder's library kind 21 (nothing in the program creates it) reads. */
public class b_2 {
    public String a;
    public AndroidInfo b;

    public static class AndroidInfo {
        public String b;
        public String c;
    }
}
