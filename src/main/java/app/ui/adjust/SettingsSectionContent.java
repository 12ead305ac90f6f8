/*
 * Captures the arguments of one settings-section call so it can be run later with a composer. The
 * first constructor sets kind 0 and stores a String, the second sets kind 1 and stores a List, and
 * invoke casts payload back by kind before calling AppContainer.settingsSection or B1_2.d.
 */
package app.ui.adjust;

import D9.A_2;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.List;

import widgets.AppContainer;

public final class SettingsSectionContent implements S9.n_2 {
    public final int kind;
    public final Object payload;
    public final float size;
    public final n0.r_2 modifier;
    public final S9.k content;

    public SettingsSectionContent(String payload, float size, n0.r_2 modifier, S9.k content, int flags) {
        this.kind = 0;
        this.payload = payload;
        this.size = size;
        this.modifier = modifier;
        this.content = content;

    }
    /**
     * The float argument is kept in size, which invoke passes as the fourth argument of B1_2.d.
     */
    public SettingsSectionContent(List payload, S9.k actions, n0.r_2 modifier, float maxDpMinusOne, int flags) {
        this.kind = 1;
        this.payload = payload;
        this.content = actions;
        this.modifier = modifier;
        this.size = maxDpMinusOne;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 must be a non-null Integer: null makes getClass throw NullPointerException, and any
        // other type throws ClassCastException.
        a0.p_2 composer = (a0.p_2) p0;
        ((Integer) p1).getClass();
        switch (this.kind) {
            case 0:
                AppContainer.settingsSection((String) payload, this.size, modifier, content, composer, a0.d_2.W(385));
                break;
            default:
                B1_2.d((List) payload, this.content, this.modifier, this.size, composer, a0.d_2.W(3073));
                break;
        }
        return A_2.a;
    }
}
