/*
 * Builds a new-canvas dialog in Jetpack Compose and holds a few shared helpers, all reached as
 * statics on SharedUtils. NewCanvasDialog keeps four pieces of state (name, width text, height
 * text, save-size flag), lays out the name, size and checkbox rows, and passes a validity flag and
 * a create lambda down to DialogActions. SizeInputField and NameTextField render the text fields,
 * and the size row also draws the close icon that getCloseIcon builds once and caches in
 * closeIcon. The other helpers seed a state from live data, average two colours, map one
 * origin-anchored rectangle onto another, and export a project's drawing to a caller-supplied
 * stream.
 */
package app.ui.helpers

import androidx.compose.ui.materialize
import X.V0_2
import X.o2_2
import X.v2_2
import X.w2_2

import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.internal.measurement.B1_2
import com.google.android.material.slider.Slider
import com.dalnono.lantalio.MyApplication
import com.dalnono.sketchbook.R

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.security.GeneralSecurityException

import altezo.image.io.encodeToBytes
import altezo.image.io.EncodedImageFormat

abstract class SharedUtils {
	companion object {
		@JvmField
		var closeIcon: A0.f_2? = null

		@JvmField
		var cachedIcon: A0.f_2? = null

		@JvmField
		var application: MyApplication? = null

		@JvmField
		var enabled: Boolean = false

		/** While set, SuspendTask kind 10 shows no premium upsell; nothing sets it yet. */
		@JvmField
		var suppressUpsell: Boolean = false

		/** Compose's throwIllegalStateException, which the shrinker merged in here (app/fill/TaskRunner kind 24 calls it). */
		@JvmStatic
		fun throwIllegalState(message: String) {
			// Always throws, so code after a call to this never runs.
			throw IllegalStateException(message)
		}

		@JvmField
		var looksTwoIcon: vector.VectorIcon? = null

		@JvmStatic
		fun getCloseIcon(): A0.f_2 {
			// The first call builds the icon and stores it in closeIcon. Every later call returns
			// that same instance until closeIcon is set to null again.
			val cached = closeIcon
			if (cached != null) {
				return cached
			}
			// The builder is given a 24 by 24 size, and the path commands below fill it with a
			// single fill.
			val builder = A0.e_2("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val fillType = A0.J_2.a
			val fill = u0.V(u0.v_2.b)
			val path = E0.a_2.e(18.3f, 5.71f)
			path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
			path.k(12.0f, 10.59f)
			path.k(7.11f, 5.7f)
			path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
			path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
			path.k(10.59f, 12.0f)
			path.k(5.7f, 16.89f)
			path.g(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
			path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
			path.k(12.0f, 13.41f)
			path.l(4.89f, 4.89f)
			path.g(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
			path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
			path.k(13.41f, 12.0f)
			path.l(4.89f, -4.89f)
			path.g(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
			path.e()
			A0.e_2.a(builder, path.a, 0, fill)
			val icon = builder.b()
			// The icon is cached only after the whole path has been added, so a call that is
			// interrupted while building leaves closeIcon null.
			closeIcon = icon
			return icon
		}

		@JvmStatic
		fun DialogActions(changed: Int, onCancelClick: T9.a_2, onCreateClick: T9.a_2, composer: a0.p_2, createEnabled: Boolean) {
			composer.W(697275038)
			// Each argument adds one of two flag values. createEnabled adds 4 or 2, onCancelClick
			// adds 32 or 16, and onCreateClick adds 256 or 128. Kotlin's or on Booleans and Ints
			// does not short-circuit, so all three composer checks run on every call.
			val dirty = (if (composer.g(createEnabled)) 4 else 2) or changed or
				(if (composer.h(onCancelClick)) 32 else 16) or (if (composer.h(onCreateClick)) 256 else 128)
			// The mask 0x93 keeps the bits worth 1, 2, 16 and 128, and 146 is 2+16+128. For
			// example, with changed 0 and all three checks false, dirty is 146 and this branch can
			// be taken. If createEnabled's check is true, dirty is 148, the masked value is 144,
			// and the buttons are emitted.
			if ((dirty and 0x93) == 146 && composer.B()) {
				composer.P()
			} else {
				val modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 8.0f)
				val rowPolicy = E.U.a(E.k.b, n0.b_2.j, composer, 6)
				val keyHash = composer.P
				val localMap = composer.m()
				val materialized = composer.materialize(modifier) as n0.r_2
				val constructor = M0.i_2.b
				composer.Y()
				if (composer.O) {
					composer.l(constructor)
				} else {
					composer.h0()
				}
				a0.d_2.S(M0.i_2.f, composer, rowPolicy)
				a0.d_2.S(M0.i_2.e, composer, localMap)
				val setKeyHash = M0.i_2.i
				if (composer.O || composer.K() != keyHash) {
					n2.h.m(keyHash, composer, keyHash, setKeyHash)
				}
				a0.d_2.S(M0.i_2.c, composer, materialized)
				// (dirty shr 3) and 0xe moves onCancelClick's 32/16 flag down to 4/2, the slot
				// where the button call expects its first argument's flag.
				V0_2.j(onCancelClick, null, false, null, null, null, app.sketchbook.ui.ButtonLambdas.cancelButtonLambda, composer, ((dirty shr 3) and 0xe) or 0x30000000, 510)
				E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(n0.o_2.b, 12.0f))
				V0_2.b(onCreateClick, null, createEnabled, null, null, null, null, null, app.sketchbook.ui.ButtonLambdas.createButtonLambda, composer,
					((dirty shr 6) and 0xe) or 0x30000000 or ((dirty shl 6) and 0x380), 506)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				// The scope's d field receives a FlagLambda holding this call's arguments and the
				// original changed value, not the computed dirty.
				scope.d = app.sketchbook.ui.FlagLambda(createEnabled, onCancelClick, onCreateClick, changed, 0)
			}
		}

		@JvmStatic
		fun NewCanvasDialog(maxSize: Int, changed: Int, onCancelClick: T9.a_2, onCreateClick: T9.k, composer: a0.p_2) {
			val policy = app.sessions.coroutines.O_2.f
			composer.W(-620729470)
			// maxSize adds 4 or 2, onCancelClick adds 32 or 16, and onCreateClick adds 256 or 128.
			// The same 0x93 versus 146 test as in DialogActions follows.
			val dirty = changed or (if (composer.d(maxSize)) 4 else 2) or
				(if (composer.h(onCancelClick)) 32 else 16) or (if (composer.h(onCreateClick)) 256 else 128)
			if ((dirty and 0x93) == 146 && composer.B()) {
				composer.P()
			} else {
				val defaultName = a.a_2.W(R.string.default_new_canvas_name, composer)
				composer.U(-239779957)
				var nameSlot = composer.K()
				val empty = a0.l.a
				// A slot value equal to the a0.l.a marker gets a new holder seeded with the
				// localized default name, and the holder is handed to e0. Otherwise the earlier
				// holder is cast and reused, so typed text is not reset to the default.
				if (nameSlot === empty) {
					nameSlot = a0.d_2.L(defaultName, policy)
					composer.e0(nameSlot)
				}
				val nameState = nameSlot as app.sessions.coroutines.V
				var widthSlot = n2.h.g(composer, false, -239777696)
				if (widthSlot === empty) {
					// Width and height start as text copies of the width and height of CanvasSizeCompanion.defaultSize().
					// They are edited as strings and parsed only for validation.
					widthSlot = a0.d_2.L(app.sketchbook.ui.CanvasSizeCompanion.defaultSize().width.toString(), policy)
					composer.e0(widthSlot)
				}
				val widthState = widthSlot as app.sessions.coroutines.V
				var heightSlot = n2.h.g(composer, false, -239774751)
				if (heightSlot === empty) {
					heightSlot = a0.d_2.L(app.sketchbook.ui.CanvasSizeCompanion.defaultSize().height.toString(), policy)
					composer.e0(heightSlot)
				}
				val heightState = heightSlot as app.sessions.coroutines.V
				var saveSizeSlot = n2.h.g(composer, false, -239771739)
				if (saveSizeSlot === empty) {
					// The save-size flag starts false on first composition.
					saveSizeSlot = a0.d_2.L(false, policy)
					composer.e0(saveSizeSlot)
				}
				val saveSizeState = saveSizeSlot as app.sessions.coroutines.V
				composer.p(false)
				val columnPolicy = E.x_2.a(E.k.c, n0.b_2.m, composer, 0)
				val columnKeyHash = composer.P
				val columnLocalMap = composer.m()
				val baseModifier = n0.o_2.b
				val columnModifier = composer.materialize(baseModifier) as n0.r_2
				val constructor = M0.i_2.b
				composer.Y()
				if (composer.O) {
					composer.l(constructor)
				} else {
					composer.h0()
				}
				val setMeasurePolicy = M0.i_2.f
				a0.d_2.S(setMeasurePolicy, composer, columnPolicy)
				val setLocalMap = M0.i_2.e
				a0.d_2.S(setLocalMap, composer, columnLocalMap)
				val setKeyHash = M0.i_2.i
				if (composer.O || composer.K() != columnKeyHash) {
					n2.h.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
				}
				val setModifier = M0.i_2.c
				a0.d_2.S(setModifier, composer, columnModifier)
				composer.U(1767612560)
				// The name field and its 16-unit spacer are emitted only while the save-size flag
				// is true. While it is false the column starts with the plain spacer.
				if (saveSizeState.value as Boolean) {
					val name = nameState.value as String
					composer.U(1767615591)
					var nameChangeSlot = composer.K()
					if (nameChangeSlot === empty) {
						// Each StateUpdater callback is created only when its slot is empty and is
						// reused afterwards. Kind 2 is bound to the name state, and kinds 3, 4 and
						// 5 below are bound to width, height and save-size.
						nameChangeSlot = app.ui.editor.StateUpdater(nameState, 2)
						composer.e0(nameChangeSlot)
					}
					val onNameChange = nameChangeSlot as T9.k
					composer.p(false)
					NameTextField(name, onNameChange, androidx.compose.foundation.layout.c_2.a, composer, 432)
					E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 16.0f))
				}
				composer.p(false)
				val spacing = 16.0f
				E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
				val centerVertically = n0.b_2.k
				val start = E.k.a
				val sizeRowPolicy = E.U.a(start, centerVertically, composer, 48)
				val sizeRowKeyHash = composer.P
				val sizeRowLocalMap = composer.m()
				val sizeRowModifier = composer.materialize(baseModifier) as n0.r_2
				composer.Y()
				if (composer.O) {
					composer.l(constructor)
				} else {
					composer.h0()
				}
				a0.d_2.S(setMeasurePolicy, composer, sizeRowPolicy)
				a0.d_2.S(setLocalMap, composer, sizeRowLocalMap)
				if (composer.O || composer.K() != sizeRowKeyHash) {
					n2.h.m(sizeRowKeyHash, composer, sizeRowKeyHash, setKeyHash)
				}
				a0.d_2.S(setModifier, composer, sizeRowModifier)
				val width = widthState.value as String
				val widthModifier = E.X_2.a(baseModifier, 1.0f)
				composer.U(292017255)
				var widthChangeSlot = composer.K()
				if (widthChangeSlot === empty) {
					widthChangeSlot = app.ui.editor.StateUpdater(widthState, 3)
					composer.e0(widthChangeSlot)
				}
				val onWidthChange = widthChangeSlot as T9.k
				composer.p(false)
				// The maxSize flag 4/2 shifts up by three to 32/16, SizeInputField's maxValue
				// slot. 0xd80 is 2048+1024+256+128, which fills both bits of the imeAction (0x180)
				// and onValueChange (0xc00) slots. SizeInputField therefore skips its own checks
				// for those two arguments.
				val fieldChanged = ((dirty shl 3) and 0x70) or 0xd80
				SizeInputField(width, maxSize, 6, onWidthChange, widthModifier, composer, fieldChanged)
				// The cached close icon is drawn between the width and height fields in a 48 by 24
				// box, with 12 units of horizontal padding.
				X.o0_2.a(getCloseIcon(), null,
					androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.j(baseModifier, 48.0f, 24.0f), 12.0f,
						0.0f, 2), 0L, composer, 432, 8)
				val height = heightState.value as String
				val heightModifier = E.X_2.a(baseModifier, 1.0f)
				composer.U(292033928)
				var heightChangeSlot = composer.K()
				if (heightChangeSlot === empty) {
					heightChangeSlot = app.ui.editor.StateUpdater(heightState, 4)
					composer.e0(heightChangeSlot)
				}
				val onHeightChange = heightChangeSlot as T9.k
				composer.p(false)
				// The height field gets the same fieldChanged flags as the width field, so it is
				// validated against the same maxSize.
				SizeInputField(height, maxSize, 7, onHeightChange, heightModifier, composer, fieldChanged)
				composer.p(true)
				E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
				val checkboxRowPolicy = E.U.a(start, centerVertically, composer, 48)
				val checkboxRowKeyHash = composer.P
				val checkboxRowLocalMap = composer.m()
				val checkboxRowModifier = composer.materialize(baseModifier) as n0.r_2
				composer.Y()
				if (composer.O) {
					composer.l(constructor)
				} else {
					composer.h0()
				}
				a0.d_2.S(setMeasurePolicy, composer, checkboxRowPolicy)
				a0.d_2.S(setLocalMap, composer, checkboxRowLocalMap)
				if (composer.O || composer.K() != checkboxRowKeyHash) {
					n2.h.m(checkboxRowKeyHash, composer, checkboxRowKeyHash, setKeyHash)
				}
				a0.d_2.S(setModifier, composer, checkboxRowModifier)
				val saveSize = saveSizeState.value as Boolean
				composer.U(292046602)
				var checkedChangeSlot = composer.K()
				if (checkedChangeSlot === empty) {
					checkedChangeSlot = app.ui.editor.StateUpdater(saveSizeState, 5)
					composer.e0(checkedChangeSlot)
				}
				val onCheckedChange = checkedChangeSlot as T9.k
				composer.p(false)
				// The checkbox reads the save-size state and writes it back through the kind 5
				// updater. Ticking the box therefore also reveals the name field above.
				X.L_2.a(saveSize, onCheckedChange, null, false, null, composer, 48)
				o2_2.b(a.a_2.W(R.string.checkbox_label_save_size, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
					(composer.k(w2_2.a) as v2_2).j, composer, 0, 0, 65534)
				composer.p(true)
				E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
				// The name must not be blank and both sizes must lie within 1..maxSize.
				val inputValid: Boolean = if (!mb.i_2.G0(nameState.value as String)) {
					// Example: with maxSize 4096, widths 1 and 4096 pass, while 0 and 4097 fail.
					// Text for which toIntOrNull returns null also fails.
					val widthRange: aa.b_2 = aa.d_2(1, maxSize, 1)
					val widthValue = (widthState.value as String).toIntOrNull()
					if (widthValue != null) {
						if (1 <= widthValue && widthValue <= widthRange.b) {
							val heightRange: aa.b_2 = aa.d_2(1, maxSize, 1)
							val heightValue = (heightState.value as String).toIntOrNull()
							if (heightValue != null) {
								1 <= heightValue && heightValue <= heightRange.b
							} else {
								false
							}
						} else {
							false
						}
					} else {
						false
					}
				} else {
					false
				}
				composer.U(1767676861)
				// The mask 0x380 covers 128, 256 and 512, so the test is true only when
				// onCreateClick's check added 256 and changed set nothing in that slot. Only then,
				// or on an empty slot, is the create lambda rebuilt.
				val createClickChanged = (dirty and 0x380) == 256
				var createSlot = composer.K()
				if (createClickChanged || createSlot === empty) {
					// ActionLambda holds the four state holders themselves rather than their
					// current values.
					val onCreate = app.sketchbook.ui.ActionLambda(onCreateClick, nameState, widthState, heightState, saveSizeState, 0)
					composer.e0(onCreate)
					createSlot = onCreate
				}
				val onCreate = createSlot as T9.a_2
				composer.p(false)
				// dirty and 0x70 passes only onCancelClick's 32/16 flag on as DialogActions'
				// changed. inputValid becomes its createEnabled argument.
				DialogActions(dirty and 0x70, onCancelClick, onCreate, composer, inputValid)
				composer.p(true)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = app.sketchbook.ui.SizeLambda(maxSize, onCancelClick, onCreateClick, changed)
			}
		}

		@JvmStatic
		fun observeAsState(liveData: androidx.lifecycle.G_2, composer: a0.p_2): app.sessions.coroutines.V {
			// The live data's own value is passed as initial. An uninitialised live data therefore
			// also seeds the state from liveData.d(), so the seed comes from the live data in
			// either branch of the seeding step.
			return observeAsStateWithInitial(liveData, liveData.d(), composer, 0)
		}

		@JvmStatic
		fun observeAsStateWithInitial(liveData: androidx.lifecycle.G_2, initial: Any?, composer: a0.p_2, changed: Int): app.sessions.coroutines.V {
			// The lifecycle owner comes from the composer rather than from a parameter, so the
			// caller does not pass it in.
			val owner = composer.k(g2.f_2.a) as androidx.lifecycle.x_2
			var stateSlot = composer.K()
			val empty = a0.l.a
			if (stateSlot === empty) {
				// When the live data holds a value, the current value liveData.d() wins
				// over initial. The state is seeded only once per slot.
				stateSlot = a0.d_2.L(if (liveData.isInitialized) liveData.d() else initial, app.sessions.coroutines.O_2.f)
				composer.e0(stateSlot)
			}
			val state = stateSlot as app.sessions.coroutines.V
			// Both checks run because or does not short-circuit. The effect object is rebuilt when
			// either check is true or its slot is empty.
			val inputsChanged = composer.h(liveData) or composer.h(owner)
			var effectSlot = composer.K()
			if (inputsChanged || effectSlot === empty) {
				effectSlot = B.k(liveData, owner, state, 15)
				composer.e0(effectSlot)
			}
			// liveData and owner go in as keys alongside the effect object, and the state holder
			// returned below is the one captured by that object.
			a0.d_2.d(liveData, owner, effectSlot as T9.k, composer)
			return state
		}

		@JvmStatic
		fun NameTextField(name: String, onNameChange: T9.k, modifier: n0.r_2, composer: a0.p_2, changed: Int) {
			composer.W(-1125327363)
			// Only the name is checked here. onNameChange and modifier contribute only through the
			// caller's changed bits.
			val dirty = changed or (if (composer.f(name)) 4 else 2)
			if ((dirty and 0x93) == 146 && composer.B()) {
				composer.P()
			} else {
				val keyboardOptions = L.Q_2(115)
				val baseStyle = composer.k(o2_2.a) as V0.I_2
				val fontSize = B1_2.I(16)
				X.L0_2.a(name, onNameChange, modifier, false,
					V0.I_2.a(baseStyle, (composer.k(X.N_2.a) as X.M_2).o, fontSize, null, a1.q_2.c, 0L, 0L, null, null, 16777180), null,
					mb.i_2.G0(name), null, keyboardOptions, null, true, 0, 0, null, null, composer, dirty and 0x3fe, 12779520, 8216536)
			}
			val scope = composer.t()
			if (scope != null) {
				scope.d = B8.a_2(name, onNameChange, modifier, changed, 6)
			}
		}

		@JvmStatic
		fun SizeInputField(
			value: String,
			maxValue: Int,
			imeAction: Int,
			onValueChange: T9.k,
			modifier: n0.r_2,
			composer: a0.p_2,
			changed: Int
		) {
			composer.W(802775868)
			// Each argument has a two-bit slot: value 6, maxValue 0x30, imeAction 0x180,
			// onValueChange 0xc00, modifier 0x6000. A slot the caller already filled is kept as
			// given, and an empty slot is filled from the composer's check.
			var dirty: Int = if ((changed and 6) == 0) {
				(if (composer.f(value)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.d(maxValue)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.d(imeAction)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.h(onValueChange)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
			}
			// 0x2493 keeps the low bits of all five slots plus bit 1, and 9362 is
			// 2+16+128+1024+8192. For example, if the five checks all give their lower value and
			// changed is 0, the branch is eligible. Any slot holding its higher value fails the
			// test.
			if ((dirty and 0x2493) == 9362 && composer.B()) {
				composer.P()
			} else {
				val focusManager = composer.k(N0.d0_2.g) as s0.g_2
				val keyboardOptions = L.Q_2(3, imeAction, 113)
				composer.U(1674154951)
				val focusChanged = composer.h(focusManager)
				var actionSlot = composer.K()
				val empty = a0.l.a
				// The keyboard action wraps the current focus manager in a FocusClearAction and is
				// rebuilt when the check on that manager is true.
				if (focusChanged || actionSlot === empty) {
					actionSlot = app.ui.editor.FocusClearAction(focusManager as focus.FocusManager, 2)
					composer.e0(actionSlot)
				}
				val onKeyboardAction = actionSlot as T9.k
				composer.p(false)
				val keyboardActions = L.P_2(onKeyboardAction, 62)
				val baseStyle = composer.k(o2_2.a) as V0.I_2
				val fontSize = B1_2.I(16)
				val textStyle = V0.I_2.a(baseStyle, (composer.k(X.N_2.a) as X.M_2).o, fontSize, null, a1.q_2.c, 0L, 0L, null, null, 16744412)
				val range: aa.b_2 = aa.d_2(1, maxValue, 1)
				val number = value.toIntOrNull()
				// Same rule as the dialog's check. With maxValue 4096, "4096" is valid, while "0",
				// "4097" and "12a" set isError.
				val valid: Boolean = if (number != null) {
					1 <= number && number <= range.b
				} else {
					false
				}
				val isError = !valid
				composer.U(1674146691)
				// 0x1c00 covers 1024, 2048 and 4096, so the test is true only for a check result
				// of 2048. When called from NewCanvasDialog the slot arrives as 3072, so the
				// ValueMapper is built only when its slot is empty.
				val callbackChanged = (dirty and 0x1c00) == 2048
				var changeSlot = composer.K()
				if (callbackChanged || changeSlot === empty) {
					changeSlot = app.ui.editor.ValueMapper(onValueChange, 2)
					composer.e0(changeSlot)
				}
				val onChange = changeSlot as T9.k
				composer.p(false)
				X.L0_2.a(value, onChange, modifier, false, textStyle, null, isError, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer,
					(dirty and 0xe) or ((dirty shr 6) and 0x380), 12582912, 8151000)
			}
			val scope = composer.t()
			if (scope != null) {
				// The scope's d field receives a CanvasLambda with this call's arguments and the
				// original changed value.
				scope.d = app.sketchbook.ui.CanvasLambda(value, maxValue, imeAction, onValueChange, modifier, changed)
			}
		}

		@JvmStatic
		fun addSliderTouchListener(slider: Slider, onSliderTouched: T9.a_2, onSliderReleased: T9.a_2) {
			// Both callbacks go into one listener object. Each call adds another listener, and
			// nothing here removes one.
			val listener = S8.b_2(onSliderTouched, onSliderReleased)
			slider.addOnSliderTouchListener(listener)
		}

		@JvmStatic
		fun mixColors(firstColor: Int, secondColor: Int): Int =
			Color.rgb(
				((Color.red(firstColor)   + Color.red(secondColor))  / 2),
				((Color.green(firstColor) + Color.green(secondColor))/ 2),
				((Color.blue(firstColor)  + Color.blue(secondColor)) / 2)
			)

		/** Fits the content into the container (EnvironmentActions 7's fallback): the sizes' mapping. */
		@JvmStatic
		fun fitCenter(transform: transform.Transformation, content: geometry.FloatSize, container: geometry.FloatSize) {
			setSourceAndTargetSizes(transform, content, container)
		}

		@JvmStatic
		fun setSourceAndTargetSizes(transform: transform.Transformation, source: geometry.FloatSize, target: geometry.FloatSize) {
			// Both rectangles are anchored at 0,0, so only the widths and heights of source and
			// target affect what setRectToRect receives.
			transform.setRectToRect(RectF(0.0f, 0.0f, source.width, source.height), RectF(0.0f, 0.0f, target.width, target.height))
		}

		// Encodes the project's drawing (PNG first, raw as fallback) and writes it to the stream provided for the project.
		@JvmStatic
		@Throws(IOException::class)
		fun exportDrawing(project: drawing.DrawingPath, format: EncodedImageFormat, openStream: Function1<Any?, Any?>) {
			// drawing.png in the project's version directory is tried first. drawing.rraw in the
			// same directory is tried only if that load returns null.
			var image = app.image2.ImageHeaderLoader.loadHeader(File(app.files.DrawingFiles.getVersionDir(project, altezo.rasmio.RasmDirs.drawingsDir()), "drawing.png"))
			if (image == null) {
				image = app.image2.ImageHeaderLoader.loadHeader(File(app.files.DrawingFiles.getVersionDir(project, altezo.rasmio.RasmDirs.drawingsDir()), "drawing.rraw"))
			}
			val encoded: ByteArray? = if (image != null) {
				image.encodeToBytes(format)
			} else {
				null
			}
			// The image is released after encoding and before the output stream is opened.
			if (image != null) {
				image.release()
			}
			// If neither file loads or encoding returns null, openStream is never invoked and the
			// call returns without writing or throwing.
			if (encoded != null) {
				val stream = openStream.invoke(project) as OutputStream
				try {
					stream.write(encoded)
				} finally {
					// The stream is closed even when write throws, and the write's exception still
					// propagates to the caller.
					stream.close()
				}
			}
		}

		/** How far apart two points are (the gradient's midpoint test of app/fill/NodeLayout): AppUtils.distanceToPoint. */
		@JvmStatic
		fun distance(a: geometry.Location, b: geometry.Location): Float = app.util.AppUtils.distanceToPoint(a, b)
	}
}
