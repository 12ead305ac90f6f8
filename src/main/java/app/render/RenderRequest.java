package app.render;

import brush.BrushTarget;

import app.image.GpuTextureImage;

import drawing.Layer;

import runtime.Checks;

import functions.Action0;

/** Holds the inputs of a render request and the action to run for it. */
public final class RenderRequest {
  /**
   * Starts false and is the only mutable field; every other field is fixed at construction.
   */
  public boolean ready = false;

  public final BrushTarget target;
  public final Layer source;
  public final GpuTextureImage resultTexture;
  public final int index;
  public final boolean enabled;
  public final Action0 callback;

  public RenderRequest(BrushTarget target, Layer source, GpuTextureImage resultTexture, int index, boolean enabled, Action0 callback) {
    // Only resultTexture is checked here; target, source and callback are stored as given.
    Checks.requireParameter(resultTexture, "resultTexture");

    this.target = target;
    this.source = source;
    this.resultTexture = resultTexture;
    this.index = index;
    this.enabled = enabled;
    this.callback = callback;
  }
}
