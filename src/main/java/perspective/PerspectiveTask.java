package perspective;

import app.drawing.tasks.ProviderFactory;

import drawing.environment.BaseEnvironment;

import core.Unit;

import runtime.Reflection;

import caltazo.CaltaZoKt;

import functions.Action0;

import altezo.perspective.PerspectiveExtension;

/**
 * Case 0 builds the perspective extension and hands it a case-1 task as its exit action. Any other
 * index runs that exit.
 */
public final class PerspectiveTask implements Action0 {
    public final int caseIndex;
    public final BaseEnvironment settings;

    public final ProviderFactory callback;

    public PerspectiveTask(BaseEnvironment baseEnvironment, ProviderFactory providerFactory, int i) {
        this.caseIndex = i;
        this.settings = baseEnvironment;
        this.callback = providerFactory;
    }

    @Override // functions.Action0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new PerspectiveExtension(this.settings.values, this.settings.config.config.entries, this.settings.transformationAlias, new PerspectiveTask(this.settings, this.callback, 1));
            default:
                BaseEnvironment baseEnvironment = this.settings;
                // The brush mapper is reset and the callback runs before the extension is removed
                // from the environment.
                CaltaZoKt.setBrushEventsMapperFactory(baseEnvironment.values, BrushIgnoreCallback.instance);
                this.callback.invoke();
                baseEnvironment.extensions.remove(Reflection.factory.getOrCreateKotlinClass(PerspectiveExtension.class));
                return Unit.instance;
        }
    }
}
