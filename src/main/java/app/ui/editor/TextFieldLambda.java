/*
 * Composable lambda shared through INSTANCE that draws the text_field_text string with default
 * styling.
 */
package app.ui.editor;

import kotlin.Unit;

import X.o2_2;

import com.dalnono.sketchbook.R;

/**
 * Composable lambda that shows the text_field_text string.
 */
public final class TextFieldLambda implements T9.n_2 {
    public static final TextFieldLambda INSTANCE = new TextFieldLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.p_2 composer = (a0.p_2) composerArg;
        // Drawing is skipped with P() only when the low two bits of the changed flags are 2 and
        // composer.B() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            o2_2.b(a.a_2.W(R.string.text_field_text, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }

}
