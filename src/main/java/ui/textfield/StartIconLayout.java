/*
 * Builds the row at the start of a TextInputLayout holding a checkable start icon button followed
 * by a prefix text view, configured once from styled attributes in the constructor. The row shows
 * only while the icon or the prefix is visible, and each visibility change calls the layout's q()
 * method. The prefix's padding follows the layout's EditText and is recomputed after every
 * measure.
 */
package ui.textfield;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import attrs.StyledAttributes;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnono.sketchbook.R;

import compat.CompatTextView;

import icons.IconUtils;

import resources.ResourceUtils;

import viewutils.ViewHelpers;

public final class StartIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final CompatTextView prefixTextView;
    public CharSequence prefixText;
    public boolean suppressPrefix;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public StartIconLayout(TextInputLayout textInputLayout, StyledAttributes attributesHolder) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: as wide as its children, as tall as its
        // parent, placed at the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(
                -2, -1, Gravity.START));

        // Inflated without attaching; addView at the end adds it before the prefix so the icon
        // comes first.
        startIconView = (CheckableImageButton)
                LayoutInflater.from(getContext())
                        .inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new CompatTextView(getContext(), null);

        // With compact spacing the icon has no end margin, which getTotalPrefixWidth then adds as
        // zero.
        if (ResourceUtils.useCompactSpacing(getContext())) {
            MarginLayoutParams lp = (MarginLayoutParams) startIconView.getLayoutParams();
            lp.setMarginEnd(0);
        }

        // Clears any click and long-click handler on the icon; the stored long-click field is
        // still null at this point, so every call passes null.
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconUtils.setOnLongClickListenerIfMaterialApi21(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconUtils.setOnLongClickListenerIfMaterialApi21(startIconView, null);

        // The numbers below are styleable attribute indices.
        TypedArray a = (TypedArray) attributesHolder.typedArray;
        // Tint list and mode are read before the drawable at index 66 so setStartIconDrawable can
        // apply them.
        if (a.hasValue(69)) {
            startIconTintList =
                    ResourceUtils.getColorStateList(
                            getContext(), attributesHolder, 69);
        }
        if (a.hasValue(70)) {
            startIconTintMode =
                    ViewHelpers.parseTintMode(
                            a.getInt(70, -1),
                            null);
        }
        if (a.hasValue(66)) {
            setStartIconDrawable(attributesHolder.getDrawable(66));
            if (a.hasValue(65)) {
                CharSequence contentDescription = a.getText(65);
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(a.getBoolean(64, true));
        }
        // Falls back to the minimum touch target dimension when the attribute is absent; negative
        // sizes are rejected.
        int startIconSize = a.getDimensionPixelSize(67,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // startIconMinSize starts at 0, so a size of 0 leaves the icon's minimum width and height
        // unchanged.
        if (startIconSize != startIconMinSize) {
            startIconMinSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }
        if (a.hasValue(68)) {
            int scaleTypeOrdinal = a.getInt(68, -1);
            startIconScaleType = IconUtils.toScaleType(scaleTypeOrdinal);
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

        prefixTextView.setTextAppearance(
                a.getResourceId(
                        60, 0));
        if (a.hasValue(61)) {
            prefixTextView.setTextColor(
                    attributesHolder.getColorStateList(61));
        }
        // An empty or missing prefix is stored as null, which keeps the prefix view hidden, though
        // its text is still set.
        CharSequence prefix = a.getText(59);
        prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);

        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Sums this row's start padding, the prefix view's start padding and, only when the icon is
     * visible, its measured width plus end margin; with 8, 0, 48 and 4 the result is 60.
     */
    public final int getTotalPrefixWidth() {
        int startIconWidth = 0;

        if (startIconView.getVisibility() == View.VISIBLE) {
            startIconWidth += startIconView.getMeasuredWidth();
            MarginLayoutParams iconParams = (MarginLayoutParams) startIconView.getLayoutParams();
            startIconWidth += iconParams.getMarginEnd();
        }

        return getPaddingStart() + prefixTextView.getPaddingStart() + startIconWidth;
    }

    /**
     * A non-null drawable is tinted with the stored tint list and mode and the icon shown; null
     * hides the icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            IconUtils.applyIconTint(
                    textInputLayout,
                    startIconView,
                    startIconTintList,
                    startIconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconUtils.setOnLongClickListenerIfMaterialApi21(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconUtils.setOnLongClickListenerIfMaterialApi21(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    /** Set the visibility of the start icon. */
    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change; hiding uses GONE so the icon takes no space, then the prefix
        // padding and row visibility are refreshed.
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.d;
        if (editText == null) {
            return;
        }
        // With the icon visible the prefix needs no start padding of its own; otherwise it copies
        // the EditText's start padding, and top and bottom follow the EditText's compound
        // paddings.
        int startPadding =
                startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        int topPadding = editText.getCompoundPaddingTop();
        int endPadding = getContext().getResources()
                .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int bottomPadding = editText.getCompoundPaddingBottom();
        prefixTextView.setPaddingRelative(
                startPadding, topPadding, endPadding, bottomPadding);
    }

    public final void updateVisibility() {
        // The prefix shows only with non-null text and suppressPrefix off; the row is visible when
        // either the icon or the prefix is.
        int prefixVisibility = (prefixText == null || suppressPrefix) ? View.GONE : View.VISIBLE;
        setVisibility(startIconView.getVisibility() == View.VISIBLE || prefixVisibility == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixVisibility);
        textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is refreshed after every measure so it follows changes to the EditText's
        // paddings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
