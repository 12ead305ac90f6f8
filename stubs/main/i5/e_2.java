package i5;

/** com.google.android.material.bottomsheet.BottomSheetDialog under its shrunk name. */
public class e_2 extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public e_2(android.content.Context context) { super(context); }
}
