/*
 * Immutable key naming one brush by its set name and id, compared by value so it works in hash
 * sets and maps.
 */
package brush;

import app.util.StringUtils;

import runtime.Checks;

public final class BrushPath {
	public final String setName;
	public final String brushId;

	public BrushPath(String setName, String brushId) {
		Checks.checkParameterNotNull(setName, "setName");
		Checks.checkParameterNotNull(brushId, "id");
		this.setName = setName;
		this.brushId = brushId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof BrushPath))
			return false;

		BrushPath other = (BrushPath) obj;
		if (!Checks.areEqual(setName, other.setName))
			return false;
		if (!Checks.areEqual(brushId, other.brushId))
			return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Combines both fields as 31 * setName hash + brushId hash, matching equals so equal paths
		// share a bucket.
		int result = setName.hashCode();
		result = 31 * result + brushId.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return StringUtils.concat5("BrushPath(setName=", setName, ", id=", brushId, ")");
	}
}
