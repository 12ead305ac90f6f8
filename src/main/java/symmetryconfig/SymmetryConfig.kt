/*
 * Exposes symmetry settings as ConfigStore extension properties. Each one reads and writes through
 * a delegate of SymmetrySettings, passing the metadata at a fixed index of
 * SymmetrySettings.delegates.
 */
package symmetryconfig

import app.util.SymmetrySettings
import drawing.environment.ConfigStore

/** Locked: the symmetry's handles don't move (and take no touches). */
val ConfigStore.isSymmetryEnabled: Boolean
    get() = SymmetrySettings.getLocked(this)

/**
 * Uses index 2. The getter's cast throws if the stored value is not a Boolean.
 */
var ConfigStore.isSymmetryRotational: Boolean
    get() = SymmetrySettings.rotationalDelegate.getValue(this, SymmetrySettings.delegates[2]) as Boolean
    set(value) = SymmetrySettings.rotationalDelegate.setValue(this, SymmetrySettings.delegates[2], value)

/**
 * Uses index 3. When the symmetry is rotational, SymmetryViewData draws one axis per segment.
 */
var ConfigStore.symmetryRotationalSegments: Int
    get() = SymmetrySettings.rotationalSegmentsDelegate.getValue(this, SymmetrySettings.delegates[3]) as Int
    set(value) = SymmetrySettings.rotationalSegmentsDelegate.setValue(this, SymmetrySettings.delegates[3], value)

/**
 * Uses index 4. In the mirror case SymmetryViewData draws count / 2 lines, at least one; for
 * example, 6 gives 3 lines.
 */
var ConfigStore.symmetryNonRotationalSegments: Int
    get() = SymmetrySettings.nonRotationalSegmentsDelegate.getValue(this, SymmetrySettings.delegates[4]) as Int
    set(value) = SymmetrySettings.nonRotationalSegmentsDelegate.setValue(this, SymmetrySettings.delegates[4], value)
