/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an action id, an
 * optional ViewPredicate filter and an optional argument-type Class, and publishes a set of shared
 * instances built once in the static initializer. Every instance passes through the five-argument
 * constructor. That constructor guarantees action is never null by building a fresh platform
 * action from the id and label when no object is given. Equality and hashing look only at the
 * wrapped action. toString turns the id into a name through NodeInfoCompat.actionName and falls
 * back to the action's label.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import compat.ActionApi34;

public final class AccessibilityActionCompat {

    /**
     * Shared instances for common actions; each is created once when the class is first loaded and
     * is the same object for every caller.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    public static final AccessibilityActionCompat ACTION_SET_PROGRESS;
    public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;
    /**
     * The wrapped platform action; getActionId and toString cast it to
     * AccessibilityNodeInfo.AccessibilityAction, so an object of any other class here makes those
     * calls throw ClassCastException.
     */
    public final Object action;
    /**
     * The id given at construction; toString uses it for the name lookup, while getActionId reads
     * the id from the wrapped action instead.
     */
    public final int id;
    /**
     * Optional view test carried with the action; every constructor call in this class leaves it
     * null.
     */
    public final ViewPredicate filter;
    /**
     * Optional Class tagging the kind of arguments the action takes, such as SetTextAction; null
     * for most of the instances built here.
     */
    public final Class type;

    /**
     * Builds an unlabelled action for the id with an argument type and no filter; the platform
     * action is created from the id because no object is supplied.
     */
    public AccessibilityActionCompat(int id, Class type) {
        this(null, id, null, null, type);
    }

    /**
     * Builds a labelled action for the id with no filter or argument type; a null label gives an
     * unlabelled platform action.
     */
    public AccessibilityActionCompat(String str, int actionId) {
        this((Object) null, actionId, str, null, null);
    }

    /**
     * When actionCompatObject is null, a new platform action is built from actionId and str, so
     * action is never null afterward; otherwise the given object is kept as is and str is ignored.
     */
    public AccessibilityActionCompat(Object actionCompatObject, int actionId, CharSequence str,
                                     ViewPredicate filter, Class type) {
        super();
        this.id = actionId;
        this.filter = filter;
        if (actionCompatObject == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, str);
        } else {
            this.action = actionCompatObject;
        }
        this.type = type;
    }

    /**
     * Reads the id from the wrapped platform action rather than from the id field.
     */
    public final int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    /**
     * Two wrappers are equal exactly when their wrapped actions are equal; id, filter and type are
     * not compared, so wrappers differing only in those still match.
     */
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        } else {
            Object otherAction = ((AccessibilityActionCompat) other).action;
            if (this.action == null) {
                if (otherAction != null) {
                    return false;
                }
            } else if (!this.action.equals(otherAction)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Hashes only the wrapped action so that equal wrappers share a hash code, as equals requires.
     */
    public final int hashCode() {
        return this.action != null ? this.action.hashCode() : 0;
    }

    /**
     * Example: an id that NodeInfoCompat.actionName reports as "ACTION_UNKNOWN" with the label
     * "Share" gives "AccessibilityActionCompat: Share"; with no label the text stays
     * "AccessibilityActionCompat: ACTION_UNKNOWN".
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
        String name = NodeInfoCompat.actionName(this.id);
        if (name.equals("ACTION_UNKNOWN")) {
            AccessibilityNodeInfo.AccessibilityAction platformAction =
                    (AccessibilityNodeInfo.AccessibilityAction) this.action;
            if (platformAction.getLabel() != null) {
                name = platformAction.getLabel().toString();
            }
        }
        builder.append(name);
        return builder.toString();
    }

    static {
        // Typed null passed as the platform object for the scroll-in-direction entry below API 34,
        // which makes the constructor build the action from the resource id instead.
        AccessibilityNodeInfo.AccessibilityAction noAction = null;
        // The first twenty-two entries use ids that double each time from 1 up to 2097152, each a
        // single set bit, and get their platform action built from that id with no label.
        new AccessibilityActionCompat((String) null, 1);
        new AccessibilityActionCompat((String) null, 2);
        new AccessibilityActionCompat((String) null, 4);
        new AccessibilityActionCompat((String) null, 8);
        ACTION_CLICK = new AccessibilityActionCompat((String) null, 16);
        new AccessibilityActionCompat((String) null, 32);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((String) null, 64);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((String) null, 128);
        new AccessibilityActionCompat(256, MoveTextForwardAction.class);
        new AccessibilityActionCompat(512, MoveTextForwardAction.class);
        new AccessibilityActionCompat(1024, MoveTextBackwardAction.class);
        new AccessibilityActionCompat(2048, MoveTextBackwardAction.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat((String) null, 4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat((String) null, 8192);
        new AccessibilityActionCompat((String) null, 16384);
        new AccessibilityActionCompat((String) null, 32768);
        new AccessibilityActionCompat((String) null, 65536);
        new AccessibilityActionCompat(131072, SetSelectionAction.class);
        ACTION_EXPAND = new AccessibilityActionCompat((String) null, 262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat((String) null, 524288);
        ACTION_DISMISS = new AccessibilityActionCompat((String) null, 1048576);
        new AccessibilityActionCompat(2097152, SetTextAction.class);
        // Read once and used by the checks below: where the running SDK is older than the level a
        // platform constant needs, null is passed so the constructor builds a plain action from
        // the android.R.id value instead of reading the constant.
        int sdkInt = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        ACTION_SET_PROGRESS = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, SetProgressAction.class);
        new AccessibilityActionCompat(
                sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowAction.class);
        new AccessibilityActionCompat(
                sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // ActionApi34.scrollInDirection supplies the platform action only from API 34; below that
        // noAction is passed and the constructor fallback applies.
        ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionCompat(
                sdkInt >= 34 ? ActionApi34.scrollInDirection() : noAction,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
