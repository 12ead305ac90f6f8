package selection;

/** Gap: the state that app.editor.actions.DispatchFunction2 kind 14 hands to its composable; found nowhere, and nothing in the program creates that kind. */
public final class SelectionState {
}
