/*
 * No-argument function whose kind picks one action on a drawing environment: it activates or
 * deactivates an extension, requests a render, or builds an extension. Kinds 0, 5 and 6 hide the
 * curve, line or oval guide. Kinds 1 and 8 create the transformation and background extensions,
 * giving each a factory of kind 2 or 9 that deactivates that same extension. Every kind except 1
 * and 8 returns Unit.
 */
package app.drawing.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import E9.k;

import T9.a_2;

import U9.A_2;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;

import caltazo.CaltaZoKt;

import linetool.LineBrushMapper;

import ovaltool.OvalBrushMapper;

import altezo.background.BackgroundExtension;
import altezo.brush.BrushExtension;
import altezo.curve.CurveExtension;
import altezo.drawingtransformation.DrawingTransformationExtension;
import altezo.eyedropper.EyeDropperExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.pixelselector.PixelSelectionExtension;

public final class ExtensionFactory implements a_2 {

    /**
     * Only 0 to 9 have their own case; any other value activates BrushExtension.
     */
    public final int kind;
    public final BaseEnvironment context;


    public ExtensionFactory(BaseEnvironment context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        switch (kind) {


            // Hiding a guide runs three steps in order: it installs the brush events mapper
            // factory, logs the event, then deactivates the extension. Line and oval install
            // LineBrushMapper and OvalBrushMapper, where the curve installs BrushNoOp.
            case 0: {
                BaseEnvironment environment = this.context;
                CaltaZoKt.setBrushEventsMapperFactory(environment.values, BrushNoOp.INSTANCE);
                // The logged event carries one k pair that names the hidden shape.
                environment.logger.logEvent("hide_shape_guide", new k[]{new k("shape", "curve")});
                environment.extensions.deactivate(A_2.a.b(CurveExtension.class));
                return Unit.INSTANCE;
            }


            // The nested factory shares this context, so the extension can later deactivate itself
            // by invoking it.
            case 1: {
                return new DrawingTransformationExtension(new ExtensionFactory(context, 2));
            }

            case 2: {
                context.extensions.deactivate(A_2.a.b(DrawingTransformationExtension.class));
                return Unit.INSTANCE;
            }


            // Needs a DrawingEnvironment; any other BaseEnvironment fails the cast with a
            // ClassCastException.
            case 3: {
                ((DrawingEnvironment) context).renderer.requestRender();
                return Unit.INSTANCE;
            }

            case 4: {
                BaseEnvironment environment = context;
                Intrinsics.checkNotNullParameter(environment, "<this>");
                environment.extensions.deactivate(A_2.a.b(EyeDropperExtension.class));
                return Unit.INSTANCE;
            }


            case 5: {
                BaseEnvironment environment = context;
                CaltaZoKt.setBrushEventsMapperFactory(environment.values, LineBrushMapper.INSTANCE);
                environment.logger.logEvent("hide_shape_guide", new k[]{new k("shape", "line")});
                environment.extensions.deactivate(A_2.a.b(LineExtension.class));
                return Unit.INSTANCE;
            }


            case 6: {
                BaseEnvironment environment = context;
                CaltaZoKt.setBrushEventsMapperFactory(environment.values, OvalBrushMapper.INSTANCE);
                environment.logger.logEvent("hide_shape_guide", new k[]{new k("shape", "oval")});
                environment.extensions.deactivate(A_2.a.b(OvalExtension.class));
                return Unit.INSTANCE;
            }


            case 7: {
                context.extensions.activate(A_2.a.b(PixelSelectionExtension.class));
                return Unit.INSTANCE;
            }


            case 8: {
                // Mirrors kind 1: kind 9 is the matching deactivation for BackgroundExtension.
                return new BackgroundExtension(new ExtensionFactory(context, 9));
            }


            case 9: {
                BaseEnvironment environment = context;
                Intrinsics.checkNotNullParameter(environment, "<this>");
                environment.extensions.deactivate(A_2.a.b(BackgroundExtension.class));
                return Unit.INSTANCE;
            }


            default: {
                context.extensions.activate(A_2.a.b(BrushExtension.class));
                return Unit.INSTANCE;
            }
        }


    }
}
