package C5;

import android.view.View;

/**
 * The views of controller_layer_menu (the layer options panel), in the order the layout declares
 * them; the root is the scroll view.
 */
public final class LayerMenuBinding {
    public final View root;
    public final View alphaLockSwitch;
    public final View blendModeDivider;
    public final View blendModeOption;
    public final View clearOption;
    public final View clipSwitch;
    public final View actionButton;
    public final View deleteOption;
    public final View duplicateOption;
    public final View opacitySlider;
    public final View mergeDownOption;
    public final View scrollView;
    /** The opacity slider under the name the panel's owner uses. */
    public final View layerOpacitySlider;

    public LayerMenuBinding(View root, View alphaLockSwitch, View blendModeDivider, View blendModeOption,
                            View clearOption, View clipSwitch, View actionButton, View deleteOption,
                            View duplicateOption, View opacitySlider, View mergeDownOption, View scrollView) {
        this.root = root;
        this.alphaLockSwitch = alphaLockSwitch;
        this.blendModeDivider = blendModeDivider;
        this.blendModeOption = blendModeOption;
        this.clearOption = clearOption;
        this.clipSwitch = clipSwitch;
        this.actionButton = actionButton;
        this.deleteOption = deleteOption;
        this.duplicateOption = duplicateOption;
        this.opacitySlider = opacitySlider;
        this.mergeDownOption = mergeDownOption;
        this.scrollView = scrollView;
        this.layerOpacitySlider = opacitySlider;
    }
}
