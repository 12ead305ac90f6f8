/*
 * Implements one three-argument callable whose behaviour depends on the variant number given at
 * construction, and each branch casts the captured object to its own type. The branches form three
 * groups: composable modifier factories that keep objects in the composer's remembered slots,
 * layout measure blocks that measure one child and report a size, and small callbacks for pointer
 * dragging and navigation route building. Branch 5 builds a text size cache and wraps it in a new
 * instance of branch 4. Branch 5 keeps that cache current during composition, and branch 4 reads
 * its minSize when measuring. Every branch that opens a replace group closes it with end(false)
 * before returning.
 */
package app.ads;

import androidx.compose.ui.CompositionLocalMapInjectionElement;
import androidx.compose.ui.layout.LayoutModifierKt;

import bounds.ConstraintUtils;

import callbacks.StateCallback;

import collections.EmptyMap;

import common.AppUtils;

import compat.CompatUtils;

import elements.ContentScope;
import elements.JobCoordSnapshotProvider;
import elements.LazyState;
import elements.PlaceableLambda;
import elements.ValueMappingScope;

import font.FontFamily;
import font.FontResolver;
import font.FontResolverImpl;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import functions.Action0;
import functions.Content3;
import functions.Function1;

import geometry.PackedOffset;

import internal.Intrinsics;
import internal.LambdaBase;

import lang.Unit;

import material.TextComposable;

import measure.LayoutScope;
import measure.MeasureTarget;
import measure.MeasuredItem;

import modifiers.ComposedFactory;

import motion.MotionState;

import navigation.RouteSerializer;

import navtypes.ListNavArgType;
import navtypes.NavArgType;

import node.NodeSetter;
import node.UiNode;
import node.UiNodeCompanion;

import platform.Locals;

import pointer.PointerChange;

import runtime.ComposerSentinel;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.PlacementLambda;
import runtime.RuntimeComposer;
import runtime.RuntimeMarker;
import runtime.RuntimeUtils;
import runtime.StateValue;
import runtime.UpdaterScope;

import selection.HandleSizeUpdater;
import selection.SelectionDefaults;
import selection.SelectionHandleState;

import shared.EnumUtils;
import shared.SemanticsKey;
import shared.VisibilityState;

import text.TextDragHandler;
import text.TextSizeCache;
import text.TextSizes;

import textstyle.SpanStyle;
import textstyle.TextStyle;

import ui.EmptyModifier;
import ui.ModifierFactory;
import ui.UiModifier;

import unit.Density;
import unit.Direction;
import unit.DpValue;
import unit.PackedConstraints;
import unit.PackedSize;

import util.MathUtils;

public final class ComposeLambda extends LambdaBase implements Content3 {
    /**
     * Selects the branch of invoke. Values 0 to 10 have their own cases, and any other value runs
     * the default measure block.
     */
    public final int $$arity;
    /**
     * Captured object that each branch casts to its own expected type, so the variant and the
     * captured object must be paired when constructing.
     */
    public final Object $this_setContent;

    /**
     * super(3) declares the three parameters that invoke receives.
     */
    public ComposeLambda(int variant, Object obj) {
        super(3);
        this.$$arity = variant;
        this.$this_setContent = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Starts at zero, so the default branch lays out at 0 by 0 when it is looking ahead and
        // the content is hidden.
        long size = 0L;
        // The composer returns this sentinel for a slot that has never been filled, so every
        // remember step below compares against it to create its object on first composition.
        RuntimeMarker empty = ComposerSentinel.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (this.$$arity) {
            case 0: {
                // Drag callback: passes the position of the second pointer change to the handler's
                // tracker and returns Unit.
                PointerChange change = (PointerChange) obj;
                PointerChange dragChange = (PointerChange) obj2;
                long offset = ((PackedOffset) obj3).packedValue;
                TextDragHandler handler = (TextDragHandler) this.$this_setContent;
                long position = dragChange.position;
                handler.positionTracker.track(position);
                return unitValue;
            }
            case 1: {
                UiModifier modifier = (UiModifier) obj;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                ((Number) obj3).intValue();
                // The group key keeps this branch's remembered slots separate from those of other
                // groups in the same composition.
                composer.startReplaceGroup(-1608161351);
                Function1 callback = (Function1) this.$this_setContent;
                boolean changed = composer.changed(callback);
                Object remembered = composer.rememberedValue();
                // The provider is recreated only on first composition or when a different callback
                // arrives, so later recompositions return the same stored instance.
                if (changed || remembered == empty) {
                    remembered = new JobCoordSnapshotProvider(callback);
                    composer.updateRememberedValue(remembered);
                }
                JobCoordSnapshotProvider jobCoordSnapshotProvider = (JobCoordSnapshotProvider) remembered;
                // Closes the replace group opened above; leaving it open would unbalance the
                // composer's group stack.
                composer.end(false);
                return jobCoordSnapshotProvider;
            }
            case 2: {
                UiModifier modifier = (UiModifier) obj;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(-1415685722);
                LazyState lazyState = (LazyState) this.$this_setContent;
                boolean changed = composer.changed(lazyState);
                Object remembered = composer.rememberedValue();
                // Same remember pattern as branch 1, keyed on the lazy state: a new
                // ValueMappingScope is built only when that state changes or the slot is empty.
                if (changed || remembered == empty) {
                    remembered = new ValueMappingScope(lazyState);
                    composer.updateRememberedValue(remembered);
                }
                ValueMappingScope valueMappingScope = (ValueMappingScope) remembered;
                composer.end(false);
                return valueMappingScope;
            }
            case 3: {
                // Node update block: writes the modifier and the composite key hash onto the node
                // being emitted, through the updater's composer.
                RuntimeComposer nodeComposer = ((UpdaterScope) obj).composer;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                ((Number) obj3).intValue();
                int keyHash = composer.compoundKeyHash;
                UiModifier modifier = (UiModifier) this.$this_setContent;
                // A non-empty modifier is first prefixed with the current composition locals and
                // materialized, so that composed modifiers inside it resolve against this
                // composer.
                if (modifier != emptyModifier) {
                    LocalMap localMap = composer.currentLocalMap();
                    modifier = ModifierFactory.materialize(composer, new CompositionLocalMapInjectionElement(localMap).then(modifier));
                }
                nodeComposer.startGroup(509942095);
                RuntimeUtils.setNodeValue(UiNodeCompanion.setModifier, nodeComposer, modifier);
                NodeSetter setter = UiNodeCompanion.setCompositeKeyHash;
                // The key hash is written only while inserting or when the stored value differs,
                // so an unchanged node is not updated again on recomposition.
                if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    CompatUtils.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, setter);
                }
                nodeComposer.end(false);
                return unitValue;
            }
            case 4: {
                LayoutScope scope = (LayoutScope) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;
                long constraints = ((PackedConstraints) obj3).value;
                // Measure block for branch 5's cache. Width is in the high 32 bits of minSize and
                // height in the low 32 bits.
                long minSize = ((TextSizeCache) this.$this_setContent).minSize;
                // Width and height are packed into the high and low 32 bits.
                MeasuredItem placeable = measurable.measure(PackedConstraints.copy(constraints,
                        MathUtils.clamp((int) (minSize >> 32), PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints)), 0,
                        MathUtils.clamp((int) (0xffffffffL & minSize), PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints)), 0, 10));
                // Reports the child's own measured size and places it through a PlaceableLambda.
                return scope.layout(placeable.width, placeable.height, emptyMap, new PlaceableLambda(placeable, 6));
            }
            case 5: {
                // Text minimum size modifier: resolves the style and typeface, keeps a
                // TextSizeCache current, and returns a layout modifier that measures with that
                // cache.
                UiModifier modifier = (UiModifier) obj;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(1582736677);
                Density density = (Density) composer.consume(Locals.LOCAL_DENSITY);
                FontResolver fontResolver = (FontResolver) composer.consume(Locals.LOCAL_FONT_RESOLVER);
                Direction direction = (Direction) composer.consume(Locals.LOCAL_LAYOUT_DIRECTION);
                TextStyle style = (TextStyle) this.$this_setContent;
                // The style is resolved against the layout direction and remembered, and it is
                // resolved again only when the style or the direction changes.
                boolean styleChanged = composer.changed(style) | composer.changed(direction);
                Object rememberedStyle = composer.rememberedValue();
                if (styleChanged || rememberedStyle == empty) {
                    rememberedStyle = AppUtils.resolveStyle(style, direction);
                    composer.updateRememberedValue(rememberedStyle);
                }
                TextStyle resolvedStyle = (TextStyle) rememberedStyle;
                // The typeface is resolved again when the font resolver or the resolved style
                // changes. Missing span fields fall back to FontWeight.DEFAULT, style value 0 and
                // synthesis value 1.
                boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolvedStyle);
                Object rememberedTypeface = composer.rememberedValue();
                if (fontChanged || rememberedTypeface == empty) {
                    SpanStyle spanStyle = resolvedStyle.spanStyle;
                    FontFamily fontFamily = spanStyle.fontFamily;
                    FontWeight weight = spanStyle.fontWeight;
                    FontWeight fontWeight = weight == null ? FontWeight.DEFAULT : weight;
                    FontStyle fontStyle = spanStyle.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis synthesis = spanStyle.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 1;
                    rememberedTypeface = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                    composer.updateRememberedValue(rememberedTypeface);
                }
                StateValue typefaceState = (StateValue) rememberedTypeface;
                Object rememberedCache = composer.rememberedValue();
                // The cache object is created once, on first composition. After that, changes are
                // written into the same instance instead of replacing it.
                if (rememberedCache == empty) {
                    Object value = typefaceState.getValue();
                    TextSizeCache newCache = new TextSizeCache();
                    rememberedCache = newCache;
                    newCache.layoutDirection = direction;
                    newCache.density = density;
                    newCache.fontResolver = fontResolver;
                    newCache.style = style;
                    newCache.typeface = value;
                    newCache.minSize = TextSizes.computeMinSize(style, density, fontResolver);
                    composer.updateRememberedValue(rememberedCache);
                }
                TextSizeCache cache = (TextSizeCache) rememberedCache;
                Object typeface = typefaceState.getValue();
                // Any difference in direction, density, resolver, resolved style or typeface
                // overwrites every cached field and recomputes minSize. Because the cache is
                // mutated in place, the remembered measure block sees the new minSize without
                // being rebuilt.
                if (direction != cache.layoutDirection || !Intrinsics.areEqual(density, cache.density)
                        || !Intrinsics.areEqual(fontResolver, cache.fontResolver) || !Intrinsics.areEqual(resolvedStyle, cache.style)
                        || !Intrinsics.areEqual(typeface, cache.typeface)) {
                    cache.layoutDirection = direction;
                    cache.density = density;
                    cache.fontResolver = fontResolver;
                    cache.style = resolvedStyle;
                    cache.typeface = typeface;
                    cache.minSize = TextSizes.computeMinSize(resolvedStyle, density, fontResolver);
                }
                // changedInstance compares identity, so the branch 4 measure block is rebuilt only
                // when a different cache object appears.
                boolean cacheChanged = composer.changedInstance(cache);
                Object rememberedMeasure = composer.rememberedValue();
                if (cacheChanged || rememberedMeasure == empty) {
                    rememberedMeasure = new ComposeLambda(4, cache);
                    composer.updateRememberedValue(rememberedMeasure);
                }
                UiModifier layoutModifier = LayoutModifierKt.layout(emptyModifier, (Content3) rememberedMeasure);
                composer.end(false);
                return layoutModifier;
            }
            case 6: {
                // Selection handle modifier: remembers a size state, a position callback and a
                // size updater, and combines them in a composed modifier.
                UiModifier modifier = (UiModifier) obj;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                ((Number) obj3).intValue();
                SelectionHandleState handleState = (SelectionHandleState) this.$this_setContent;
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(Locals.LOCAL_DENSITY);
                Object rememberedSize = composer.rememberedValue();
                // The size state starts at PackedSize(0L) and is created only once. The callback
                // and the updater below share this same state.
                if (rememberedSize == empty) {
                    rememberedSize = RuntimeUtils.createState(new PackedSize(0L), RuntimeMarker.defaultPolicy);
                    composer.updateRememberedValue(rememberedSize);
                }
                MutableValue sizeState = (MutableValue) rememberedSize;
                boolean handleChanged = composer.changedInstance(handleState);
                Object rememberedCallback = composer.rememberedValue();
                // The position callback is rebuilt only when a different handle state instance
                // arrives, and the updater is rebuilt only when the density changes.
                if (handleChanged || rememberedCallback == empty) {
                    rememberedCallback = new StateCallback(16, handleState, sizeState);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Action0 positionProvider = (Action0) rememberedCallback;
                boolean densityChanged = composer.changed(density);
                Object rememberedUpdater = composer.rememberedValue();
                if (densityChanged || rememberedUpdater == empty) {
                    rememberedUpdater = new HandleSizeUpdater(density, sizeState, 1);
                    composer.updateRememberedValue(rememberedUpdater);
                }
                Function1 sizeUpdater = (Function1) rememberedUpdater;
                SemanticsKey positionKey = SelectionDefaults.POSITION_KEY;
                UiModifier result = ModifierFactory.composed(modifier, new ComposedFactory(4, positionProvider, sizeUpdater));
                composer.end(false);
                return result;
            }
            case 7: {
                ContentScope scope = (ContentScope) obj;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                // The composer jumps to the group end only when the flags masked with 0x11 equal
                // 16 and the composer reports it is skipping. Any other combination shows the
                // captured string again.
                if ((((Number) obj3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.show((String) this.$this_setContent, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unitValue;
            }
            case 8: {
                // Measure block with a minimum height: the captured supplier gives a Dp value, NaN
                // counts as no minimum (0 px), and the pixel value is constrained to the incoming
                // height range.
                LayoutScope scope = (LayoutScope) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;
                long constraints = ((PackedConstraints) obj3).value;
                float minHeight = ((DpValue) ((Action0) this.$this_setContent).invoke()).value;
                // Example: a supplier value of 48 dp at density 2 rounds to 96 px, and with an
                // incoming maximum height of 80 the height passed on is 80.
                MeasuredItem placeable = measurable.measure(PackedConstraints.copy(constraints, 0, 0,
                        ConstraintUtils.constrainHeight(!DpValue.areEqual(minHeight, Float.NaN) ? scope.roundToPx(minHeight) : 0, constraints), 0, 11));
                return scope.layout(placeable.width, placeable.height, emptyMap, new PlaceableLambda(placeable, 9));
            }
            case 9: {
                // Route argument callback: for each argument index, name and nav type, it adds the
                // argument either to the path or to the query of the route held in the builder.
                int index = ((Number) obj).intValue();
                String argName = (String) obj2;
                NavArgType navType = (NavArgType) obj3;
                Intrinsics.checkNotNullParameter(argName, "argName");
                Intrinsics.checkNotNullParameter(navType, "navType");
                com.google.android.gms.internal.measurement.q0_2 routeBuilder = (com.google.android.gms.internal.measurement.q0_2) this.$this_setContent;
                // Required non-list arguments go into the path, the rest into the query.
                int placement = EnumUtils.ordinalOf(!(navType instanceof ListNavArgType) && !((RouteSerializer) routeBuilder.c).getDescriptor().isOptional(index) ? 1 : 2);
                // Ordinal 0 appends a path segment, ordinal 1 records the name with the
                // placeholder "{argName}" through d(...), and any other ordinal adds nothing.
                if (placement != 0) {
                    if (placement == 1) {
                        routeBuilder.d(argName, "{" + argName + "}");
                    }
                } else {
                    String segment = CompatUtils.surround('}', "{", argName);
                    // Appends a slash and the braced segment to the route string stored in the
                    // builder's d field.
                    routeBuilder.d = (String) routeBuilder.d + "/" + segment;
                }
                return unitValue;
            }
            case 10: {
                LayoutScope scope = (LayoutScope) obj;
                // Measures with the incoming constraints unchanged and reports the child's size.
                // Placement is delegated to a PlacementLambda that holds the motion state.
                MeasuredItem placeable = ((MeasureTarget) obj2).measure(((PackedConstraints) obj3).value);
                int width = placeable.width;
                int height = placeable.height;
                MotionState motionState = (MotionState) this.$this_setContent;
                return scope.layout(width, height, emptyMap, new PlacementLambda(11, placeable, motionState));
            }
            default: {
                LayoutScope scope = (LayoutScope) obj;
                MeasuredItem placeable = ((MeasureTarget) obj2).measure(((PackedConstraints) obj3).value);
                // During lookahead the measured size is used only while the visibility state is
                // true, and a hidden item reports 0 by 0. The main pass always uses the measured
                // size.
                if (scope.isLookingAhead()) {
                    Boolean visible = (Boolean) ((VisibilityState) this.$this_setContent).visible.getValue();
                    if (visible) {
                        size = com.bumptech.glide.d_2.h(placeable.width, placeable.height);
                    }
                } else {
                    size = com.bumptech.glide.d_2.h(placeable.width, placeable.height);
                }
                // Unpacks width from the high 32 bits and height from the low 32 bits of the
                // packed size.
                return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), emptyMap, new PlaceableLambda(placeable, 12));
            }
        }
    }
}
