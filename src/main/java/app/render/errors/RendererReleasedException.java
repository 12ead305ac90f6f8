package app.render.errors;

/** Thrown when a texture is recycled after its renderer was released (app.drawing.SwitchTask kind 14 reports it). */
public final class RendererReleasedException extends Exception {
}
