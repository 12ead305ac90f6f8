package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet that popups.BrushSetRepository makes (shown and dismissed by its owner). */
public final class Dialog2 extends BottomSheetDialog {
    public Dialog2(Context context) {
        super(context);
    }

    // Material's BottomSheetDialog fields under R8's names, read by app/work/database/WorkSchemaHolder's insets kind (nothing creates it).
    public Context context;
    public material.BottomSheetBehavior behavior;
    public InsetsWrapper insetsListener;
}
