/*
 * Inflates the color picker layout and collects its required child views into one immutable
 * holder. The static inflate method builds the view tree, finds each needed view by ID, wraps
 * three sub-layouts in small binding objects, and only then calls the constructor. If any lookup
 * returns null it throws a NullPointerException that names the missing resource. Callers read the
 * public final fields to wire up the picker and use getRoot to attach the tree to a window or
 * parent.
 */
package app.colorpicker2;

import widgets.ScrollViewBinding;

import app.util.AppUtils;

import transport.backend.StateDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnono.sketchbook.R;

import layouts.LinearLayoutBinding;

import altezo.alwan.views.AlphaSliderView;
import altezo.alwan.views.ColorDiscView;
import altezo.colorpicker.views.ColorShadesView;
import altezo.colorpicker.views.ColorValueView;
import altezo.colorpicker.views.ColorsGridView;
import altezo.colorpicker.views.SelectedColorView;

public final class ColorPickerBinding {

    /**
     * Wraps the colorSpaceView layout with its alpha slider and color disc; inflate builds it only
     * after both children are found.
     */
    public final LinearLayoutBinding colorSpaceBinding;

    /**
     * Wraps the colorValuesView scroll view with its seven value views, passed as alpha, blue,
     * brightness, green, hue, red and saturation in that order.
     */
    public final ScrollViewBinding colorValuesBinding;

    public final ImageView eyedropperView;

    /**
     * Hex text field; inflate also requires the enclosing hexInputLayout view to exist before it
     * goes on.
     */
    public final TextInputEditText hexEditText;

    /**
     * Wraps materialPaletteView with its color shades view and colors grid.
     */
    public final LinearLayoutBinding materialPaletteBinding;

    public final ImageView materialPalettesIcon;

    public final ImageView pinPageView;

    public final ImageView recentColorsIcon;

    /**
     * Wraps recentColorsView, which inflate casts to ColorsGridView, so that view must be a
     * ColorsGridView or inflation fails with a ClassCastException.
     */
    public final StateDelegate recentColorsBinding;

    public final SelectedColorView selectedColorView;

    public final ImageView valuesIcon;

    public final ImageView wheelIcon;

    /**
     * The inflated layout root, cast to LinearLayout, so the layout's top element must be a
     * LinearLayout; in the same way colorSpaceView and materialPaletteView must be LinearLayouts
     * and colorValuesView a ScrollView.
     */
    public final LinearLayout rootView;

    /**
     * Stores each argument as given with no null checks; inflate reaches this call only after
     * every lookup has succeeded, but direct callers get no such guarantee.
     */
    public ColorPickerBinding(LinearLayout rootView, LinearLayoutBinding colorSpaceBinding, ScrollViewBinding colorValuesBinding, ImageView eyedropperView, TextInputEditText hexEditText, LinearLayoutBinding materialPaletteBinding, ImageView materialPalettesIcon, ImageView pinPageView, ImageView recentColorsIcon, StateDelegate recentColorsBinding, SelectedColorView selectedColorView, ImageView valuesIcon, ImageView wheelIcon) {
        this.rootView = rootView;
        this.colorSpaceBinding = colorSpaceBinding;
        this.colorValuesBinding = colorValuesBinding;
        this.eyedropperView = eyedropperView;
        this.hexEditText = hexEditText;
        this.materialPaletteBinding = materialPaletteBinding;
        this.materialPalettesIcon = materialPalettesIcon;
        this.pinPageView = pinPageView;
        this.recentColorsIcon = recentColorsIcon;
        this.recentColorsBinding = recentColorsBinding;
        this.selectedColorView = selectedColorView;
        this.valuesIcon = valuesIcon;
        this.wheelIcon = wheelIcon;
    }

    /**
     * Lookups run in a fixed nested order: a root-level view, then that sub-layout's children,
     * then the next root-level view. i holds the root-level ID being sought, i2 the ID being
     * sought inside colorSpaceView or colorValuesView, and i3 the ID inside materialPaletteView.
     * Whichever of these is current when a lookup returns null is the ID the thrown message names.
     */
    public static ColorPickerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root and
        // attaches it nowhere, so the caller must add getRoot() to a hierarchy itself.
        View fragment_color_picker = inflater.inflate(R.layout.fragment_color_picker, null, false);
        int i = R.id.colorSpaceView;
        // Searches the whole inflated tree; if this is null, control skips to the last throw with
        // i still set to colorSpaceView.
        View cachedColorSpaceBinding = AppUtils.findChildViewById(fragment_color_picker, R.id.colorSpaceView);
        if (cachedColorSpaceBinding != null) {
            int i2 = R.id.alphaSliderView;
            AlphaSliderView alphaSliderView = (AlphaSliderView) AppUtils.findChildViewById(cachedColorSpaceBinding, R.id.alphaSliderView);
            if (alphaSliderView != null) {
                // The disc is looked up inside colorSpaceView under the same colorSpaceView ID, so
                // the sub-layout must also contain a child with that ID.
                ColorDiscView colorDiscView = (ColorDiscView) AppUtils.findChildViewById(cachedColorSpaceBinding, R.id.colorSpaceView);
                if (colorDiscView != null) {
                    LinearLayoutBinding cachedColorSpaceBinding2 = new LinearLayoutBinding((LinearLayout) cachedColorSpaceBinding, alphaSliderView, colorDiscView, 16);
                    i = R.id.colorValuesView;
                    // If this root-level view is absent, the throw just after this block reports
                    // it through i.
                    View cachedColorValuesBinding = AppUtils.findChildViewById(fragment_color_picker, R.id.colorValuesView);
                    if (cachedColorValuesBinding != null) {
                        i2 = R.id.alphaCard;
                        // From here each child of colorValuesView sets i2 first, so the throw
                        // after this chain names whichever one was null.
                        MaterialCardView materialCardView = (MaterialCardView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.alphaCard);
                        if (materialCardView != null) {
                            i2 = R.id.alphaValueView;
                            ColorValueView colorValueView = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.alphaValueView);
                            if (colorValueView != null) {
                                i2 = R.id.blueValueView;
                                ColorValueView colorValueView2 = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.blueValueView);
                                if (colorValueView2 != null) {
                                    i2 = R.id.brightnessValueView;
                                    ColorValueView colorValueView3 = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.brightnessValueView);
                                    if (colorValueView3 != null) {
                                        i2 = R.id.greenValueView;
                                        ColorValueView colorValueView4 = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.greenValueView);
                                        if (colorValueView4 != null) {
                                            i2 = R.id.hueValueView;
                                            ColorValueView colorValueView5 = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.hueValueView);
                                            if (colorValueView5 != null) {
                                                i2 = R.id.redValueView;
                                                ColorValueView colorValueView6 = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.redValueView);
                                                if (colorValueView6 != null) {
                                                    i2 = R.id.saturationValueView;
                                                    ColorValueView colorValueView7 = (ColorValueView) AppUtils.findChildViewById(cachedColorValuesBinding, R.id.saturationValueView);
                                                    if (colorValueView7 != null) {
                                                        // The seven value views are passed by position, so
                                                        // reordering these arguments would hand the wrong
                                                        // views to ScrollViewBinding.
                                                        ScrollViewBinding cachedColorValuesBinding2 = new ScrollViewBinding((ScrollView) cachedColorValuesBinding, colorValueView, colorValueView2, colorValueView3, colorValueView4, colorValueView5, colorValueView6, colorValueView7, 5);
                                                        i = R.id.eyedropperView;
                                                        ImageView imageView = (ImageView) AppUtils.findChildViewById(fragment_color_picker, R.id.eyedropperView);
                                                        if (imageView != null) {
                                                            i = R.id.hexEditText;
                                                            TextInputEditText hexEditText = (TextInputEditText) AppUtils.findChildViewById(fragment_color_picker, R.id.hexEditText);
                                                            if (hexEditText != null) {
                                                                i = R.id.hexInputLayout;
                                                                // hexInputLayout here, and pageContainer later, are
                                                                // only checked for presence; a null stops inflation
                                                                // like any other missing view.
                                                                TextInputLayout textInputLayout = (TextInputLayout) AppUtils.findChildViewById(fragment_color_picker, R.id.hexInputLayout);
                                                                if (textInputLayout != null) {
                                                                    i = R.id.materialPaletteView;
                                                                    View materialPaletteView = AppUtils.findChildViewById(fragment_color_picker, R.id.materialPaletteView);
                                                                    if (materialPaletteView != null) {
                                                                        int i3 = R.id.materialColorShadesView;
                                                                        // Children of materialPaletteView use i3. On
                                                                        // failure, i3 is copied into i and the name is read
                                                                        // through materialPaletteView's resources.
                                                                        ColorShadesView colorShadesView = (ColorShadesView) AppUtils.findChildViewById(materialPaletteView, R.id.materialColorShadesView);
                                                                        if (colorShadesView != null) {
                                                                            i3 = R.id.materialColorsGridView;
                                                                            ColorsGridView colorsGridView = (ColorsGridView) AppUtils.findChildViewById(materialPaletteView, R.id.materialColorsGridView);
                                                                            if (colorsGridView != null) {
                                                                                LinearLayoutBinding materialPaletteBinding2 = new LinearLayoutBinding((LinearLayout) materialPaletteView, colorShadesView, colorsGridView, 17);
                                                                                i = R.id.materialPalettesIcon;
                                                                                ImageView imageView2 = (ImageView) AppUtils.findChildViewById(fragment_color_picker, R.id.materialPalettesIcon);
                                                                                if (imageView2 != null) {
                                                                                    i = R.id.pageContainer;
                                                                                    FrameLayout frameLayout = (FrameLayout) AppUtils.findChildViewById(fragment_color_picker, R.id.pageContainer);
                                                                                    if (frameLayout != null) {
                                                                                        i = R.id.pinPageView;
                                                                                        ImageView imageView3 = (ImageView) AppUtils.findChildViewById(fragment_color_picker, R.id.pinPageView);
                                                                                        if (imageView3 != null) {
                                                                                            i = R.id.recentColorsIcon;
                                                                                            ImageView imageView4 = (ImageView) AppUtils.findChildViewById(fragment_color_picker, R.id.recentColorsIcon);
                                                                                            if (imageView4 != null) {
                                                                                                i = R.id.recentColorsView;
                                                                                                View recentColorsBinding = AppUtils.findChildViewById(fragment_color_picker, R.id.recentColorsView);
                                                                                                if (recentColorsBinding != null) {
                                                                                                    // recentColorsView is itself the grid: the same view
                                                                                                    // is cast to ColorsGridView and passed for both view
                                                                                                    // arguments.
                                                                                                    StateDelegate recentColorsBinding2 = new StateDelegate(18, (ColorsGridView) recentColorsBinding, (ColorsGridView) recentColorsBinding);
                                                                                                    i = R.id.selectedColorView;
                                                                                                    SelectedColorView selectedColorView = (SelectedColorView) AppUtils.findChildViewById(fragment_color_picker, R.id.selectedColorView);
                                                                                                    if (selectedColorView != null) {
                                                                                                        i = R.id.valuesIcon;
                                                                                                        ImageView imageView5 = (ImageView) AppUtils.findChildViewById(fragment_color_picker, R.id.valuesIcon);
                                                                                                        if (imageView5 != null) {
                                                                                                            i = R.id.wheelIcon;
                                                                                                            ImageView imageView6 = (ImageView) AppUtils.findChildViewById(fragment_color_picker, R.id.wheelIcon);
                                                                                                            if (imageView6 != null) {
                                                                                                                // Reached only when every lookup in the chain
                                                                                                                // returned non-null.
                                                                                                                return new ColorPickerBinding((LinearLayout) fragment_color_picker, cachedColorSpaceBinding2, cachedColorValuesBinding2, imageView, hexEditText, materialPaletteBinding2, imageView2, imageView3, imageView4, recentColorsBinding2, selectedColorView, imageView5, imageView6);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when any root-level lookup after the
                                                                                // material palette fails. For example, if
                                                                                // selectedColorView is absent, i equals
                                                                                // R.id.selectedColorView and the message ends with
                                                                                // the full resource name that getResourceName gives
                                                                                // for it.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(fragment_color_picker.getResources().getResourceName(i)));
                                                                            }
                                                                        }
                                                                        i = i3;
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(materialPaletteView.getResources().getResourceName(i)));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Covers a null eyedropperView, hexEditText,
                                                        // hexInputLayout or materialPaletteView, named by i.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(fragment_color_picker.getResources().getResourceName(i)));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Covers any missing child of colorValuesView, named by i2 and read
                        // through that view's resources.
                        throw new NullPointerException("Missing required view with ID: ".concat(cachedColorValuesBinding.getResources().getResourceName(i2)));
                    }
                    // colorValuesView itself was missing from the root.
                    throw new NullPointerException("Missing required view with ID: ".concat(fragment_color_picker.getResources().getResourceName(i)));
                } else {
                    // When the disc is missing, i2 still holds alphaSliderView from the step
                    // before, so it is reset to name the ID that was actually sought.
                    i2 = R.id.colorSpaceView;
                }
            }
            // Reports a missing alphaSliderView or disc inside colorSpaceView.
            throw new NullPointerException("Missing required view with ID: ".concat(cachedColorSpaceBinding.getResources().getResourceName(i2)));
        }
        // Reached only when colorSpaceView is absent from the root.
        throw new NullPointerException("Missing required view with ID: ".concat(fragment_color_picker.getResources().getResourceName(i)));
    }

    /** The binding's root (ViewBinding's getRoot), as ColorPickerDialog reads it. */
    public LinearLayout getRoot() {
        return rootView;
    }
}
