/*
 * Holds the configuration property for canvas rotation along with a reflected property reference
 * for reading it.
 */
package app.settings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

public abstract class CanvasRotationSettings {
   public static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CanvasRotationSettings.class, "enableCanvasRotation", "getEnableCanvasRotation(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Z", 1))};
   /**
    * Built from the key "canvas-rotation" with Boolean.TRUE given alongside it.
    */
   public static final q0_2 canvasRotationFlag = EnvironmentAccessors.configProperty("canvas-rotation", Boolean.TRUE, null);
}
