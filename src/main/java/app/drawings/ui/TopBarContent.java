/*
 * Composable action content for a TopAppBar, offering actions for a selected set of library items.
 * One button is always emitted; the set is then scanned for a FolderItem, and only when none is
 * found are a second button and a Box added. The Box holds an overflow button and a menu from
 * X.p_2.a, which share a remembered state, expanded. MenuStateAction instances set that state when
 * the menu opens and is dismissed. MenuItemContent, built with its first constructor, supplies the
 * menu entries.
 */
package app.drawings.ui;

import androidx.compose.ui.ComposedModifierKt;
import E.X_2;

import app.sessions.coroutines.O_2;
import a0.V;
import app.sessions.coroutines.f0_2;

import com.google.android.gms.internal.measurement.B1_2;

import items.FolderItem;
import items.LibraryItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gallery's selection actions. Share (onBack) always appears; delete (onMove) and an overflow menu of export (onCopy),
 * move (onRename) and copy (onDelete) follow unless the set holds a FolderItem.
 */
public final class TopBarContent implements Function3 {
    public final Function0 onBack;
    /**
     * Passed to both direct buttons and, as selected, to every menu entry.
     */
    public final boolean isEnabled;
    /**
     * Each element is cast to LibraryItem during the scan, so an element of any other type throws
     * ClassCastException there.
     */
    public final Set items;
    public final Function0 onMove;
    public final Function0 onCopy;
    public final Function0 onRename;
    public final Function0 onDelete;

    public TopBarContent(Function0 onBack, boolean isEnabled, Set items, Function0 onMove, Function0 onCopy, Function0 onRename, Function0 onDelete) {
        this.onBack = onBack;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onRename = onRename;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        X_2 topAppBarScope = (X_2) obj;
        a0.p_2 composer = (a0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        // Uses the same skip test as MenuItemContent: intValue 16 with composer.B() true emits
        // nothing.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            boolean hasFolder = false;
            // Share and delete follow isEnabled, while the overflow button below always passes
            // false in that position.
            com.bumptech.glide.d_2.d(Qb.l.E(), this.onBack, null, false, this.isEnabled, composer, 0, 12);
            Iterable iterable = this.items;
            // The remaining actions are hidden when any item of the set is a FolderItem.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((LibraryItem) it.next()) instanceof FolderItem) {
                        hasFolder = true;
                        break;
                    }
                }
            }
            if (!hasFolder) {
                com.bumptech.glide.d_2.d(B1_2.G(), this.onMove, null, false, this.isEnabled, composer, 0, 12);
                K0.H_2 boxPolicy = E.q_2.e(n0.b_2.a, false);
                int keyHash = composer.P;
                f0_2 localMap = composer.m();
                n0.r_2 boxModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, n0.o_2.b);
                M0.j_2.Co.getClass();
                M0.n_2 nodeFactory = M0.i_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                a0.d_2.S(M0.i_2.f, composer, boxPolicy);
                a0.d_2.S(M0.i_2.e, composer, localMap);
                M0.h setKeyHash = M0.i_2.i;
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                    n2.h.m(keyHash, composer, keyHash, setKeyHash);
                }
                a0.d_2.S(M0.i_2.c, composer, boxModifier);
                composer.U(719220026);
                // On the first pass composer.K() returns the sentinel a0.l.a, so a new state
                // holding FALSE is made with a0.d_2.L and stored with composer.e0. Later passes
                // read that stored object back instead of building a new one.
                Object rememberedState = composer.K();
                O_2 empty = a0.l.a;
                if (rememberedState == empty) {
                    rememberedState = a0.d_2.L(Boolean.FALSE, O_2.f);
                    composer.e0(rememberedState);
                }
                V expanded = (V) rememberedState;
                composer.p(false);
                A0.f_2 moreIcon = E0.d_2.x();
                composer.U(719224784);
                Object rememberedOpen = composer.K();
                if (rememberedOpen == empty) {
                    // The open and dismiss callbacks are stored the same way, so one instance of
                    // each is reused and both act on the same expanded.
                    rememberedOpen = new MenuStateAction(expanded, 2);
                    composer.e0(rememberedOpen);
                }
                Function0 onOpenMenu = (Function0) rememberedOpen;
                composer.p(false);
                com.bumptech.glide.d_2.d(moreIcon, onOpenMenu, null, false, false, composer, 48, 28);
                // The current value is read here and handed to X.p_2.a as its first argument.
                boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
                composer.U(719230220);
                Object rememberedDismiss = composer.K();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new MenuStateAction(expanded, 3);
                    composer.e0(rememberedDismiss);
                }
                Function0 onDismissMenu = (Function0) rememberedDismiss;
                composer.p(false);
                // The content lambda is wrapped by i0.f_2.b under key -1678308941. isEnabled,
                // onCopy, onRename and onDelete go to MenuItemContent as selected, onClick,
                // payload and extra.
                X.p_2.a(isExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, i0.f_2.b(-1678308941, new MenuItemContent(this.isEnabled, this.onCopy, this.onRename, this.onDelete), composer), composer, 48);
                // Closes the Box node opened before the second button's companion overflow
                // content.
                composer.p(true);
            }
        }
        // Unit is returned whether the content was skipped, shown with one button or shown in
        // full.
        return Unit.INSTANCE;
    }
}
