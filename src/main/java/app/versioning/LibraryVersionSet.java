/*
 * Holds a set of application-provided versions. Both constructor branches start it as a new empty
 * HashSet, so variant only selects which branch runs.
 */
package app.versioning;

import java.util.HashSet;

public final class LibraryVersionSet {

	public final HashSet applicationProvidedVersions;

	public static volatile LibraryVersionSet instance;

	public LibraryVersionSet(int variant) {
		switch (variant) {
			case 1: {
				HashSet set = new HashSet<>();
				applicationProvidedVersions = set;
				return;
			}
			default:
				applicationProvidedVersions = new HashSet<>();
				return;
		}
	}

}
