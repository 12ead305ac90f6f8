/*
 * A text view that, after the standard text appearance is applied, can also take a line height
 * from the same appearance style when a theme attribute enables it.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalnono.sketchbook.R;

import app.widget.CompatTextView;

import app.theme.ThemeAttributes;
import app.theme.ThemeResources;

public final class LineHeightTextView extends CompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (ThemeAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, app.styleable.Styleables.textAppearance);
            Context viewContext = getContext();
            // Positions 1 and 2 in the textAppearance styleable are read in that order. For
            // example, if position 1 gives -1 and position 2 gives 24, the line height becomes 24.
            int[] attrIndices = {1, 2};
            // The value -1 means nothing has been found yet. Any result of zero or more stops the
            // loop.
            int lineHeight = -1;
            // Use the first line height attribute that resolves to a value.
            for (int index = 0; index < 2; index++) {
                int attrIndex = attrIndices[index];
                if (lineHeight >= 0) {
                    break;
                }
                lineHeight = ThemeResources.getDimensionPixelSize(viewContext, attributes, attrIndex, -1);
            }
            // The attributes are released once reading is done, whether or not a value was found.
            attributes.recycle();
            // If neither position gives a value, the line height set by super.setTextAppearance is
            // left unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
