/*
 * One Action0 class serves two tasks, chosen by caseIndex. Case 0 builds a PerspectiveExtension,
 * and any other value tears the perspective state down.
 */
package perspective;

import kotlin.jvm.functions.Function0;

import drawing.environment.BaseEnvironment;

import core.Unit;

import kotlin.jvm.internal.Reflection;

import caltazo.CaltaZoKt;

import functions.Action0;

import altezo.perspective.PerspectiveExtension;

public final class PerspectiveTask implements Action0 {
    public final int caseIndex;
    public final BaseEnvironment settings;

    public final Function0 callback;

    public PerspectiveTask(BaseEnvironment baseEnvironment, Function0 providerFactory, int i) {
        this.caseIndex = i;
        this.settings = baseEnvironment;
        this.callback = providerFactory;
    }

    @Override // functions.Action0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The extension receives a case-1 task with the same environment and callback, so
                // invoking that task later runs the teardown branch.
                return new PerspectiveExtension(this.settings.values, this.settings.config.drawing.size, this.settings.transformation, new PerspectiveTask(this.settings, this.callback, 1));
            default:
                BaseEnvironment baseEnvironment = this.settings;
                // Installs the callback that returns null for every brush, invokes the stored
                // callback, and then removes the extension by its Kotlin class, in that order.
                CaltaZoKt.setBrushEventsMapperFactory(baseEnvironment.values, BrushIgnoreCallback.instance);
                this.callback.invoke();
                baseEnvironment.extensions.remove(Reflection.getOrCreateKotlinClass(PerspectiveExtension.class));
                return Unit.instance;
        }
    }
}
