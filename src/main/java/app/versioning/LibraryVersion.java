/*
 * Value object pairing a library name with a version string, with equals, hashCode and toString
 * over both fields. libraryName may be null and is compared and hashed through Objects; version is
 * required.
 */
package app.versioning;

import java.util.Objects;

public final class LibraryVersion {

	public final String libraryName;

	public final String version;

	/**
	 * version must be non-null or construction throws NullPointerException; libraryName is stored
	 * as given.
	 */
	public LibraryVersion(String libraryName, String version) {
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LibraryVersion) {
			LibraryVersion other = (LibraryVersion) o;
			if (Objects.equals(libraryName, other.libraryName) && version.equals(other.version)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// 0xf4243 equals 1000003, the same multiplier. A null name contributes 0, and equal
		// instances always give equal hashes.
		return (Objects.hashCode(libraryName) ^ 0xf4243) * 1000003 ^ version.hashCode();
	}

	@Override
	public final String toString() {
		return (""
				+ "LibraryVersion{"
				+ "libraryName=" + libraryName
				+ ", version=" + version
				+ "}");
	}
}
