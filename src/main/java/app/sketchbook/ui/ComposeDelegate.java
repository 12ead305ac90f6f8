/*
 * Re-invokes one of nine composables with arguments captured earlier; the kind selects the callee
 * and how the three stored objects are cast. Each call gets the composer passed in, plus a0.d_2.W
 * applied to the stored changedFlags with bit 1 set. The caller's changed argument is only cast
 * and never read. The four-argument constructor fixes kind 1, while the five-argument one takes
 * the kind explicitly.
 */
package app.sketchbook.ui;

import kotlin.Unit;

import app.brush3.PressureSettings;
import app.brush3.RandomnessSettings;
import app.brush3.SpeedSettings;
import app.brush3.StrokeSettings;
import app.brush3.TaperSettings;
import app.brush3.WetMixSettings;

import app.platform.AppUtils;
import app.platform.ViewUtils;

import app.ui.extensions.ExtensionUtils;

import app.util2.H_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;

import java.util.List;

public final class ComposeDelegate implements T9.n_2 {
    /**
     * Kinds 0 to 7 each select one call below, and any other value falls to the WetMixSettings
     * call.
     */
    public final int kind;
    /**
     * Roles vary by kind. Kind 0: second is the item list and first and third are functions. Kind
     * 1: first is a function, second an action and third a modifier. Kind 2: second is the label
     * and first the action. Kinds 3 and up: second holds the settings, first the modifier and
     * third the action.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Always ORed with 1 before a0.d_2.W, so a stored 0 reaches W as 1.
     */
    public final int changedFlags;

    public ComposeDelegate(T9.k first, T9.a_2 second, n0.r_2 third, int changedFlags) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order is second, first, third, so callers pass the object stored as second
     * ahead of the one stored as first.
     */
    public ComposeDelegate(Object second, Object first, Object third, int changedFlags, int kind) {
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                List items = (List) second;
                T9.k first = (T9.k) this.first;
                T9.k third = (T9.k) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // SizeGrid receives the stored item list and the two stored functions.
                ViewUtils.SizeGrid(items, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 1: {
                T9.k first = (T9.k) this.first;
                T9.a_2 second = (T9.a_2) this.second;
                n0.r_2 third = (n0.r_2) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                AppUtils.CaltaZoContent(first, second, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 2: {
                String second = (String) this.second;
                T9.a_2 first = (T9.a_2) this.first;
                n0.r_2 third = (n0.r_2) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                ExtensionUtils.LabeledAction(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 3: {
                RandomnessSettings second = (RandomnessSettings) this.second;
                n0.r_2 first = (n0.r_2) this.first;
                T9.a_2 third = (T9.a_2) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Randomness settings go to H_2.p; kinds 6, 7 and the default hand their settings
                // objects to B1_2.j, J1_2.K and p0_2.m in the same argument order.
                H_2.p(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 4: {
                SpeedSettings second = (SpeedSettings) this.second;
                n0.r_2 first = (n0.r_2) this.first;
                T9.a_2 third = (T9.a_2) this.third;
                app.sessions.coroutines.p_2 composer = (app.sessions.coroutines.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Speed and pressure settings go to the SpeedSection and PressureSection
                // composables in app.ui.AppUtils.
                app.ui.AppUtils.SpeedSection(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 5: {
                PressureSettings second = (PressureSettings) this.second;
                n0.r_2 first = (n0.r_2) this.first;
                T9.a_2 third = (T9.a_2) this.third;
                app.sessions.coroutines.p_2 composer = (app.sessions.coroutines.p_2) composerArg;
                ((Integer) changedArg).getClass();
                app.ui.AppUtils.PressureSection(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 6: {
                StrokeSettings second = (StrokeSettings) this.second;
                n0.r_2 first = (n0.r_2) this.first;
                T9.a_2 third = (T9.a_2) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                B1_2.j(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            case 7: {
                TaperSettings second = (TaperSettings) this.second;
                n0.r_2 first = (n0.r_2) this.first;
                T9.a_2 third = (T9.a_2) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                J1_2.K(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
            default: {
                WetMixSettings second = (WetMixSettings) this.second;
                n0.r_2 first = (n0.r_2) this.first;
                T9.a_2 third = (T9.a_2) this.third;
                a0.p_2 composer = (a0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                p0_2.m(second, first, third, composer, a0.d_2.W(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
