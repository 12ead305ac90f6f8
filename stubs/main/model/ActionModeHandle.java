package model;

/** Compile-only stand-in for appcompat's ActionMode: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public abstract class ActionModeHandle extends androidx.appcompat.view.ActionMode {
}
