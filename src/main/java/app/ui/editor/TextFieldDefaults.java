package app.ui.editor;

import kotlin.Unit;
import X.o2_2;

import com.dalnono.sketchbook.R;

/**
 * The text-field card's composable singletons (CardContent 0): the field's label, the name hint (this class's one
 * instance), and its buttons' labels, TextButtonLambda's Cancel and OK.
 */
public final class TextFieldDefaults implements T9.n_2 {
    public static final TextFieldDefaults labelContent = new TextFieldDefaults();
    public static final TextButtonLambda dismissContent = TextButtonLambda.CANCEL;
    public static final TextButtonLambda confirmContent = TextButtonLambda.OK;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.p_2 composer = (a0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            o2_2.b(a.a_2.W(R.string.hint_folder_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
