/*
 * Runs one of three handlers chosen by an index, each casting its receiver and argument to the
 * types it needs. Index 5 turns a key event on a text field either into a typed character,
 * composed with any pending dead-key accent, or into a mapped key command that edits a prepared
 * selection and reports the change through onValueChange. Index 6 adds a change listener to a
 * hover handler's listener vector, and index 7 asks Android's FocusFinder for the next view in a
 * focus direction and requests focus there. Indexes 5 and 7 return a Boolean saying whether the
 * event was used, index 6 returns Unit, and any other index throws.
 */
package app.gesture2;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.util.common.AppUtils;
import app.util.common.KeyInput;

import editing.CommitTextCommand;
import editing.TextValue;

import focus.FocusDirection;
import focus.FocusUtils;

import functions.Action0;
import functions.Function1;

import graphics.RectConverter;

import internal.BooleanHolder;
import internal.Intrinsics;

import lang.Unit;

import platform.HoverHandler;

import shapes.FloatRect;

import snapshot.ItemVector;

import text.RangeUtils;

import textedit.PreparedSelection;
import textedit.SelectionState;

import textinput.DeadKeyCombiner;
import textinput.KeyCommandAction;
import textinput.KeyInputHandler;
import textinput.UndoState;

// Library code that R8 merged into app/gesture2/DispatchFunction.java (kinds 5-7), moved aside here (Compose
// foundation's text-field key input, Compose ui's AndroidComposeView end-apply listener and focus move in
// children): nothing in the program creates these kinds and the real libraries serve them.
public abstract class DispatchFunctionLibrary {

    /**
     * The receiver must match the index: a KeyInputHandler for 5, a HoverHandler for 6 and 7. A
     * wrong type fails with ClassCastException.
     */
    public static Object invoke(int dispatchIndex, Object receiver, Object obj) {
        Rect rect;
        switch (dispatchIndex) {
            case 5: {
                KeyEvent keyEvent = ((KeyInput) obj).keyEvent;
                KeyInputHandler inputHandler = (KeyInputHandler) receiver;
                SelectionState selectionState = inputHandler.selectionState;
                boolean editable = inputHandler.editable;
                int action = keyEvent.getAction();
                boolean handled = true;
                CommitTextCommand commitCommand;
                // Action 0 is KeyEvent.ACTION_DOWN. Control characters, and keys whose
                // getUnicodeChar is 0 (isISOControl(0) is true), skip typing and go to the command
                // mapping below.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = inputHandler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A dead key only remembers its accent; the next key press combines with it
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The high bit is KeyCharacterMap.COMBINING_ACCENT, and masking with
                        // 0x7fffffff keeps the accent itself. A null codePoint means nothing is
                        // typed for this press.
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = combiner.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            combiner.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and the key have no combined
                            // form. In that case the key's own character is typed and the accent
                            // is dropped, because pendingDeadChar was already cleared.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a supplementary code point as its surrogate pair,
                        // so the committed string can be two chars long.
                        String s = new StringBuilder().appendCodePoint(intValue).toString();
                        commitCommand = new CommitTextCommand(s, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                if (commitCommand != null) {
                    // On a read-only field the character is not committed and the event is
                    // reported unhandled. It then falls through to whatever handles keys after
                    // this one.
                    if (editable) {
                        inputHandler.applyCommands(com.bumptech.glide.c_2.B(commitCommand));
                        selectionState.cachedValue = null;
                    } else {
                        handled = false;
                    }
                } else if (AppUtils.toKeyPhase(keyEvent) == 2) {
                    // A mapped command of 0 means the key has no command, so the event stays
                    // unhandled.
                    int keyCommand = inputHandler.keyMapping.map(keyEvent);
                    if (keyCommand != 0) {
                        // 0 for commands that leave the text unchanged and may run when not editable
                        int modifiesText = 1;
                        // The first group keeps the text unchanged and may run on a read-only
                        // field. Commands 18–25 and 44–48 leave modifiesText at 1 and need an
                        // editable field. Any other number reaches throw null, which throws a
                        // NullPointerException.
                        switch (keyCommand) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                modifiesText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        if (modifiesText == 0 || editable) {
                            // consumed starts true, and the command action may set it false. Its
                            // final value becomes the method's result, so a command can run and
                            // still report the key unhandled.
                            BooleanHolder consumed = new BooleanHolder(0);
                            consumed.value = true;
                            KeyCommandAction commandAction = new KeyCommandAction(keyCommand, inputHandler, consumed);
                            TextValue textValue;
                            // The command edits this PreparedSelection in place. It is built from
                            // the field's current value, its offset mapping, its layout result and
                            // the shared selection state, and textValue keeps the old value for
                            // the comparison below.
                            PreparedSelection preparedSelection = new PreparedSelection(textValue = inputHandler.textValue,
                                    inputHandler.offsetMapping, inputHandler.layoutHolder.layoutResult(), selectionState);
                            commandAction.invoke(preparedSelection);
                            // onValueChange fires only when the selection range or the text
                            // differs from the old value. A command that moved nothing produces no
                            // callback.
                            if (!RangeUtils.sameRange(preparedSelection.selection, textValue.selection)
                                    || !Intrinsics.areEqual(preparedSelection.text, textValue.text)) {
                                Function1 onValueChange = inputHandler.onValueChange;
                                long newSelection = preparedSelection.selection;
                                onValueChange.invoke(TextValue.copy(textValue, preparedSelection.text, newSelection, 4));
                            }
                            // The undo state is told to take a snapshot after each command that
                            // runs, even one that left the text unchanged.
                            UndoState undoState = inputHandler.undoState;
                            if (undoState != null) {
                                undoState.forceSnapshot = true;
                            }
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 6: {
                Action0 action0 = (Action0) obj;
                ItemVector changeListeners = ((HoverHandler) receiver).changeListeners;
                // The contains check makes registration idempotent. Passing the same listener
                // twice leaves a single entry.
                if (!changeListeners.contains(action0)) {
                    changeListeners.add(action0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int direction = ((FocusDirection) obj).value;
                HoverHandler hoverHandler = (HoverHandler) receiver;
                hoverHandler.getClass();
                boolean moved;
                // Directions 7 and 8 are answered false at once, without any focus search.
                if (direction != 7 && direction != 8) {
                    // toViewDirection returns null for a direction value it cannot map, and that
                    // case throws IllegalStateException instead of searching.
                    Number viewDirection = FocusUtils.toViewDirection(direction);
                    if (viewDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = viewDirection.intValue();
                    FloatRect focusRect = hoverHandler.focusRect();
                    // With a focus rect, the search starts from that rect converted to an Android
                    // Rect. Without one, it starts from the handler's currently focused
                    // descendant.
                    if (focusRect != null) {
                        rect = RectConverter.toAndroidRect(focusRect);
                    } else {
                        rect = null;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextFocus;
                    if (rect == null) {
                        nextFocus = focusFinder.findNextFocus(hoverHandler, hoverHandler.findFocus(), intValue);
                    } else {
                        nextFocus = focusFinder.findNextFocusFromRect(hoverHandler, rect, intValue);
                    }
                    // No candidate view means false. Otherwise the result is whatever
                    // requestFocusIn reports, which is also given the direction and the starting
                    // rect, possibly null.
                    if (nextFocus != null) {
                        moved = FocusUtils.requestFocusIn(nextFocus, intValue, rect);
                    } else {
                        moved = false;
                    }
                } else {
                    moved = false;
                }
                return Boolean.valueOf(moved);
            }
            default:
                // Only indexes 5, 6 and 7 are handled; every other index throws
                // IllegalArgumentException.
                throw new IllegalArgumentException();
        }
    }
}
