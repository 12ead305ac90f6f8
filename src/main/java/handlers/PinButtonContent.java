package handlers;

import altezo.colorpicker.model.ColorPickerPage;

/**
 * The pin button's icon in the colour picker's toolbar (app.ui.UiUtils.ColorPickerToolbar; kind 5 is the only kind called): a
 * filled pin in the primary colour while the shown page is the pinned one, otherwise an outlined pin.
 */
public final class PinButtonContent implements kotlin.jvm.functions.Function2 {
    private static final java.lang.invoke.MethodHandle ICON = remap.Jvm.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
            androidx.compose.ui.graphics.vector.ImageVector.class, String.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);
    private static final java.lang.invoke.MethodHandle PRIMARY = remap.Jvm.findVirtual(androidx.compose.material3.ColorScheme.class, "getPrimary-0d7_KjU",
            long.class);

    public final int kind;
    public final ColorPickerPage currentPage;
    public final ColorPickerPage pinnedPage;

    public PinButtonContent(int kind, ColorPickerPage currentPage, ColorPickerPage pinnedPage) {
        this.kind = kind;
        this.currentPage = currentPage;
        this.pinnedPage = pinnedPage;
    }

    @Override
    public Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (currentPage == pinnedPage) {
            Object colorScheme = composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
            remap.Jvm.call(ICON, androidx.compose.material.icons.filled.PushPinKt.getPushPin(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "pinned", null, remap.Jvm.call(PRIMARY, colorScheme), composer, 0, 4);
        } else {
            // the tint left at its default, the content colour
            remap.Jvm.call(ICON, androidx.compose.material.icons.outlined.PushPinKt.getPushPin(androidx.compose.material.icons.Icons.Outlined.INSTANCE),
                    "pin", null, 0L, composer, 0, 4 | 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
