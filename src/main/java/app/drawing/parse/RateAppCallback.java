/*
 * Turns a one-argument callback into a no-argument task, with the kind deciding which value is
 * passed to the callback. Kind 0 passes the current drawing environment, which is how
 * RendererHelpers.withCurrentRenderer hands the environment to its action. Every other kind passes
 * a fixed RateAppResponse, and invoke always returns A_2.a.
 */
package app.drawing.parse;

import D9.A_2;

import S9.k;

import app.drawing.environment.DrawingEnvironment;

import com.dalnono.lantalio.gallery.rateapp.RateAppResponse;

import session.DrawingSession;

public final class RateAppCallback implements S9.a_2 {
    public final int kind;
    public final k callback;

    @Override
    public final Object invoke() {
        // Kinds 1, 4, 5 and 8 map to Exit, and kinds 2 and 7 to SendFeedback. Kind 3 maps to
        // NotEnjoyingTheApp, while kind 6 and any unlisted kind map to Rate.
        switch (this.kind) {
            case 0: {
                // The environment is read when invoke runs, not when the object is built. A task
                // queued for later therefore sees whichever environment is current at that moment.
                DrawingEnvironment drawingEnvironment = DrawingSession.currentEnvironment();
                T9.k.d(drawingEnvironment);
                this.callback.invoke(drawingEnvironment);
                break;
            }
            case 1: {
                this.callback.invoke(RateAppResponse.Exit);
                break;
            }
            case 2: {
                this.callback.invoke(RateAppResponse.SendFeedback);
                break;
            }
            case 3: {
                this.callback.invoke(RateAppResponse.NotEnjoyingTheApp);
                break;
            }
            case 4: {
                this.callback.invoke(RateAppResponse.Exit);
                break;
            }
            case 5: {
                this.callback.invoke(RateAppResponse.Exit);
                break;
            }
            case 6: {
                this.callback.invoke(RateAppResponse.Rate);
                break;
            }
            case 7: {
                this.callback.invoke(RateAppResponse.SendFeedback);
                break;
            }
            case 8: {
                this.callback.invoke(RateAppResponse.Exit);
                break;
            }
            default: {
                this.callback.invoke(RateAppResponse.Rate);
            }
        }
        return A_2.a;
    }

    public RateAppCallback(k callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
