/*
 * Immutable value pairing a library name, which may be null, with a required version; equality,
 * hashing and the string form each use both fields.
 */
package version;

import java.util.Objects;
import util.text.StringBuilders;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Rejecting a null version here lets equals and hashCode call methods on it without checks.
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
    // Objects.hashCode gives 0 for a null name, so instances without a name still hash, and equal
    // instances get equal hashes.
    return (Objects.hashCode(libraryName) ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAll(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}
