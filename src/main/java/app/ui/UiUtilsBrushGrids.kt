/*
 * Builds grids of brush images. BrushOptionsGrid picks one of three grids by the tab's ordinal.
 * BrushStampGrid, BrushPatternGrid and BrushTextureGrid each gather their items, a label selector
 * and a click handler, and hand them to ImageGrid, which passes them to Pb.l.c with a 200f column
 * value. Every function packs two bits per parameter into an Int built from its changed argument.
 * It takes the composer.P() branch instead of its body only when each parameter holds the lower
 * value of its pair, bit 1 is clear and composer.B() returns true. Each then registers a lambda
 * that calls it again with changed or 1.
 */
package app.ui

import androidx.compose.ui.materialize
import a0.p_2
import brushes.BrushState
import brushes.BrushTab
import brushpicker.BrushSelectionHandler
import com.dalnono.brushtool.data.defaultStamps
import com.dalnono.brushtool.data.userStamps
import handlers.ItemSelectHandler
import layouts.GridItemsContent
import patterns.PatternLibrary
import selectors.ItemKeySelector

// UiUtils' brush grids (stamps, patterns, textures, the tab that picks one, the image grid under them), moved aside: the
// first commit calls none of them, and they stand on app classes found nowhere (brushes.BrushTab and BrushState,
// brushpicker.BrushSelectionHandler, patterns.PatternLibrary, the brush tool's defaultStamps/userStamps,
// selectors.ItemKeySelector, handlers.ItemSelectHandler, layouts.GridItemsContent). Their grid item,
// UiUtils.BrushGridItem, stays in UiUtils. They stay out of the build.
abstract class UiUtilsBrushGrids {

    companion object {
        @JvmStatic
        fun BrushPatternGrid(changed: Int, onSelect: T9.k, composer: p_2, modifier: n0.r_2) {
            composer.W(-844613950)
            // Bits 1 and 2 hold onSelect's flag and bits 4 and 5 hold modifier's. When the
            // caller's changed leaves a group at 0, the composer is asked, and the group gets the
            // higher value (4 or 32) on true and the lower one (2 or 16) on false. A nonzero group
            // from the caller is kept as given.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(onSelect)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // 0x13 tests bit 1 and the lower value of each group. With changed 0 and both composer
            // calls false, dirty is 2 | 16 = 18, so the composer.P() branch is possible. A true
            // onSelect check gives 4 | 16, which masks to 16, so the body runs.
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                // The pattern and texture grids both list PatternLibrary.all(). They differ in the
                // ItemKeySelector kind (23 against 24), in the ItemSelectHandler kind (8 against
                // 9) and in their bit layout.
                val items = PatternLibrary.all()
                composer.U(-839542661)
                var rememberedLabel = composer.K()
                val empty = a0.l.a
                // The label selector captures no argument. It is built only when composer.K()
                // returns a0.l.a and is never replaced after that.
                if (rememberedLabel == empty) {
                    rememberedLabel = ItemKeySelector(23)
                    composer.e0(rememberedLabel)
                }
                val labelOf = rememberedLabel as T9.k
                composer.p(false)
                composer.U(-839546581)
                // The click handler captures onSelect. It is rebuilt when onSelect's group is
                // exactly 4 or nothing was stored yet. A group of 2, or a 6 from the caller, keeps
                // the stored handler.
                val selectChanged = (dirty and 0xe) == 4
                var rememberedClick = composer.K()
                if (selectChanged || rememberedClick == empty) {
                    rememberedClick = ItemSelectHandler(onSelect, 8)
                    composer.e0(rememberedClick)
                }
                val onItemClick = rememberedClick as T9.k
                composer.p(false)
                // (dirty shr 3) and 0xe moves modifier's group from bits 4 and 5 down to bits 1
                // and 2, where ImageGrid keeps modifier: 32 becomes 4 and 16 becomes 2. 0x180
                // fills both bits of ImageGrid's labelOf group, so labelOf is not compared there.
                // The items and onItemClick groups stay 0 and are compared inside ImageGrid.
                ImageGrid(modifier, items, labelOf, onItemClick, composer, ((dirty shr 3) and 0xe) or 0x180)
            }
            val scope = composer.t()
            if (scope != null) {
                // The re-run passes changed or 1. Bit 1 then makes dirty and 0x13 odd, so it can
                // never equal 18, and the re-run always takes the body. The same holds for the
                // 0x493 and 0x93 tests below.
                scope.d = { restartComposer: p_2, _: Int ->
                    BrushPatternGrid(changed or 1, onSelect, restartComposer, modifier)
                }
            }
        }

        @JvmStatic
        fun BrushStampGrid(changed: Int, onSelect: T9.k, composer: p_2, modifier: n0.r_2) {
            composer.W(6149265)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(onSelect)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                // Default stamps come first in the grid, followed by user stamps.
                val items = (defaultStamps() + userStamps()) as ArrayList<*>
                composer.U(-1845716236)
                var rememberedLabel = composer.K()
                val empty = a0.l.a
                if (rememberedLabel == empty) {
                    rememberedLabel = ItemKeySelector(22)
                    composer.e0(rememberedLabel)
                }
                val labelOf = rememberedLabel as T9.k
                composer.p(false)
                composer.U(-1845719904)
                val selectChanged = (dirty and 0xe) == 4
                var rememberedClick = composer.K()
                if (selectChanged || rememberedClick == empty) {
                    rememberedClick = ItemSelectHandler(onSelect, 7)
                    composer.e0(rememberedClick)
                }
                val onItemClick = rememberedClick as T9.k
                composer.p(false)
                ImageGrid(modifier, items, labelOf, onItemClick, composer, ((dirty shr 3) and 0xe) or 0x180)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    BrushStampGrid(changed or 1, onSelect, restartComposer, modifier)
                }
            }
        }

        @JvmStatic
        fun BrushTextureGrid(changed: Int, onSelect: T9.k, composer: p_2, modifier: n0.r_2) {
            composer.W(73702219)
            // Here, unlike the two grids above, bits 1 and 2 hold modifier and bits 4 and 5 hold
            // onSelect. This matches ImageGrid's first parameter, so modifier's flag passes
            // through without a shift.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                val items = PatternLibrary.all()
                composer.U(-1065045546)
                var rememberedLabel = composer.K()
                val empty = a0.l.a
                if (rememberedLabel == empty) {
                    rememberedLabel = ItemKeySelector(24)
                    composer.e0(rememberedLabel)
                }
                val labelOf = rememberedLabel as T9.k
                composer.p(false)
                composer.U(-1065049466)
                // onSelect's group sits in bits 4 and 5, hence the 0x70 mask and the value 32.
                val selectChanged = (dirty and 0x70) == 32
                var rememberedClick = composer.K()
                if (selectChanged || rememberedClick == empty) {
                    rememberedClick = ItemSelectHandler(onSelect, 9)
                    composer.e0(rememberedClick)
                }
                val onItemClick = rememberedClick as T9.k
                composer.p(false)
                // (dirty and 0xe) keeps modifier's group where ImageGrid expects it.
                ImageGrid(modifier, items, labelOf, onItemClick, composer, (dirty and 0xe) or 0x180)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    BrushTextureGrid(changed or 1, onSelect, restartComposer, modifier)
                }
            }
        }

        @JvmStatic
        fun BrushOptionsGrid(tab: BrushTab, brushState: BrushState, modifier: n0.r_2, composer: p_2, changed: Int) {
            composer.W(178301906)
            // Both composer checks run on every call, whatever changed holds. The test needs 146
            // (2 | 16 | 128) under 0x93. Bit 128 is the lower value of modifier's group, and it
            // can come only from the caller's changed, since modifier is never compared here.
            if ((((if (composer.f(tab)) 4 else 2) or changed or (if (composer.h(brushState)) 32 else 16)) and 0x93) == 146 &&
                composer.B()
            ) {
                composer.P()
            } else {
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = E.q_2.e(n0.b_2.b, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = composer.materialize(fillMax) as n0.r_2
                val factory = M0.i_2.b
                composer.Y()
                // composer.O chooses between composer.l(factory) and composer.h0(). The same flag,
                // or a composer.K() result that differs from keyHash, leads to the n2.h.m call
                // below.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, boxPolicy)
                a0.d_2.S(M0.i_2.e, composer, locals)
                val setKeyHash = M0.i_2.i
                if (composer.O || composer.K() != keyHash) {
                    n2.h.m(keyHash, composer, keyHash, setKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materialized)
                val ordinal = tab.ordinal
                val empty = a0.l.a
                // Ordinal 0 shows stamps, 1 shows patterns and 2 shows textures. Any other ordinal
                // calls composer.p(false) and throws.
                when (ordinal) {
                    0 -> {
                        composer.U(1386031876)
                        composer.U(1386034248)
                        val stateChanged = composer.h(brushState)
                        var remembered = composer.K()
                        // BrushSelectionHandler captures brushState with kind 0, 1 or 2, matching
                        // the tab. It is rebuilt when composer.h(brushState) returns true or
                        // nothing was stored.
                        if (stateChanged || remembered == empty) {
                            remembered = BrushSelectionHandler(brushState, 0)
                            composer.e0(remembered)
                        }
                        val onSelect = remembered as T9.k
                        composer.p(false)
                        // 48 (32 | 16) fills both bits of this grid's modifier group, so
                        // BrushStampGrid and BrushPatternGrid take modifier's flag as given and
                        // compare only onSelect. BrushTextureGrid keeps modifier in bits 1 and 2,
                        // so it gets 6 (4 | 2) for the same effect.
                        BrushStampGrid(48, onSelect, composer, modifier)
                        composer.p(false)
                    }
                    1 -> {
                        composer.U(1386038740)
                        composer.U(1386041391)
                        val stateChanged = composer.h(brushState)
                        var remembered = composer.K()
                        if (stateChanged || remembered == empty) {
                            remembered = BrushSelectionHandler(brushState, 1)
                            composer.e0(remembered)
                        }
                        val onSelect = remembered as T9.k
                        composer.p(false)
                        BrushPatternGrid(48, onSelect, composer, modifier)
                        composer.p(false)
                    }
                    2 -> {
                        composer.U(1386046134)
                        composer.U(1386048816)
                        val stateChanged = composer.h(brushState)
                        var remembered = composer.K()
                        if (stateChanged || remembered == empty) {
                            remembered = BrushSelectionHandler(brushState, 2)
                            composer.e0(remembered)
                        }
                        val onSelect = remembered as T9.k
                        composer.p(false)
                        BrushTextureGrid(6, onSelect, composer, modifier)
                        composer.p(false)
                    }
                    else -> {
                        composer.U(1386030210)
                        composer.p(false)
                        throw D2.c_2()
                    }
                }
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    BrushOptionsGrid(tab, brushState, modifier, restartComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ImageGrid(
            modifier: n0.r_2,
            items: ArrayList<*>,
            labelOf: T9.k,
            onItemClick: T9.k,
            composer: p_2,
            changed: Int
        ) {
            composer.W(281317038)
            // There are four groups: modifier with values 4 or 2, items with 32 or 16, labelOf
            // with 256 or 128, and onItemClick with 2048 or 1024.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(labelOf)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onItemClick)) 2048 else 1024)
            }
            // 0x493 (1171) tests bit 1 and the lower value of each group, and the four lower
            // values add up to 1170. From the brush grids, labelOf arrives as 0x180, which
            // contains 128. So a true check on items or onItemClick is enough to run the body.
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.P()
            } else {
                val columns = F.a_2(200f)
                val arrangement = E.k.e
                composer.U(-1836157739)
                // items is compared again here instead of being read from its group. labelOf
                // counts as changed only at exactly 256, and onItemClick only at exactly 2048. So
                // the 0x180 that the brush grids pass never rebuilds GridItemsContent through
                // labelOf.
                val argsChanged = ((dirty and 0x380) == 256) or composer.h(items) or ((dirty and 0x1c00) == 2048)
                var remembered = composer.K()
                if (argsChanged || remembered == a0.l.a) {
                    remembered = GridItemsContent(items, labelOf, onItemClick, 10)
                    composer.e0(remembered)
                }
                val gridContent = remembered as T9.k
                composer.p(false)
                // (dirty shl 3) and 0x70 moves modifier's group up to bits 4 and 5 for Pb.l.c's
                // second argument: 4 becomes 32 and 2 becomes 16. 0x30000 is always or-ed in.
                Pb.l.c(columns, modifier, null, null, arrangement, null, null, false, gridContent, composer, ((dirty shl 3) and 0x70) or 0x30000)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    ImageGrid(modifier, items, labelOf, onItemClick, restartComposer, changed or 1)
                }
            }
        }
    }
}
