/*
 * Marker interface that adds no members to BaseGroupMarker.
 */
package app.tags;

import app.bridge.BaseGroupMarker;

public interface TagGroupMarker extends BaseGroupMarker {
}
