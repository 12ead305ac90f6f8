/*
 * Marker interface that adds no members to BaseMarker.
 */
package app.tags;

import app.bridge.BaseMarker;

public interface TagMarker extends BaseMarker {
}
