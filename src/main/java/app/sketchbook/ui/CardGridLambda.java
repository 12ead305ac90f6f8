/*
 * Builds two composable bodies, chosen by kind. Kind 0 fills a card with a column: a
 * CanvasSizeSection and an E.d_2.b call first, then a remembered boolean that switches between
 * NewCanvasDialog and CustomSizeSection. Any other kind splits a list of items into rows as wide
 * as the available width allows, then renders at most selector rows with ListUtils.ItemRow. Both
 * kinds open a layout node through the composer and fill it in the same order: measure policy,
 * local map, key hash, then modifier.
 */
package app.sketchbook.ui;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import E.A_2;
import E.w_2;
import E.x_2;
import E.z_2;

import app.sessions.coroutines.O_2;
import app.sessions.coroutines.V;
import app.sessions.coroutines.f0_2;

import app.platform.ViewUtils;
import app.ui.actions.StateAction;
import app.ui.editor.ValueMapper;
import app.ui.grid.ListUtils;
import app.ui.helpers.SharedUtils;
import app.util.StringUtils;
import common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CardGridLambda implements T9.o_2 {
    public final int kind;
    /**
     * Kind 0 casts this to a T9.a_2 action and the other kind casts it to an ArrayList of items; a
     * value of the other type throws ClassCastException at the cast.
     */
    public final Object data;
    /**
     * Kind 0 passes this count to NewCanvasDialog; the grid kind uses it to cap how many rows are
     * drawn.
     */
    public final int selector;
    public final T9.k content;

    public CardGridLambda(Object data, int selector, T9.k content, int kind) {
        this.kind = kind;
        this.data = data;
        this.selector = selector;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                A_2 cardScope = (A_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changedFlags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The card column's modifier is built from the base modifier, with 360 given
                    // to c_2.n and 12 given to a_2.h.
                    float size = 360;
                    n0.o_2 modifier = n0.o_2.b;
                    n0.r_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.n(modifier,
                            0.0F, size, 1).g(androidx.compose.foundation.layout.c_2.a)), 12);
                    T9.a_2 action = (T9.a_2) data;
                    z_2 measurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
                    int compositeKeyHash = composer.P;
                    f0_2 localMap = composer.m();
                    n0.r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, cardModifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor = M0.i_2.b;
                    // composer.Y() starts the column node. When composer.O is set the node is
                    // created with the constructor, otherwise h0() is called, and the
                    // composer.p(true) at the end of this branch matches it.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer, measurePolicy);
                    a0.d_2.S(M0.i_2.e, composer, localMap);
                    M0.h setCompositeKeyHash = M0.i_2.i;
                    // The key hash is written only when inserting, or when the value read from the
                    // slot differs from composer.P.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    a0.d_2.S(M0.i_2.c, composer, materialized);
                    // Each U(key) group opened below is closed by a composer.p(false) before the
                    // next step.
                    composer.U(-1448829662);
                    Object slot = composer.K();
                    O_2 empty = a0.l.a;
                    // The slot holds the a0.l.a marker until first use. The state, starting at
                    // false, is therefore created and stored once and reused on later calls.
                    if (slot == empty) {
                        slot = a0.d_2.L(Boolean.FALSE, O_2.f);
                        composer.e0(slot);
                    }
                    V visibleState = (V) slot;
                    composer.p(false);
                    // expanded is read before the section is built and visible is read again after
                    // it; both read the same state object.
                    boolean expanded = ((Boolean) visibleState.getValue()).booleanValue();
                    composer.U(-1448823706);
                    Object onClickSlot = composer.K();
                    if (onClickSlot == empty) {
                        // StateAction mode 9 over the same state is built once, stored in the slot
                        // and passed as the section's click handler.
                        onClickSlot = new StateAction(visibleState, 9);
                        composer.e0(onClickSlot);
                    }
                    T9.a_2 onClick = (T9.a_2) onClickSlot;
                    composer.p(false);
                    AppUtils.CanvasSizeSection(48, onClick, action, composer, expanded);
                    E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                    boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
                    T9.k contentFn = content;
                    // True shows NewCanvasDialog with the selector count. False shows
                    // CustomSizeSection, whose dismiss action is StateAction mode 10 over the same
                    // state.
                    if (visible) {
                        composer.U(-1963611630);
                        composer.U(-1448809938);
                        boolean changedContent = composer.f(contentFn);
                        Object contentSlot = composer.K();
                        // The ValueMapper wrapper is rebuilt when composer.f reports that the
                        // content function changed or the slot is still empty; otherwise the
                        // stored one is reused. This branch uses mode 3 and the other uses mode 4.
                        if (changedContent || contentSlot == empty) {
                            contentSlot = new ValueMapper((functions.Function1) (Object) contentFn, 3);
                            composer.e0(contentSlot);
                        }
                        T9.k contentLambda = (T9.k) contentSlot;
                        composer.p(false);
                        SharedUtils.NewCanvasDialog(selector, 0, action, contentLambda, composer);
                        composer.p(false);
                    } else {
                        composer.U(-1963299398);
                        composer.U(-1448803186);
                        boolean changedContent = composer.f(contentFn);
                        Object contentSlot = composer.K();
                        if (changedContent || contentSlot == empty) {
                            contentSlot = new ValueMapper((functions.Function1) (Object) contentFn, 4);
                            composer.e0(contentSlot);
                        }
                        T9.k contentLambda = (T9.k) contentSlot;
                        // n2.h.g is given the composer, false and the next group key, and returns
                        // the slot compared below.
                        Object onClickSlot2 = n2.h.g(composer, false, -1448799091);
                        if (onClickSlot2 == empty) {
                            onClickSlot2 = new StateAction(visibleState, 10);
                            composer.e0(onClickSlot2);
                        }
                        T9.a_2 onDismiss = (T9.a_2) onClickSlot2;
                        composer.p(false);
                        ViewUtils.CustomSizeSection(48, onDismiss, contentLambda, composer);
                        composer.p(false);
                    }
                    // Closes the node opened by composer.Y() above.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                w_2 boxScope = (w_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // If bits 6 are clear, 4 or 2 is ORed in depending on composer.f(boxScope). Flags
                // of 16 with an unchanged scope become 18, which skips when composer.B() holds; a
                // changed scope gives 20 and the body runs.
                if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    float columnWidth = 40;
                    i1.b_2 density = boxScope.a;
                    long constraints = boxScope.b;
                    // When i1.a_2.d(constraints) holds, the width is density.K of
                    // i1.a_2.h(constraints), otherwise positive infinity. A width of 200 gives 5
                    // columns; infinity casts to Integer.MAX_VALUE, which puts every item in one
                    // row.
                    int columnCount = (int)((i1.a_2.d(constraints) ? density.K(i1.a_2.h(constraints)) : Float.POSITIVE_INFINITY) / columnWidth);
                    ArrayList items = (ArrayList) data;
                    // Any width under 40 gives 0 columns and throws IllegalArgumentException, with
                    // a message built from the count.
                    if (columnCount <= 0 || columnCount <= 0) {
                        String message = StringUtils.joinIntStringString(columnCount, "size ", " must be greater than zero.");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Split the items into rows of columnCount entries.
                    int size = items.size();
                    // rows plus remainder is the exact number of chunks: 10 items in 4 columns
                    // give rows 2 and remainder 1, so the capacity is 3.
                    int rows = size / columnCount;
                    int remainder = size % columnCount == 0 ? 0 : 1;
                    ArrayList rowList = new ArrayList(rows + remainder);
                    // start >= 0 ends the loop if adding columnCount wraps past Integer.MAX_VALUE.
                    // With 10 items and 4 columns, start takes 0, 4 and 8, and the rows get 4, 4
                    // and 2 items; an empty list gives no rows.
                    for (int start = 0; start >= 0 && start < size; start += columnCount) {
                        int end = size - start;
                        // end is the smaller of columnCount and the items left, so only the last
                        // row can be short.
                        if (columnCount <= end) {
                            end = columnCount;
                        }
                        ArrayList row = new ArrayList(end);
                        for (int j = 0; j < end; j++) {
                            row.add(items.get(j + start));
                        }
                        rowList.add(row);
                    }
                    // Keeps the first selector rows: with 3 rows and selector 2 the last row is
                    // dropped, and 0 draws none.
                    List chunkedRows = CollectionsKt.take(rowList, selector);
                    z_2 measurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
                    int compositeKeyHash = composer.P;
                    f0_2 localMap = composer.m();
                    n0.r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, n0.o_2.b);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor = M0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer, measurePolicy);
                    a0.d_2.S(M0.i_2.e, composer, localMap);
                    M0.h setCompositeKeyHash = M0.i_2.i;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    a0.d_2.S(M0.i_2.c, composer, materialized);
                    composer.U(-67050799);
                    for (List row2 : (List<List>) chunkedRows) {
                        // Every row is drawn with the shared content function, no modifier and the
                        // 40 column width.
                        ListUtils.ItemRow(row2, content, null, columnWidth, composer, 3072);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
