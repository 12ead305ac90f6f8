package app.tiles;

import context.RasmContext;

/** A tile that can be drawn with a {@link RasmContext}. */
public interface Tile {
  /** Draws this tile using the given context. */
  void draw(RasmContext drawingContextD);

  /** Creates another {@link Tile} using the given context. */
  Tile copyWith(RasmContext drawingContext);

  /** The amount of memory taken by this object in bytes. */
  long getSize();

  /** Releases acquired & allocated memory resources (if any) owned by this object. */
  void release();
}
