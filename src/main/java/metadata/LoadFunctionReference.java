/*
 * A Kotlin function reference named loadFunction, owned by the class s_2. Invoking it with an s_2
 * receiver and a y_2 proto null-checks both arguments and forwards them to receiver.e(proto).
 * getOwner, getName and getSignature give reflection the reference's owner class, name and JVM
 * signature, and the shared instance is created with arity 2.
 */
package metadata;

import Ea.y_2;

import T9.Function2;

import U9.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import U9.Reflection;

import Wa.s_2;

import app.util2.e_2;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
    public static final LoadFunctionReference instance = new LoadFunctionReference(2);

    public LoadFunctionReference(int i) {
        super(i);
    }

    @Override
    public final e_2 getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(s_2.class);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 receiver = (s_2) obj;
        y_2 proto = (y_2) obj2;
        Intrinsics.checkNotNullParameter(receiver, "p0");
        Intrinsics.checkNotNullParameter(proto, "p1");
        return receiver.e(proto);
    }
}
