package bounds;

/** Compile-only stand-in for RecyclerView's ViewBoundsCheck callback: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface BoundsCallback {
    int parentStart();

    int parentEnd();

    android.view.View childAt(int index);

    int childStart(android.view.View child);

    int childEnd(android.view.View child);
}
