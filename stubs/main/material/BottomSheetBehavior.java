package material;

/** Compile-only stand-in for Material's BottomSheetBehavior under R8's field names (the served class keeps them private under its own): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class BottomSheetBehavior {
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;

    public void P() {
    }

    /** Its callbacks (app/work/database/WorkSchemaHolder's insets kind, which nothing creates, adds the dialog's edge-to-edge callback). */
    public final java.util.ArrayList W = new java.util.ArrayList();
}
