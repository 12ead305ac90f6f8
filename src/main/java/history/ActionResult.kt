package history

/** The opposite of an action is an action. */
typealias ActionResult = Action
