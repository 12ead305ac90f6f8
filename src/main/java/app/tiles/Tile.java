package app.tiles;

import drawing.RasmContext;

import functions.Function1;

/** A tile that can be drawn with a {@link RasmContext} and is also a one-argument function. */
public interface Tile extends Function1 {
  /** Draws this tile using the given context. */
  void draw(RasmContext drawingContextD);

  /** Creates another {@link Tile} using the given context. */
  Tile copyWith(RasmContext drawingContext);

  /** The amount of memory taken by this object in bytes. */
  long getSize();

  /** Releases acquired & allocated memory resources (if any) owned by this object. */
  void release();
}
