// Moved aside from ComponentDelegate.java and left out of the build: the library callbacks that R8 merged into the holder
// (its interfaces and their members, the constructors that no built code calls, and the FrameMetricsAggregator of its
// int constructor's other kinds), and kind 0, the colour sliders' binding, which no first-commit line creates and whose
// databinding.BrushesBinding is found nowhere.
package app.colorpicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import c2.A_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.measurement.q0_2;

import databinding.BrushesBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

import p.I0_2;
import p.T0_2;

import altezo.colorpicker.views.ColorValueView;

import w2.P_2;
import w2.Q_2;
import w2.p0_2;

import y.B_2;
import y.D_2;
import y.z0_2;

/**
 * One object serves many unrelated callback interfaces: each constructor stores a kind and a
 * target, and each interface method casts target to the one type it needs and delegates to it. A
 * method therefore works only on an instance whose constructor stored a target of that type; any
 * other instance fails with ClassCastException, or with NullPointerException when target is null.
 * Only h and s branch on kind.
 */
public class ComponentDelegateLibrary implements o.j_2, g.b_2, u7.b_2, u2.c_2, p0_2, t4.h, w6.a_2, S3.a_2, y.q_2, z0_2, N4.h {

    /**
     * Read only by h and s; constructors set it to 0, 7, 13, 21, 22, 23 or 24, or to the caller's
     * value, while the int constructor leaves it at 0.
     */
    private int kind;

    /**
     * Whatever the constructor chose: a view, a receiver, a binding, an array of arcs or a spec;
     * it is assigned only in constructors.
     */
    private Object target;

    private final void ignoreMenu(o.l menu) {}

    /**
     * Reads the controller from target before the null check, so a wrong target fails even when
     * settings are null. A null settings result logs a warning and returns B4.g_2.G(null) without
     * touching the controller; otherwise the two results built from the controller go to B4.g_2.a0
     * as one list.
     */
    @Override
    public N4.s_2 G(Object result) {
        G6.c_2 settings = (G6.c_2) result;
        y6.l controller = ((y6.j_2) target).e;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return B4.g_2.G(null);
        }
        return B4.g_2.a0(Arrays.asList(new N4.i_2[]{y6.l.a(controller), controller.m.k(null, controller.e.a)}));
    }

    /**
     * Always returns false; the getClass call only makes a null target throw NullPointerException.
     */
    @Override
    public boolean a() {
        ((q0_2) target).getClass();
        return false;
    }

    /**
     * Writes the interface token, then a presence flag (0 for null data, or 1 followed by data's
     * parcel form), and sends it as transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so no
     * reply parcel is passed. The parcel is recycled in finally even if transact throws, and
     * taskSource is touched only after a send that did not throw.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            u4.f_2 connection = (w4.c_2) client;
            N4.j_2 taskSource = (N4.j_2) completion;
            E4.a_2 service = (w4.a_2) connection.getService();
            u4.p_2 data = (u4.p_2) target;
            service.getClass();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            int ignored = E4.b_2.a;
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                service.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskSource.a.m(null);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked RemoteException from transact, propagates
            // unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long b(y.p_2 start, y.p_2 end, y.p_2 velocity) {
        return ((q0_2) target).b(start, end, velocity);
    }

    /**
     * Subtracts the top margin from P_2.E(view): with E at 100 and topMargin 8 it returns 92. q
     * does the mirror step, adding bottomMargin to P_2.y(view). The layout params must be Q_2 or
     * the cast throws.
     */
    @Override
    public int c(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (Q_2) view.getLayoutParams();
        return P_2.E(view) - layoutParams.topMargin;
    }

    /**
     * Passes target's seven fields a to g to x3.o_2 in that order, each cast to the type its
     * position expects.
     */
    @Override
    public Object d() {
        E6.e_2 source;
        return new x3.o_2((A3.e_2) (source = (E6.e_2) target).a, (A3.e_2) source.b, (A3.e_2) source.c, (A3.e_2) source.d, (x3.k) source.e,
                (x3.k) source.f, (D6.a_2) source.g);
    }

    @Override
    public y.p_2 e(long playTimeNanos, y.p_2 start, y.p_2 end, y.p_2 velocity) {
        return ((q0_2) target).e(playTimeNanos, start, end, velocity);
    }

    /**
     * Takes the billing response code from the result intent and forwards it, with the intent
     * extras (null when the intent is null), to the activity's receiver if one is set. It logs
     * unless resultCode is -1, Activity.RESULT_OK, and the response code is 0; the activity is
     * finished after the receiver has been told.
     */
    @Override
    public void f(Object output) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        g.a_2 result = (g.a_2) output;
        activity.getClass();
        Intent data = result.b;
        int responseCode = com.google.android.gms.internal.play_billing.u_2.e(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.y;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.a;
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.u_2.h("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Builds a new s7.l around target's a field on every call; nothing is cached.
     */
    @Override
    public Object get() {
        S6.b_2 component = (S6.b_2) ((F5.f_2) target).a;
        return new s7.l(component);
    }

    /**
     * Kind 1 offers the click to the menu view's listener, kind 2 to the item-click handler, and
     * any other kind reports it unhandled.
     */
    @Override
    public boolean h(o.l menu, MenuItem item) {
        switch (kind) {
            case 1:
                {
                    p.l listener = ((ActionMenuView) target).z;
                    if (listener != null) {
                        // Walks the toolbar's providers in order and stops at the first whose o()
                        // returns true; an empty list, or one where none returns true, yields
                        // false.
                        Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) ((T0_2) listener).a).G.d).iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                        } while (!((A_2) iterator.next()).a.o());
                        return true;
                    }
                    return false;
                }
            case 2:
                {
                    E8.a_2 handler = ((I0_2) target).c;
                    boolean handled;
                    // With a handler the item goes to its Function1 and the click counts as
                    // handled whatever the function does; without one it is unhandled.
                    if (handler != null) {
                        Function1 onItemClick = (Function1) handler.b;
                        onItemClick.invoke(item);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    ((Toolbar) target).getClass();
                    return false;
                }
        }
    }

    /**
     * Names the result code for the log, then stores it as the receiver's result code. Codes not
     * listed, such as 9, get no name but are still logged and stored.
     */
    @Override
    public void i(int resultCode, Object data) {
        String message;
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors, and only for them is data cast to Throwable,
        // so it must then be a Throwable or null.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public int j() {
        return ((P_2) target).J();
    }

    @Override
    public y.p_2 k(long playTimeNanos, y.p_2 start, y.p_2 end, y.p_2 velocity) {
        return ((q0_2) target).k(playTimeNanos, start, end, velocity);
    }

    @Override
    public int l() {
        P_2 layoutManager = (P_2) target;
        return layoutManager.o - layoutManager.G();
    }

    @Override
    public y.p_2 n(y.p_2 start, y.p_2 end, y.p_2 velocity) {
        return ((q0_2) target).n(start, end, velocity);
    }

    @Override
    public View o(int index) {
        return ((P_2) target).u(index);
    }

    @Override
    public int q(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (Q_2) view.getLayoutParams();
        return P_2.y(view) + layoutParams.bottomMargin;
    }

    @Override
    public void r(Bundle bundle) {
        ((o6.c_2) (o6.b_2) target).a("clx", "_ae", bundle);
    }

    /**
     * Kind 1 forwards to the menu view's own callback, which runs the branch for that callback's
     * kind; kind 2 does nothing; other kinds skip notifying when the toolbar's presenter exists
     * and h() returns true, and otherwise call s() on each provider.
     */
    @Override
    public void s(o.l menu) {
        switch (kind) {
            case 1:
                {
                    ComponentDelegateLibrary callback = ((ActionMenuView) target).u;
                    if (callback != null) {
                        callback.s(menu);
                    }
                    return;
                }
            case 2:
                break;
            default:
                {
                    Toolbar toolbar = (Toolbar) target;
                    p.i_2 presenter = toolbar.a.t;
                    if (presenter != null && presenter.h()) {
                        break;
                    }
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or
                    // removed during the loop do not disturb it.
                    for (A_2 provider : (CopyOnWriteArrayList<A_2>) toolbar.G.d) {
                        provider.a.s();
                    }
                    break;
                }
        }
    }

    public void forward(r3.f_2 value) {
        ob.p0_2 receiver = (ob.s_2) target;
        receiver.S(value);
    }

    /**
     * Drops the first weak reference whose referent is this very activity (identity, not equals),
     * then removes the aggregator's listener from the activity's window whether or not a reference
     * was found.
     */
    public void removeActivity(Activity activity) {
        i6.o_2 aggregator = (i6.o_2) target;
        ArrayList activities = (ArrayList) aggregator.c;
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            if (reference.get() == activity) {
                activities.remove(reference);
                // Stopping right after the list removal keeps the iterator from advancing over a
                // modified ArrayList, which would throw ConcurrentModificationException.
                break;
            }
        }
        // The listener is the one the int constructor built around the aggregator, the same object
        // for every tracked activity.
        activity.getWindow().removeOnFrameMetricsAvailableListener((w1.g_2) aggregator.d);
    }

    /**
     * Target must be the binding stored by the kind-0 constructor; each of the seven colour
     * components goes to its own slider.
     */
    public void setColor(ColorState color) {
        BrushesBinding binding = (BrushesBinding) target;
        ((ColorValueView) binding.hue).setValue(color.hue);
        ((ColorValueView) binding.saturation).setValue(color.saturation);
        ((ColorValueView) binding.value).setValue(color.value);
        ((ColorValueView) binding.red).setValue(color.red);
        ((ColorValueView) binding.green).setValue(color.green);
        ((ColorValueView) binding.blue).setValue(color.blue);
        ((ColorValueView) binding.alpha).setValue(color.alpha);
    }

    /**
     * Only records the kind; target stays null.
     */
    public ComponentDelegateLibrary(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Keeps the wrapper's a field, not the wrapper itself.
     */
    public ComponentDelegateLibrary(T0_2 wrapper) {
        kind = 7;
        target = (com.google.android.gms.internal.play_billing.r_2) wrapper.a;
    }

    /**
     * Keeps the group's overlay, not the group.
     */
    public ComponentDelegateLibrary(ViewGroup group) {
        kind = 13;
        target = group.getOverlay();
    }

    /**
     * The index is ignored: every index gets the same target, which must be the D_2 set by the
     * kind-22 constructor.
     */
    @Override
    public B_2 get(int index) {
        return (D_2) target;
    }

    /**
     * Builds one row of arcs per interval between consecutive times, so times.length - 1 rows;
     * modes needs an entry per interval and values one more row for the end points. Mode codes map
     * 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5; code 3 flips between 1 and 2 relative to the last
     * such mode, and any other code keeps the previous interval's mode, 1 at the start.
     */
    public ComponentDelegateLibrary(int[] modes, float[] times, float[][] values) {
        kind = 21;
        int count = times.length - 1;
        y.r_2[][] arcs = new y.r_2[count][];
        int lastMode = 1;
        int mode = 1;
        for (int index = 0; index < count; index++) {
            int type = modes[index];
            int candidate = 3;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            candidate = 4;
                            if (type != 4) {
                                candidate = 5;
                                if (type == 5) {
                                    mode = candidate;
                                }
                            } else {
                                mode = candidate;
                            }
                        } else {
                            // Example: modes {3, 3, 1, 3} give interval modes 2, 1, 1, 2, because
                            // lastMode starts at 1.
                            if (lastMode != 1) {
                                lastMode = 1;
                            } else {
                                lastMode = 2;
                            }
                            mode = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        mode = lastMode;
                    }
                } else {
                    lastMode = 1;
                    mode = lastMode;
                }
            } else {
                mode = candidate;
            }
            float[] points = values[index];
            int half = points.length / 2;
            // Each row is read as (x, y) pairs: a row of 4 values gives 2 arcs.
            int pairCount = points.length % 2 + half;
            y.r_2[] segment = new y.r_2[pairCount];
            for (int pair = 0; pair < pairCount; pair++) {
                int offset = pair * 2;
                int nextIndex;
                float[] from;
                int nextOffset;
                float[] to;
                // Each arc joins a pair in values[index] to the same pair in values[index + 1]
                // over times[index] to times[index + 1]; with times {0, 1, 3} the second row spans
                // 1 to 3.
                segment[pair] = new y.r_2(mode, times[index], times[nextIndex = index + 1], (from = values[index])[offset], from[nextOffset = offset + 1],
                        (to = values[nextIndex])[offset], to[nextOffset]);
            }
            arcs[index] = segment;
        }
        target = arcs;
    }

    /**
     * The switch has only a default branch, so every argument builds the aggregator, and kind is
     * never assigned and stays 0.
     */
    public ComponentDelegateLibrary(int kind) {
        switch (kind) {
            default:
                {
                    i6.o_2 aggregator = new i6.o_2();
                    // Nine empty slots; c holds weak references to activities, which
                    // removeActivity scans, and d is the listener built around the aggregator
                    // itself, which removeActivity unregisters.
                    aggregator.b = new SparseIntArray[9];
                    aggregator.c = new ArrayList<>();
                    aggregator.d = new w1.g_2(aggregator);
                    aggregator.a = 1;
                    target = aggregator;
                    return;
                }
        }
    }

    /**
     * The name is not stored; G reaches the controller's e field through this target.
     */
    public ComponentDelegateLibrary(y6.j_2 controller, String name) {
        kind = 24;
        target = controller;
    }

    /**
     * Needs a binding whose seven fields are ColorValueView instances; the callbacks go to hue,
     * saturation, value, red, green, blue and alpha in the same order in which setColor sets
     * values.
     */
    public ComponentDelegateLibrary(BrushesBinding binding, Function1 onHueChange, Function1 onSaturationChange, Function1 onValueChange,
                             Function1 onRedChange, Function1 onGreenChange, Function1 onBlueChange, Function1 onAlphaChange) {
        kind = 0;
        target = binding;

        ((ColorValueView) binding.hue).setOnValueChange(onHueChange);
        ((ColorValueView) binding.saturation).setOnValueChange(onSaturationChange);
        ((ColorValueView) binding.value).setOnValueChange(onValueChange);
        ((ColorValueView) binding.red).setOnValueChange(onRedChange);
        ((ColorValueView) binding.green).setOnValueChange(onGreenChange);
        ((ColorValueView) binding.blue).setOnValueChange(onBlueChange);
        ((ColorValueView) binding.alpha).setOnValueChange(onAlphaChange);
    }

    /**
     * Without a visibility threshold the spec is a kind-22 instance, whose D_2 uses 0.01; either
     * spec is wrapped in q0_2, to which b, e, k and n delegate.
     */
    public ComponentDelegateLibrary(float dampingRatio, float stiffness, y.p_2 visibilityThreshold) {
        kind = 23;
        y.q_2 spec = visibilityThreshold != null ? new A0.g_2(dampingRatio, stiffness, visibilityThreshold) : new ComponentDelegateLibrary(dampingRatio, stiffness);
        target = new q0_2(spec);
    }

    /**
     * 0.01F is the threshold used when none is given; get(int) returns this D_2 for every index.
     */
    public ComponentDelegateLibrary(float dampingRatio, float stiffness) {
        kind = 22;
        target = new D_2(dampingRatio, stiffness, 0.01F);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
