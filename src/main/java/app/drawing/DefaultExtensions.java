/*
 * Holds the configuration key whose value names the default drawing extension, and reads that
 * value back from a ConfigStore through a reflected property reference.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import drawing.environment.ConfigStore;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.p0_2;

import altezo.brush.BrushExtension;
import altezo.fill.FillExtension;

public abstract class DefaultExtensions {
   /**
    * A single-element array; its only entry is passed to the flag lookup in getDefaultExtension as
    * the property being read.
    */
   public static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DefaultExtensions.class, "defaultExtension", "getDefaultExtension(Lraedapps/rasm/environment/DrawingEnvironmentConfig;)Lkotlin/reflect/KClass;", 1))};
   public static final KClass brushExtensionClass = Reflection.getOrCreateKotlinClass(BrushExtension.class);
   public static final KClass fillExtensionClass = Reflection.getOrCreateKotlinClass(FillExtension.class);
   public static final q0_2 defaultExtensionFlag;

   public static final KClass getDefaultExtension(ConfigStore config) {
      Intrinsics.checkNotNullParameter(config, "<this>");
      // The lookup result is cast to KClass without a check, so the stored value must be a KClass.
      return (KClass)defaultExtensionFlag.j(config, properties[0]);
   }

   static {
      // Built from the key "rasm-environment/defaultExtension" together with brushExtensionClass,
      // which is why the static fields above must be initialised first.
      defaultExtensionFlag = p0_2.w("rasm-environment/defaultExtension", brushExtensionClass, null);
   }
}
