/*
 * Holds a single lazily created File that BrushImageCache uses as the root folder for brush
 * images.
 */
package app.brush2;

import com.google.android.gms.internal.play_billing.p0_2;

import app.editor.InitTask;

import kotlin.Lazy;

public abstract class BrushDirectory {

    public static final Lazy cacheDir = p0_2.R(new InitTask(25));
}
