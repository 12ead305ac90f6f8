/*
 * Publishes a single shared kotlin Lazy, built from an InitTask, for callers to read its value.
 */
package brush;

import kotlin.Lazy;

import java.io.File;

import brush.tool.core.AppContext;

import com.google.android.gms.internal.play_billing.p0_2;

public abstract class BrushCatalogHolder {
    public static final Lazy brushCatalogLazy =
            p0_2.R(new app.editor.InitTask(15));
}
