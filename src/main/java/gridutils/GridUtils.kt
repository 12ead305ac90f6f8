package gridutils

import altezo.grid.GridExtension
import drawing.environment.BaseEnvironment

/** The open grid guide of the environment, or null. */
fun BaseEnvironment.getGridExtension(): GridExtension? = extensions.get(GridExtension::class)
