package app.egl;

/** app.gl.EglContextFactory's config attributes and context creation, under the name the EGL holder uses. */
public abstract class EglContexts extends app.gl.EglContextFactory {
    public static final int[] configAttributes = configAttribs;
}
