/*
 * Value identifying a drawing by folder, name and an optional version, with equality, hashing and
 * text over all three fields. withVersion builds a new path that keeps folder and name and
 * replaces only the version, and passing null drops it.
 */
package drawing;

import kotlin.jvm.internal.Intrinsics;

public final class DrawingPath {

    public static final DrawingPath withVersion(DrawingPath path, Integer version) {
        var folder = path.folder;
        var name = path.name;
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(name, "name");
        return new DrawingPath(folder, name, version);
    }

    public final String folder;

    public final String name;

    public final Integer version;

    /**
     * Intrinsics.areEqual treats two null versions as equal, so unversioned paths with the same
     * folder and name match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawingPath)) {
            return false;
        } else {
            DrawingPath path = (DrawingPath) other;
            if (!Intrinsics.areEqual(this.folder, path.folder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, path.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.version, path.version)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // folder and name are non-null from the constructor, so their hashCode calls cannot fail.
        int result = (this.folder.hashCode() * 31 + this.name.hashCode()) * 31;
        Integer version = this.version;
        // A null version contributes 0. Example: folder hash 1 and name hash 2 with no version
        // give (1*31 + 2)*31 = 1023.
        int hashCode = (result + (version == null ? 0 : version.hashCode())) ;
        return hashCode;
    }

    public String toString() {
        return "DrawingPath(folder="  + this.folder + ", name=" + this.name + ", version=" + this.version + ')';
    }

    /**
     * Only folder and name are checked for null; a null version is allowed and means unversioned.
     */
    public DrawingPath(String folder, String name, Integer version) {
        super();
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(name, "name");
        this.folder = folder;
        this.name = name;
        this.version = version;
    }
}
