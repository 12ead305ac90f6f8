package textedit;

/** Compile-only stand-in for emoji2's EmojiEditTextHelper: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class EditTextHelper {
    public EditTextHelper(android.widget.EditText editText) {
        throw new UnsupportedOperationException();
    }
}
