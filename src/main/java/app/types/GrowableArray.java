/*
 * The three fields serve different roles depending on which constructor built the object: an
 * append-only Object array with copy-on-write, a holder for a KeyboardQueue, a holder for a
 * PlainType, or an animation listener over an ActionBarContextView. So each method works only on
 * instances made for it: append needs an Object[] in elements, and the listener callbacks need an
 * ActionBarContextView there. In the listener role, onCancel sets shared so that onEnd skips its
 * work, and onStart clears it again.
 */
package app.types;

import app.queue.QueueItem;

import app.view.ViewAnimationListener;

import app.typemodel.PlainType;

import androidx.appcompat.widget.ActionBarContextView;

import app.platform.ViewUtils;

import app.math.MathUtils;

import collections.KeyboardQueue;

import java.util.Arrays;

public final class GrowableArray implements ViewAnimationListener {
    public Object elements;
    public int size;
    /**
     * For append, true means elements may be referenced elsewhere and must be copied before the
     * next write; in the listener role it marks a cancelled run.
     */
    public boolean shared;

    /** Kind 2 starts an empty array of four slots; any other kind holds a queue and no size. */
    public GrowableArray(int kind) {
        switch (kind) {
            case 2:
                MathUtils.checkCapacity("initialCapacity", 4);
                this.elements = new Object[4];
                this.size = 0;
                return;
            default:
                this.size = -1;
                this.elements = new KeyboardQueue(new QueueItem[16]);
                return;
        }
    }

    @Override
    public void onCancel() {
        this.shared = true;
    }

    @Override
    public void onStart() {
        // Clears the flag, so a cancel from an earlier run does not suppress this run's onEnd.
        ActionBarContextView.a((ActionBarContextView) this.elements);
        this.shared = false;
    }

    @Override
    public void onEnd() {
        if (this.shared) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.elements;
        actionBarContextView.f = null;
        ActionBarContextView.b(actionBarContextView, this.size);
    }

    public GrowableArray(PlainType type, int size, boolean shared) {
        this.elements = type;
        this.size = size;
        this.shared = shared;
    }

    public GrowableArray() {}

    /**
     * Grows by half plus one, and falls back to double the highest power of two in minCapacity - 1
     * when that is too small. For example, old 4 and min 5 gives 4/2+4+1 = 7, while old 4 and min
     * 20 gives highestOneBit(19) = 16, then 32.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means size plus count overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = (oldCapacity >> 1) + oldCapacity + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A doubling past the int range wraps negative and is clamped here.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }

    public void append(Object... values) {
        int length = values.length;
        ViewUtils.checkNoNullElements(length, values);
        int required = this.size + length;
        Object[] current = (Object[]) this.elements;
        if (current.length < required) {
            // Growing always copies, so the new array is private and shared can be cleared.
            this.elements = Arrays.copyOf(current, newCapacity(current.length, required));
            this.shared = false;
        } else if (this.shared) {
            // copy before writing so a shared array stays unchanged
            this.elements = (Object[]) current.clone();
            this.shared = false;
        }
        System.arraycopy(values, 0, (Object[]) this.elements, this.size, length);
        this.size += length;
    }
}
