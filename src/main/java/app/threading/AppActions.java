/*
 * Static helpers used as extensions on an environment handler or a value registry. The two guide
 * helpers log a name and then hand environment actions to RenderThreadHelpers.withRenderer. The
 * two codec helpers look up a decoder or an encoder for a name or a value and return it. When the
 * lookup yields null, they raise a not-found serialization error that names the registry's base
 * class.
 */
package app.threading;

import app.codec.NodeBuilder;
import app.codec.SerializationErrors;
import app.codec.ValueDecoder;
import app.codec.ValueReader;
import app.codec.ValueRegistry;
import drawing.environment.EnvironmentHandler;
import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActions;
import app.editor.actions.EnvironmentAction;
import app.meta.TypeRef;
import app.util.PropertyHost;
import app.util.NullChecks;

import com.dalnono.lantalio.MyApplication;

public abstract class AppActions {
    public static MyApplication app;

    public static final void closeAllGuides(EnvironmentHandler environmentHandler) {
        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
        environmentHandler.log("closeAllGuides");
        RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentAction(0));
    }

    public static final void closeAllGuidesAndSymmetry(EnvironmentHandler environmentHandler) {
        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
        environmentHandler.log("closeAllGuidesAndSymmetry");
        // Both actions run inside one renderer call, with EnvironmentActions first; the second is
        // the same action that closeAllGuides queues on its own.
        RenderThreadHelpers.withRenderer(environmentHandler, env -> { new EnvironmentActions(0).invoke(env); new EnvironmentAction(0).invoke(env); return kotlin.Unit.INSTANCE; });
    }

    public static final ValueDecoder decodeValue(ValueRegistry valueRegistry, ValueReader valueReader, String str) {
        NullChecks.checkNotNullParameter(valueRegistry, "<this>");
        NullChecks.checkNotNullParameter(valueReader, "decoder");
        // The same name string is used for the lookup and, on failure, in the error message.
        ValueDecoder findDecoder = valueRegistry.findDecoder(valueReader, str);
        if (findDecoder != null) {
            return findDecoder;
        }
        SerializationErrors.throwNotFound(valueRegistry.getBaseClass(), str);
        // Reached only if throwNotFound returns; throwing null then raises a NullPointerException,
        // so this method never returns null.
        throw null;
    }

    public static final ValueDecoder encodeValue(ValueRegistry valueRegistry, NodeBuilder nodeBuilder, Object obj) {
        NullChecks.checkNotNullParameter(valueRegistry, "<this>");
        NullChecks.checkNotNullParameter(obj, "value");
        ValueDecoder findEncoder = valueRegistry.findEncoder(nodeBuilder, obj);
        if (findEncoder != null) {
            return findEncoder;
        }
        // The error names the value's runtime class by its simple name and falls back to the
        // TypeRef's string form when that name is null.
        Class<?> cls = obj.getClass();
        TypeRef typeRef = PropertyHost.INSTANCE.getClassRef(cls);
        TypeRef baseClass = valueRegistry.getBaseClass();
        NullChecks.checkNotNullParameter(baseClass, "baseClass");
        String simpleName = typeRef.getSimpleName();
        SerializationErrors.throwNotFound(baseClass, simpleName == null ? String.valueOf(typeRef) : simpleName);
        throw null;
    }
}
