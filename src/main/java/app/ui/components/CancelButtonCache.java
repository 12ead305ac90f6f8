/*
 * Builds one shared a_2 around CancelButtonLabel.instance, with a fixed key, when the class loads.
 */
package app.ui.components;

import i0.a_2;

public abstract class CancelButtonCache {
    public static final a_2 cancelButtonContent = new a_2(-111342991, CancelButtonLabel.instance, false);
}
