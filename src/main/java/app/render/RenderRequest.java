package app.render;

import brush.BrushTarget;

import app.image.GpuTextureImage;

import drawing.Layer;

import runtime.Checks;

import functions.Action0;

import com.dalnono.brushtool.model.TouchEvents;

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

  /**
   * The stroke goes into a new drawing layer at index: while it is drawn its result shows as a
   * layer of its own (LayerContentSource 6), and BrushExtension inserts that layer with the stroke.
   */
  public boolean getCompletedFullStroke() {
    return enabled;
  }

  /** The layer that the stroke draws into. */
  public int getLayerId() {
    return index;
  }

  /** The stroke's touches, which its DrawStroke action holds. */
  public final TouchEvents rawStrokePath = new TouchEvents();
}
