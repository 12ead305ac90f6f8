package app.tiles;

import java.util.List;

/** A list of tiles. */
public final class TileSet {
  public final List<Tile> tiles;

  public TileSet(List<Tile> tiles) {
    this.tiles = tiles;
  }

  /** The amount of memory taken by these tiles in bytes. */
  public final long totalSize() {
    // Sum of every tile's size in bytes; an empty list gives 0.
    long size = 0;

    for (final Tile tile : tiles) {
      size += tile.getSize();
    }

    return size;
  }

  /** Releases acquired & allocated memory resources (if any) owned by these tiles. */
  public final void releaseAll() {
    // Tiles stay in the list after release.
    for (Tile tile : tiles) {
      tile.release();
    }
  }
}
