package app.drawing.environment

/** The environment of a drawing (drawing.environment.BaseEnvironment; this package's DrawingEnvironment.java is its second version, left out). */
typealias DrawingEnvironment = drawing.environment.BaseEnvironment
