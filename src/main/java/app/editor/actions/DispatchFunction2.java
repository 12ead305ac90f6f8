/*
 * Adapts one BinaryFunction type to sixteen different callbacks: a constructor stores an integer
 * kind plus up to three captured objects, and invoke switches on that kind, casts the captured
 * objects to the types the chosen branch expects, and forwards them. Most branches treat the first
 * call argument as a ComposerRef and hand the captured values to a panel, dialog or row renderer
 * together with a ChangeFlags.update value, then return UnitValue.INSTANCE. Kind 8 instead returns
 * the result of a perspective gesture call, and the default branch tracks a drag and publishes a
 * moved QuadPolygon. The kind chosen at construction must match the types stored in the three
 * fields, or the casts fail when invoke runs.
 */
package app.editor.actions;

import base.FunctionType;
import base.UnitValue;

import brushstate.BrushActions;
import brushstate.BrushState;

import brushui.BrushPanels;

import cards.CardState;
import cards.Cards;

import app.syberex.PolyInsideTouchHandler;

import drawing.environment.EnvironmentHandler;

import errorstate.ErrorState;

import errorui.StringResources;

import fontstate.FontPanelState;

import fontui.FontPanels;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import gallery.GalleryState;

import geometry.Location;
import geometry.MutableLocation;

import gd.PointKind;
import points.PerspectiveHolder;

import inputstate.InputState;

import layout.UiModifier;

import listing.ListingState;

import listui.AppContainer;

import navigation.Navigation;

import polymodel.CornerRect;

import pointmath.PointMath;

import app.geometry.QuadPolygon;

import scope.ScopeHolder;

import app.ui.components.ComposeUtils;

import selection.SelectionState;

import selectionui.SelectionPanels;

import textstate.TextState;

import textui.TextPanels;

import uistate.ChangeFlags;
import uistate.ComposerRef;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import altezo.perspective.PerspectiveExtension;
import com.dalnono.rasm.model.Font;

public final class DispatchFunction2 implements BinaryFunction {
    /**
     * Branch selector for invoke; 0 to 14 each have their own case, and any other value, negatives
     * included, falls through to the drag-tracking default.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind: kind 0 expects an EnvironmentHandler, an
     * ErrorState and a UiModifier here in that order, while kind 3 expects a ListingState, a List
     * and a NullaryFunction. A mismatch only shows when invoke runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three captured values in order and uses i as the branch selector.
     */
    public DispatchFunction2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * obj is the ComposerRef in every rendering branch and becomes a PointKind or a Float in kind
     * 8 and the default; obj2 is read only by kind 8 and the default branch, so the other kinds
     * ignore it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    ErrorState errorState = (ErrorState) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerRef composer = (ComposerRef) obj;
                    StringResources.showError(handler, errorState, modifier, composer, ChangeFlags.update(385));
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Font.Family family = (Font.Family) first;
                    NullaryFunction onClick = (NullaryFunction) second;
                    UnaryFunction onSelect = (UnaryFunction) third;
                    ComposerRef composer = (ComposerRef) obj;
                    FontPanels.FontFamilyRow(family, onClick, onSelect, composer, ChangeFlags.update(49));
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    FontPanelState panelState = (FontPanelState) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerRef composer = (ComposerRef) obj;
                    FontPanels.FontSettingsPanel(handler, panelState, modifier, composer, ChangeFlags.update(385));
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    ListingState listingState = (ListingState) first;
                    // items is passed through as a raw List, so its element type is not checked
                    // here and only matters to the list renderer.
                    List items = (List) second;
                    NullaryFunction onClick = (NullaryFunction) third;
                    ComposerRef composer = (ComposerRef) obj;
                    AppContainer.ListPanel(listingState, items, onClick, composer, ChangeFlags.update(385));
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    ArrayList sections = (ArrayList) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    NullaryFunction onDismiss = (NullaryFunction) third;
                    ComposerRef composer = (ComposerRef) obj;
                    // renderMoveDialog takes the flags first and the sections last, an order
                    // different from renderCopyDialog in kind 5, so the two calls cannot be
                    // written the same way.
                    ComposeUtils.renderMoveDialog(ChangeFlags.update(385), onDismiss, onSelect, composer, sections);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    List folders = (List) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    NullaryFunction onDismiss = (NullaryFunction) third;
                    ComposerRef composer = (ComposerRef) obj;
                    ComposeUtils.renderCopyDialog(folders, onSelect, onDismiss, composer, ChangeFlags.update(385));
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    String text = (String) first;
                    UnaryFunction onChange = (UnaryFunction) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerRef composer = (ComposerRef) obj;
                    com.bumptech.glide.d_2.L(text, onChange, modifier, composer, ChangeFlags.update(433));
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 reads the modifier from third, the gallery state from first and the
                    // scope holder from second, which is the layout the UiModifier-first
                    // constructor fills in.
                    UiModifier modifier = (UiModifier) third;
                    GalleryState galleryState = (GalleryState) first;
                    ScopeHolder scopeHolder = (ScopeHolder) second;
                    ComposerRef composer = (ComposerRef) obj;
                    Navigation.DrawingsNavHost(modifier, galleryState, scopeHolder, composer, ChangeFlags.update(65));
                    return UnitValue.INSTANCE;
                }
            case 8:
                // Unlike every other kind, this returns the gesture call's own result rather than
                // UnitValue, and it uses both call arguments, as a PointKind and a Location.
                return PerspectiveExtension.onGesture((PerspectiveHolder) first, (PerspectiveExtension) second, (RectF) third,
                        (PointKind) obj, (Location) obj2);
            case 9:
                {
                    CardState cardState = (CardState) first;
                    // The click handler comes from second and the modifier from third, the layout
                    // produced by the constructor that takes a UiModifier and a FunctionType.
                    UiModifier modifier = (UiModifier) third;
                    UnaryFunction onClick = (UnaryFunction) second;
                    ComposerRef composer = (ComposerRef) obj;
                    Cards.Card(cardState, modifier, onClick, composer, ChangeFlags.update(1));
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    NullaryFunction firstAction = (NullaryFunction) first;
                    NullaryFunction secondAction = (NullaryFunction) second;
                    NullaryFunction thirdAction = (NullaryFunction) third;
                    ComposerRef composer = (ComposerRef) obj;
                    ComposeUtils.renderButtonGroup(firstAction, secondAction, thirdAction, composer, ChangeFlags.update(1));
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    BrushState brushState = (BrushState) first;
                    BrushActions brushActions = (BrushActions) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerRef composer = (ComposerRef) obj;
                    brushui.BrushPanels.BrushPanel(brushState, brushActions, modifier, composer, ChangeFlags.update(449));
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    InputState inputState = (InputState) first;
                    UiModifier modifier = (UiModifier) third;
                    NullaryFunction onClick = (NullaryFunction) second;
                    ComposerRef composer = (ComposerRef) obj;
                    com.bumptech.glide.d_2.K(inputState, modifier, onClick, composer, ChangeFlags.update(1));
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    TextState textState = (TextState) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerRef composer = (ComposerRef) obj;
                    TextPanels.showPanel(handler, textState, modifier, composer, ChangeFlags.update(385));
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    SelectionState selectionState = (SelectionState) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerRef composer = (ComposerRef) obj;
                    SelectionPanels.selectionPanel(handler, selectionState, modifier, composer, ChangeFlags.update(385));
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // In the drag branch obj and obj2 are the pointer coordinates as boxed Floats,
                    // so a null argument fails with NullPointerException when unboxed.
                    PolyInsideTouchHandler tracker = (PolyInsideTouchHandler) first;
                    MutableLocation point = (MutableLocation) second;
                    UnaryFunction onChange = (UnaryFunction) third;
                    float x = (Float) obj;
                    float y = (Float) obj2;
                    boolean started = tracker.pressed;
                    CornerRect outline = tracker.polyPoints;
                    // onStart runs only when pressed is false; setting pressed right after keeps
                    // later drag events from running it again until something else clears the
                    // flag.
                    if (!started) {
                        tracker.onStart.invoke();
                        tracker.pressed = true;
                    }
                    // The shared MutableLocation is overwritten in place before the corners are
                    // built, so the offset used below is always this call's coordinates, and any
                    // other holder of point sees them too.
                    point.x = x;
                    point.y = y;
                    // Moves every corner of the outline by the current drag offset.
                    onChange.invoke(new QuadPolygon(PointMath.add(outline.topLeft, point), PointMath.add(outline.topRight, point),
                            PointMath.add(outline.bottomLeft, point), PointMath.add(outline.bottomRight, point)));
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Takes the branch selector from the last argument, i2, while the captured values go into
     * first, second and third in order.
     */
    public DispatchFunction2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the modifier in third and the function in second, the layout kinds 9 and 12 read
     * (second as the click handler, third as the modifier); the selector comes from i2.
     */
    public DispatchFunction2(Object obj, UiModifier modifier, FunctionType function, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = modifier;
        this.second = function;
    }

    /**
     * Always builds a kind 7 navigation-host callback, placing the modifier in third, the gallery
     * state in first and the scope holder in second so the case 7 casts succeed.
     */
    public DispatchFunction2(UiModifier modifier, GalleryState galleryState, ScopeHolder scopeHolder, int i) {
        this.kind = 7;
        this.third = modifier;
        this.first = galleryState;
        this.second = scopeHolder;
    }
}
