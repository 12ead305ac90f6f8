package menu;

/** Compile-only stand-in for androidx.core's SupportMenu: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface MenuModel extends androidx.core.internal.view.SupportMenu {
}
