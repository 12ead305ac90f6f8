/*
 * Packs many unrelated roles into one object chosen by an integer kind, with two untyped slots,
 * primary and secondary, holding whatever that role needs. Each constructor sets the kind and
 * fills the slots, either from its arguments or by building them: a GPU texture from a drawable, a
 * hardware-bitmap gate from the SDK level, memoized erasure helpers, or a callback list for
 * fragment events. Every method casts primary and secondary to the types its role expects, so
 * calling a method on a holder built for another role fails with ClassCastException; among the
 * methods, only get() reads the kind. The roles are fragment lifecycle dispatch with frame-metric
 * traces, image request option fixing, type upper-bound erasure, rollout-state parsing from config
 * JSON, billing reconnection callbacks, bottom-sheet inset handling, action-mode callbacks, a
 * state-backed delegated property, and bounds search over child views.
 */
package app.dispatch;

import app.drawing.actions.ActionLambda;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import brush.tool.core.AppContext;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.ReconnectListener;

import bitmaps.BitmapConfigs;
import app.util3.ComposeColorUtils;
import bitmaps.DefaultHardwareGate;
import app.util3.DescriptorUtils;
import bitmaps.DeviceQuirks;
import bitmaps.HardwareGate;
import bitmaps.LimitedHardwareGate;

import bounds.BoundsCallback;
import bounds.BoundsFlags;

import bridge.MonotonicTime;
import app.bridge.SharedHelpers;
import bridge.WallTime;

import card.InsetView;

import checks.NullChecks;

import collection.SmallMap;

import collections.ArrayHelpers;
import collections.IterableHelpers;
import collections.ListHelpers;
import collections.MapHelpers;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.C1_2;
import com.google.android.gms.internal.play_billing.u_2;
import material.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.firebase.perf.metrics.Trace;
import com.dalnono.sketchbook.R;

import config.ConfigCache;
import config.ConfigContainer;

import configerrors.RolloutParseException;

import curve.CompletedPoint;

import data.EntryTable;

import delegate.AnimationCallback;
import delegate.CompatActivity;
import delegate.CompatDelegate;

import erasure.ErasureAttributes;
import erasure.ErasureOptions;

import errortypes.ErrorTypeNode;

import extras.ExtraLookup;
import extras.ExtraValues;
import extras.LoaderSettings;

import failures.UnreachableException;

import fragments.FragmentHostHandle;
import fragments.FragmentNode;
import fragments.FragmentOperation;
import fragments.FragmentRegistry;
import fragments.LifecycleCallbackEntry;

import functions.ErasureLambda;

import app.image.GpuTextureImage;

import skia.wrapper.Image;

import guards.ArgumentChecks;

import geometry.Size2;

import input.InputConnectionHolder;

import insets.InsetValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import keys.ExtraKey;

import lambdas.LazyLambda;

import layout.LayoutUtils;

import lazy.LazyInitializer;

import logging.PerfLogger;

import memo.LockedStorage;
import memo.MemoizedFunction;

import menu.MenuModel;
import menu.SliderTouchHandler;

import metrics.FrameCounts;

import mode.ActionModeWrapper;

import model.ActionModeHandle;
import model.ClassDeclaration;
import model.Classifier;
import model.TypeParameter;

import monitor.FragmentMonitor;
import monitor.FrameRecorder;

import options.ScopeOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import padding.InitialPadding;

import app.perf.OptionalValue;
import app.perf.ScreenTraceLogger;

import providers.ValueProvider;

import altezo.image.ktx.CopyKt;

import request.CachePolicy;
import request.LoadRequest;
import request.RequestKeys;
import request.RequestOptions;
import request.TransformKeys;

import app.rollout.RolloutAssignmentBase;
import rollout.RolloutAssignmentBuilder;
import app.rollout.RolloutsState;

import runnables.CallbackRunnable;

import app.scoped.ScopedProvider;

import scopes.DeferredTask;
import scopes.ScopeList;

import sessions.SessionStore;

import sets.TypeSetBuilder;

import app.billing.BillingWrapper;

import signal.CancelListener;

import sizing.Listener;
import sizing.PrecisionMode;
import sizing.ScaleMode;

import state.EqualityPolicies;
import state.MutableStates;
import state.MutableValue;

import storage.FileStore;

import store.EventStore;
import store.SchemaManager;
import store.StoreConfig;

import support.FieldMath;
import support.ListenerRegistry;

import types.BaseType;
import types.ErasureKey;
import types.RangeType;
import types.SimpleTypeNode;
import types.StarArgument;
import types.Substitution;
import types.TypeArgument;
import types.TypeFactory;
import types.TypeMapping;
import types.TypeRef;
import types.VarianceKind;

import kotlin.reflect.KProperty;
import app.util2.UiHelpers;

import views.InsetsImpl;
import views.InsetsListener;
import views.ViewAnimator;
import views.ViewCompatState;
import views.ViewInsets;
import views.WindowInsetsWrapper;

import work.CompletionListener;
import work.PendingTask;
import work.TaskResult;
import app.work.database.WorkSchemaHolder;

/**
 * Implements five callback or provider interfaces at once. Invoke only the callbacks that match
 * the role a holder was built for, because each one casts the slots to its own types.
 */
public final class DispatchHolder implements ScopedProvider, CancelListener, ReconnectListener, CompletionListener, InsetsListener {
    /**
     * Role selector. get() reads it to choose what to build, and the byte constructor switches on
     * its argument to choose which slot objects to allocate.
     */
    public int kind;
    /**
     * First slot. Its runtime type depends on the constructor and role, and methods cast it
     * without checking.
     */
    public Object primary;
    /**
     * Second slot. It follows the same rule as primary.
     */
    public Object secondary;

    /**
     * The char argument only distinguishes this overload. Both slots stay null until a caller
     * assigns them.
     */
    public DispatchHolder(char unused, int kind) {
        this.kind = kind;
    }

    /**
     * General form for roles whose slot objects are built elsewhere, such as the inset, billing,
     * cancel and completion callbacks, which take their types from the casts in those methods.
     */
    public DispatchHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary. The boolean only selects this overload and is not stored.
     */
    public DispatchHolder(int kind, Object secondary, Object primary, boolean swapped) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The byte argument only selects this overload. The kind decides which fresh objects fill the
     * slots.
     */
    public DispatchHolder(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            // Kind 4 holds a point as an InputConnectionHolder plus a ten-element long array,
            // which is the shape combinePoints casts and writes into.
            case 4:
                this.primary = new InputConnectionHolder(15);
                this.secondary = new long[10];
                return;
            // Kind 28 holds two empty SparseIntArray maps. clearSparseArray empties only the
            // primary one.
            case 28:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            // Every other kind reaching this constructor gets a SharedHelpers and an EntryTable,
            // whatever its number.
            default:
                this.primary = new SharedHelpers(28);
                this.secondary = new EntryTable();
                return;
        }
    }

    /**
     * Kind 11 backs a delegated property. Secondary is a mutable state seeded with initialValue
     * under the default equality policy, and primary is the action that storeValue runs after each
     * write.
     */
    public DispatchHolder(Object initialValue, final ActionLambda action) {
        this.kind = 11;
        this.primary = action;
        this.secondary = MutableStates.create(initialValue, EqualityPolicies.DEFAULT);
    }

    /**
     * Kind 24 keeps only the view that setInsetRect pads. Primary stays null.
     */
    public DispatchHolder(InsetView insetView) {
        this.kind = 24;
        this.secondary = insetView;
    }

    /**
     * Kind 29 pairs the bounds callback with one BoundsFlags scratch object that every bounds
     * query on this holder overwrites, so such queries must not run at the same time.
     */
    public DispatchHolder(BoundsCallback callback) {
        this.kind = 29;
        this.primary = callback;
        BoundsFlags flags = new BoundsFlags();
        // Starts with an empty mask. Both query methods set their own mask before each match, so
        // this value is never relied on.
        flags.mask = 0;
        this.secondary = flags;
    }

    /**
     * Reuses the kind-4 constructor, so the slots already hold a fresh point and long array before
     * combinePoints writes into them. The resulting holder therefore has kind 4, not a kind of its
     * own.
     */
    public DispatchHolder(CompletedPoint point) {
        this(4, (byte) 0);
        combinePoints(this, point);
    }

    /**
     * Kind 27 rasterizes a drawable resource at its intrinsic size and uploads it to a GPU texture
     * image. The image goes in primary and a texture wrapper in secondary, for release to free.
     * AppContext.application must be set first, and a drawable that reports no intrinsic size
     * (width or height of -1) makes bitmap creation throw.
     */
    public DispatchHolder(int drawableRes) {
        this.kind = 27;
        Context context = AppContext.application;
        NullChecks.checkNotNull(context);
        Drawable drawable = context.getDrawable(drawableRes);
        NullChecks.checkNotNull(drawable);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        // A BitmapDrawable whose bitmap already matches the intrinsic size is used directly,
        // without a copy. Otherwise it is rescaled with filtering: for example, a 96×96 bitmap in
        // a drawable reporting 48×48 becomes a new 48×48 bitmap.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                bitmap = bitmapDrawable.getBitmap();
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
            }
        } else {
            // Other drawables draw into their bounds. The bounds are saved, set to cover the whole
            // bitmap for the draw, then restored, so the drawable keeps its earlier placement for
            // anyone else holding it.
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
        }
        NullChecks.checkParameter(bitmap, "<this>");
        // Only ARGB_8888 bitmaps are copied into the texture. A reused or rescaled bitmap in
        // another config, such as RGB_565, ends in the IllegalArgumentException below.
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            Size2 imageSize = new Size2(bitmap.getWidth(), bitmap.getHeight());
            GpuTextureImage image = new GpuTextureImage(imageSize, null, false, 30);
            CopyKt.copyBitmapToTexture(bitmap, image);
            this.primary = image;
            // The texture wrapper is built from the image's backend texture, so release frees this
            // wrapper before the image it came from.
            this.secondary = UiHelpers.createTexture(image.backendTexture);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Kind 25 keeps the app's Resources and the name of the package that owns the given string
     * resource. getResourceString then resolves string names against that package.
     */
    public DispatchHolder(Context context) {
        this.kind = 25;
        ArgumentChecks.notNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 15 pairs the session store with a synchronized map. Single map calls from several
     * threads are serialized, but iterating the map still needs a lock held on the map itself.
     */
    public DispatchHolder(SessionStore store) {
        this.kind = 15;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = store;
    }

    /**
     * Kind 7 drives fragment lifecycle dispatch: primary is the list of LifecycleCallbackEntry
     * items and secondary is the owning registry. The copy-on-write list lets entries be added or
     * removed while a dispatch loop iterates its own snapshot.
     */
    public DispatchHolder(FragmentRegistry registry) {
        this.kind = 7;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = registry;
    }

    /**
     * Kind 12 keeps the loader settings and picks a hardware-bitmap gate from the SDK level and
     * the device quirk flag. createImageRequest and withArgb8888Config later consult this gate.
     */
    public DispatchHolder(LoaderSettings settings) {
        this.kind = 12;
        this.primary = settings;
        int sdkInt = Build.VERSION.SDK_INT;
        Object gate;
        if (sdkInt >= 26) {
            if (!DeviceQuirks.AFFECTED) {
                // Unaffected devices on SDK 26 and 27 get a LimitedHardwareGate; those on 28 and
                // above get a DefaultHardwareGate built with true. For example, SDK 27 yields the
                // limited gate and SDK 30 the default one.
                gate = sdkInt != 26 && sdkInt != 27 ? new DefaultHardwareGate(true) : new LimitedHardwareGate();
                this.secondary = gate;
                return;
            }
        } else {
            boolean affected = DeviceQuirks.AFFECTED;
        }
        // Reached for SDK levels below 26 and for affected devices at any level. For example, an
        // affected device on SDK 30 gets DefaultHardwareGate(false).
        gate = new DefaultHardwareGate(false);
        this.secondary = gate;
    }

    /**
     * Kind 5 serves type upper-bound erasure. Primary is later read as a LazyInitializer whose
     * value getUpperBoundOrDefault falls back to. Secondary is a memoized function that
     * getProjectedType calls with an ErasureKey. Both lambdas are given this holder.
     */
    public DispatchHolder(ErasureOptions options) {
        this.kind = 5;
        this.primary = com.google.android.gms.internal.play_billing.p0_2.R(new LazyLambda(11, this));
        this.secondary = new LockedStorage("Type parameter upper bound erasure results").memoize(new ErasureLambda(12, this));
    }

    /**
     * Kind 21 stores the name in secondary and the scope list in primary. Only these two arguments
     * are kept.
     */
    public DispatchHolder(String name, ScopeList scopeList, ScopeOptions scopeOptions) {
        this.kind = 21;
        this.secondary = name;
        this.primary = scopeList;
    }

    /**
     * Of the five views passed in, only the slider and the second text view are stored; they go in
     * primary and secondary respectively.
     */
    public DispatchHolder(ImageView firstImage, ImageView secondImage, Slider slider, TextView firstText, TextView secondText) {
        this.kind = 2;
        this.primary = slider;
        this.secondary = secondText;
    }

    // Multiplies the completed point's coordinates into the holder's point and extra coordinate.
    public static void combinePoints(DispatchHolder holder, CompletedPoint completed) {
        // The holder must come from the kind-4 constructor. Its primary's three fields are cast to
        // long arrays, and its secondary is the extra long array.
        InputConnectionHolder target = (InputConnectionHolder) holder.primary;
        long[] targetFirst = (long[]) target.first;
        InputConnectionHolder source = (InputConnectionHolder) completed.point;
        long[] sourceFirst = (long[]) source.first;
        long[] extra = (long[]) completed.t;
        // With the destination written first, this leaves target.first equal to source.first times
        // completed.t.
        FieldMath.multiply(targetFirst, sourceFirst, extra);
        long[] targetSecond = (long[]) target.second;
        long[] sourceSecond = (long[]) source.second;
        long[] sourceThird = (long[]) source.third;
        // Sets target.second to source.second times source.third.
        FieldMath.multiply(targetSecond, sourceSecond, sourceThird);
        // Sets target.third to source.third times completed.t. The extra coordinate in secondary
        // then becomes source.first times source.second.
        FieldMath.multiply((long[]) target.third, sourceThird, extra);
        FieldMath.multiply((long[]) holder.secondary, (long[]) source.first, (long[]) source.second);
    }

    /**
     * Counts completely filled rows when count items are laid out perRow at a time. For perRow of
     * 1 or more the column stays below perRow, so the result is count / perRow and a partial last
     * row is not counted: 7 items at 3 per row give 2. For perRow of 0 or less, every item takes
     * the middle branch and the final check adds one more, so 3 items give 4 and 0 items give 1.
     */
    public static int countWrappedRows(int count, int perRow) {
        int index = 0;
        int column = 0;
        int rows = 0;
        while (index < count) {
            int next = column + 1;
            if (next == perRow) {
                rows++;
                column = 0;
            } else if (next > perRow) {
                rows++;
                column = 1;
            } else {
                column = next;
            }
            index++;
        }
        return column + 1 > perRow ? rows + 1 : rows;
    }

    /**
     * Turns a load request into final request options. It downgrades the bitmap config to
     * ARGB_8888 when the config cannot be honored, recomputes the alpha flag, and rebuilds the
     * extras, writing back only the keys that changed.
     */
    public RequestOptions createImageRequest(LoadRequest request, Listener listener) {
        Context context = request.context;
        ScaleMode scale = request.scale;
        PrecisionMode precision = request.precision;
        FileStore fileSystem = request.fileSystem;
        CachePolicy memoryPolicy = request.memoryPolicy;
        CachePolicy diskPolicy = request.diskPolicy;
        CachePolicy networkPolicy = request.networkPolicy;
        ExtraKey configKey = RequestKeys.CONFIG;
        Bitmap.Config config = (Bitmap.Config) ExtraLookup.fromRequest(request, configKey);
        ExtraKey alphaKey = RequestKeys.ALPHA_FLAG;
        boolean booleanValue = (Boolean) ExtraLookup.fromRequest(request, alphaKey);
        ExtraKey transformsKey = TransformKeys.LIST;
        boolean configSupported;
        // With transformations present, the config must be one of BitmapConfigs.VALID. With no
        // transformations, any config passes this check.
        if (!((List) ExtraLookup.fromRequest(request, transformsKey)).isEmpty()) {
            Bitmap.Config[] validConfigs = BitmapConfigs.VALID;
            configSupported = ArrayHelpers.contains((Bitmap.Config) ExtraLookup.fromRequest(request, configKey), validConfigs);
        } else {
            configSupported = true;
        }
        boolean hardwareAllowed;
        // A hardware config is refused when the request's hardware flag is false or the gate
        // refuses it for this listener; non-hardware configs are never refused here. For example,
        // HARDWARE with the flag off becomes ARGB_8888 below.
        if (ComposeColorUtils.isHardwareConfig((Bitmap.Config) ExtraLookup.fromRequest(request, configKey))
                && (ComposeColorUtils.isHardwareConfig((Bitmap.Config) ExtraLookup.fromRequest(request, configKey)) && !(Boolean) ExtraLookup.fromRequest(request, RequestKeys.HARDWARE_FLAG) || !((HardwareGate) this.secondary).allows(listener))) {
            hardwareAllowed = false;
        } else {
            hardwareAllowed = true;
        }
        if (!configSupported || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The alpha flag survives only when it was requested, no transformations are set, and the
        // final config is not ALPHA_8.
        boolean alphaFlag = booleanValue && ((List) ExtraLookup.fromRequest(request, transformsKey)).isEmpty() && config != Bitmap.Config.ALPHA_8;
        // The edits below go into this new map, which combines the default extras with the
        // request's own.
        Map values = MapHelpers.toMutableMap(MapHelpers.plus(request.defaults.extras.values, request.extras.values));
        // Only a config that differs from the requested one is written. A null config removes the
        // key instead of storing null.
        if (config != (Bitmap.Config) ExtraLookup.fromRequest(request, configKey)) {
            if (config != null) {
                values.put(configKey, config);
            } else {
                values.remove(configKey);
            }
        }
        if (alphaFlag != ((Boolean) ExtraLookup.fromRequest(request, alphaKey)).booleanValue()) {
            values.put(alphaKey, Boolean.valueOf(alphaFlag));
        }
        // The map is copied into an unmodifiable form before wrapping, and the cache key argument
        // of the new options is passed as null.
        ExtraValues extras = new ExtraValues(DescriptorUtils.copyAsUnmodifiableMap(values));
        return new RequestOptions(context, listener, scale, precision, null, fileSystem, memoryPolicy, diskPolicy, networkPolicy, extras);
    }

    /**
     * Notifies the parent fragment's registry first, always passing true, so ancestors see the
     * event before this registry's entries do. It then walks a snapshot of the entries.
     */
    public void dispatchFragmentActivityCreated(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        // A root registry has no parent, which ends the upward chain.
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentActivityCreated(true);
        }
        // Iterating the copy-on-write list reads a snapshot, so a registration made during
        // dispatch takes effect from the next event.
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Follows the same parent-first order as dispatchFragmentActivityCreated, for the attach
     * event.
     */
    public void dispatchFragmentAttached(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the create event, with true forwarded to every ancestor.
     */
    public void dispatchFragmentCreated(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the destroy event; the parent registry's dispatcher is reached
     * through the parent node's owner registry.
     */
    public void dispatchFragmentDestroyed(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the detach event, walking the same entry snapshot as the other
     * events.
     */
    public void dispatchFragmentDetached(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Closes the trace that dispatchFragmentResumed opened for this fragment. Parent registries
     * are told first, with the same fragment. Then each entry's monitor takes its stored trace,
     * computes frame counts since the resume snapshot and, on success, attaches them and stops the
     * trace.
     */
    public void dispatchFragmentPaused(FragmentNode fragment, boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
                PerfLogger logger = FragmentMonitor.LOG;
                logger.logFormat("FragmentMonitor %s.onFragmentPaused ", fragment.getClass().getSimpleName());
                WeakHashMap traces = monitor.traces;
                // No stored trace means the fragment was never resumed under this monitor or its
                // pause was already handled. Only a warning is logged in that case.
                if (!traces.containsKey(fragment)) {
                    logger.warnFormat("FragmentMonitor: missed a fragment trace from %s", fragment.getClass().getSimpleName());
                } else {
                    Trace trace = (Trace) traces.get(fragment);
                    // The trace is removed before measuring. A second pause without a new resume
                    // therefore falls into the warning branch rather than reaching the same trace
                    // again.
                    traces.remove(fragment);
                    FrameRecorder recorder = monitor.recorder;
                    HashMap snapshots = recorder.fragmentSnapshots;
                    PerfLogger recorderLogger = FrameRecorder.LOG;
                    OptionalValue result;
                    // Nothing is measured unless the recorder is recording and holds a start
                    // snapshot for this fragment. An empty OptionalValue marks each of these
                    // failures.
                    if (!recorder.recording) {
                        recorderLogger.log("Cannot stop sub-recording because FrameMetricsAggregator is not recording");
                        result = new OptionalValue();
                    } else if (snapshots.containsKey(fragment)) {
                        // The start snapshot is removed even when the current snapshot fails, so
                        // the next resume can start a fresh sub-recording for this fragment.
                        FrameCounts started = (FrameCounts) snapshots.remove(fragment);
                        OptionalValue current = recorder.snapshot();
                        if (!current.isPresent()) {
                            recorderLogger.logFormat("stopFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                            result = new OptionalValue();
                        } else {
                            FrameCounts now = (FrameCounts) current.getValue();
                            // The counts are differences since the resume. For example, a start of
                            // 100 total, 4 slow and 1 frozen, and a current 160, 7 and 1, give 60,
                            // 3 and 0.
                            int total = now.total - started.total;
                            int slow = now.slow - started.slow;
                            int frozen = now.frozen - started.frozen;
                            result = new OptionalValue(new FrameCounts(total, slow, frozen));
                        }
                    } else {
                        recorderLogger.logFormat("Sub-recording associated with key %s was not started or does not exist", fragment.getClass().getSimpleName());
                        result = new OptionalValue();
                    }
                    // On failure, the trace has already left the map, so it is neither stopped nor
                    // kept.
                    if (!result.isPresent()) {
                        logger.warnFormat("onFragmentPaused: recorder failed to trace %s", fragment.getClass().getSimpleName());
                    } else {
                        // The frame metrics are put on the trace before stop() ends it.
                        ScreenTraceLogger.putFrameMetrics(trace, (FrameCounts) result.getValue());
                        trace.stop();
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the pre-attach event. The registry's host must be set, because its
     * activity is read before anything else.
     */
    public void dispatchFragmentPreAttached(boolean onlyRecursive) {
        FragmentRegistry registry = (FragmentRegistry) this.secondary;
        CompatActivity activity = registry.host.activity;
        FragmentNode parent = registry.parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Pre-create counterpart of dispatchFragmentPreAttached, with the same requirement that the
     * registry has a host.
     */
    public void dispatchFragmentPreCreated(boolean onlyRecursive) {
        FragmentRegistry registry = (FragmentRegistry) this.secondary;
        CompatActivity activity = registry.host.activity;
        FragmentNode parent = registry.parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Opens a screen trace for the fragment and records a frame-count snapshot, so
     * dispatchFragmentPaused can report the frames in between. Parent registries receive the same
     * fragment first.
     */
    public void dispatchFragmentResumed(FragmentNode fragment, boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentResumed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
                FragmentMonitor.LOG.logFormat("FragmentMonitor %s.onFragmentResumed", fragment.getClass().getSimpleName());
                // The trace name is "_st_" plus the fragment's simple class name. Two fragments of
                // one class share a trace name but get separate Trace objects, keyed by instance.
                Trace trace = new Trace("_st_".concat(fragment.getClass().getSimpleName()), monitor.transport, monitor.clock, monitor.gauges);
                trace.start();
                FragmentNode parentNode = fragment.parentNode;
                // Parent_fragment is always set, falling back to "No parent". Hosting_activity is
                // added only when the fragment has a host with an activity.
                trace.putAttribute("Parent_fragment", parentNode == null ? "No parent" : parentNode.getClass().getSimpleName());
                FragmentHostHandle hostHandle = fragment.hostHandle;
                if ((hostHandle == null ? null : hostHandle.activity) != null) {
                    trace.putAttribute("Hosting_activity", (hostHandle == null ? null : hostHandle.activity).getClass().getSimpleName());
                }
                // Traces are keyed by fragment instance in a WeakHashMap. A second resume before a
                // pause replaces the earlier trace, and a fragment that is garbage collected drops
                // its entry.
                monitor.traces.put(fragment, trace);
                FrameRecorder recorder = monitor.recorder;
                HashMap snapshots = recorder.fragmentSnapshots;
                PerfLogger logger = FrameRecorder.LOG;
                // A start snapshot is stored only while the recorder is recording and none is
                // pending for this fragment. An existing snapshot is left in place, so a later
                // pause measures from the earlier resume.
                if (!recorder.recording) {
                    logger.log("Cannot start sub-recording because FrameMetricsAggregator is not recording");
                } else if (snapshots.containsKey(fragment)) {
                    logger.logFormat("Cannot start sub-recording because one is already ongoing with the key %s", fragment.getClass().getSimpleName());
                } else {
                    OptionalValue current = recorder.snapshot();
                    if (!current.isPresent()) {
                        logger.logFormat("startFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                    } else {
                        snapshots.put(fragment, (FrameCounts) current.getValue());
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the save-state event.
     */
    public void dispatchFragmentSaved(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentSaved(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the start event; the pause and resume handlers, not this one,
     * bracket the frame measurements.
     */
    public void dispatchFragmentStarted(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the stop event.
     */
    public void dispatchFragmentStopped(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the view-created event.
     */
    public void dispatchFragmentViewCreated(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Parent-first dispatch for the view-destroyed event, the last of the view-related events
     * routed through this holder.
     */
    public void dispatchFragmentViewDestroyed(boolean onlyRecursive) {
        FragmentNode parent = ((FragmentRegistry) this.secondary).parent;
        if (parent != null) {
            parent.ownerRegistry().lifecycleDispatcher.dispatchFragmentViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        while (true) {
            if (it.hasNext()) {
                LifecycleCallbackEntry entry = (LifecycleCallbackEntry) it.next();
                if (onlyRecursive) {
                    entry.getClass();
                }
                FragmentMonitor monitor = entry.monitor;
            } else {
                return;
            }
        }
    }

    /**
     * Kind 0 builds a BackendRegistry from the Context held in primary's ExtraKey and from the
     * InputConnectionHolder that secondary produces. Every other kind builds an EventStore: it
     * resolves the schema manager from primary now but passes secondary along as a provider that
     * is not yet resolved. Each call builds a new object.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new BackendRegistry((Context) ((ExtraKey) this.primary).value, (InputConnectionHolder) ((WorkSchemaHolder) this.secondary).get());
            default:
                return new EventStore(new WallTime(29), new MonotonicTime(29), StoreConfig.DEFAULT, (SchemaManager) ((ValueProvider) this.primary).get(), (ValueProvider) this.secondary);
        }
    }

    /**
     * Walks children from start toward end, excluding end. It returns the first child that matches
     * preferredMask at once; otherwise it returns the last child that matched acceptableMask, or
     * null. A zero mask skips that test.
     */
    public View findFirstMatchingView(int start, int end, int preferredMask, int acceptableMask) {
        BoundsFlags flags = (BoundsFlags) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.parentStart();
        int parentEnd = callback.parentEnd();
        // Steps downward when end is below start: start 5 and end 0 visit 5, 4, 3, 2 and 1. When
        // start equals end, nothing is visited and the result is null.
        int step = end > start ? 1 : -1;
        View view = null;
        while (start != end) {
            View child = callback.childAt(start);
            int childStart = callback.childStart(child);
            int childEnd = callback.childEnd(child);
            // The parent range is read once before the loop. Only the child range changes on each
            // iteration.
            flags.parentStart = parentStart;
            flags.parentEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            if (preferredMask != 0) {
                flags.mask = preferredMask;
                if (flags.matches()) {
                    return child;
                }
            }
            if (acceptableMask != 0) {
                flags.mask = acceptableMask;
                if (flags.matches()) {
                    // Later matches overwrite earlier ones, so the acceptable fallback is the
                    // match nearest end.
                    view = child;
                }
            }
            start += step;
        }
        return view;
    }

    /**
     * getIdentifier returns 0 for a name missing from the stored package. That case maps to null,
     * so getString is never asked for id 0, which would throw.
     */
    public String getResourceString(String name) {
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Applies insets to a bottom-sheet view. Padding is recomputed from the initial padding in
     * secondary plus the current insets, margins are optionally synced, and then the behavior
     * taken from primary's payload gets a chance to react.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        BillingWrapper factory = (BillingWrapper) this.primary;
        InitialPadding initialPadding = (InitialPadding) this.secondary;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        InsetsImpl impl = insets.impl;
        // Both inset sets are read from one insets object, so the padding and gesture values come
        // from the same dispatch.
        InsetValues systemInsets = impl.insetsOf(7);
        InsetValues gestureInsets = impl.insetsOf(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) factory.getPayload();
        int top = systemInsets.top;
        int right = systemInsets.right;
        int left = systemInsets.left;
        // The top inset is recorded on the behavior on every pass, before any option is checked.
        bottomSheetBehavior.w = top;
        boolean rtl = LayoutUtils.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Each side is recomputed only when the behavior's own switch for it is set; otherwise the
        // view's current padding is kept. Bottom padding is the bottom inset plus the initial
        // bottom, for example 48 + 16 = 64, and that inset is also stored on the behavior.
        boolean paddingBottomEnabled = bottomSheetBehavior.o;
        if (paddingBottomEnabled) {
            paddingBottom = (bottomSheetBehavior.v = insets.bottomInset()) + bottom;
        }
        if (bottomSheetBehavior.p) {
            // Left padding uses the initial end in right-to-left layouts and the initial start
            // otherwise, plus the left inset. For example, start 16, end 8 and inset 24 give 40 in
            // LTR and 32 in RTL.
            paddingLeft = (rtl ? end : start) + left;
        }
        if (bottomSheetBehavior.q) {
            // Mirror of the left case: the initial end in LTR or the initial start in RTL, plus
            // the right inset.
            paddingRight = (!rtl ? end : start) + right;
        }
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (bottomSheetBehavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.u && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        // setLayoutParams is called only when a margin actually changed, since calling it requests
        // a new layout.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding keeps its current value; only the top margin above can follow the top inset.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean flag = factory.getFlag();
        if (flag) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // The behavior's refresh runs only when bottom padding or the gesture inset was updated.
        // The insets are returned unconsumed either way.
        if (!paddingBottomEnabled && !flag) {
            return insets;
        }
        bottomSheetBehavior.P();
        return insets;
    }

    /**
     * Ends the animator so it jumps to its final state. It then logs at verbose level, but only
     * when the fragment registry allows that level.
     */
    @Override
    public void onCancel() {
        ((Animator) this.primary).end();
        if (FragmentRegistry.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + ((FragmentOperation) this.secondary) + " has been canceled.");
        }
    }

    /**
     * Removes the finished task from the pending set whatever the result. Primary must be that
     * same task.
     */
    @Override
    public void onComplete(TaskResult result) {
        ListenerRegistry superResolutionState = (ListenerRegistry) this.secondary;
        superResolutionState.pending.remove((PendingTask) this.primary);
    }

    /**
     * Reports the failure to the completer in primary, then notifies the client's listener on the
     * main thread.
     */
    @Override
    public void onReconnectionFailed() {
        u_2.g("BillingClient", "Reconnection attempt failed.");
        try {
            ((C1_2) this.primary).a(BillingResults.RECONNECT_FAILED);
        } catch (Throwable th) {
            // Any throwable from the completer is logged and swallowed, so the listener step below
            // still runs.
            u_2.i("BillingClient", th, "Exception setting completer.");
        }
        BillingClientCore client = (BillingClientCore) this.secondary;
        // If no listener is registered, nothing is scheduled. On the main looper the task runs
        // inline; from any other thread it is posted to the client's handler.
        if (client.listener != null) {
            DeferredTask task = new DeferredTask(28, this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                client.handler.post(task);
            }
        }
    }

    /**
     * Same flow as onReconnectionFailed, except that the actual result is forwarded to both the
     * completer and the listener.
     */
    @Override
    public void onReconnectionFinished(BillingOutcome billingResult) {
        u_2.g("BillingClient", "Reconnection finished with result: " + billingResult.code);
        try {
            ((C1_2) this.primary).a(billingResult);
        } catch (Throwable th) {
            u_2.i("BillingClient", th, "Exception setting completer.");
        }
        BillingClientCore client = (BillingClientCore) this.secondary;
        if (client.listener != null) {
            CallbackRunnable runnable = new CallbackRunnable(10, this, billingResult);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                client.handler.post(runnable);
            }
        }
    }

    /**
     * Computes the erased form of a type parameter's upper bounds. A class-typed bound has its
     * type arguments reduced to star projections wherever they cannot be substituted, then is
     * substituted with out variance. A bound that is itself a type parameter either expands to
     * that parameter's own bounds or, if already visited, to the default type.
     */
    public TypeSetBuilder expandUpperBounds(Substitution substitution, List list, ErasureAttributes attributes) {
        TypeSetBuilder result = new TypeSetBuilder();
        Iterator it = list.iterator();
        // Reads the first bound of the list. An empty list yields an empty result.
        if (it.hasNext()) {
            TypeRef type = (TypeRef) it.next();
            Classifier classifier = type.typeConstructor().declaration();
            if (classifier instanceof ClassDeclaration) {
                Set visited = attributes.visited;
                BaseType unwrapped = type.unwrap();
                BaseType replaced;
                // A range bound has its lower and upper ends rewritten separately with the same
                // argument rule, and is then rebuilt as a range.
                if (unwrapped instanceof RangeType) {
                    RangeType range = (RangeType) unwrapped;
                    SimpleTypeNode lower = range.lower;
                    // Types whose constructor has no parameters, or no declaration, are left
                    // unchanged.
                    if (!lower.typeConstructor().getParameters().isEmpty() && lower.typeConstructor().declaration() != null) {
                        Iterable parameters = lower.typeConstructor().getParameters();
                        NullChecks.checkResult(parameters, "getParameters(...)");
                        ArrayList arguments = new ArrayList(IterableHelpers.collectionSize(parameters, 10));
                        Iterator parameterIt = parameters.iterator();
                        while (parameterIt.hasNext()) {
                            TypeParameter parameter = (TypeParameter) parameterIt.next();
                            List typeArguments = type.arguments();
                            // For each parameter, the bound's argument at that parameter's index
                            // is kept only if it exists, the parameter is not in the visited set,
                            // and the substitution maps its type; anything else becomes a star
                            // projection. For example, with T mapped and R unmapped, the bound
                            // Map<T, R> becomes Map<T, *>.
                            TypeArgument argument = (TypeArgument) ListHelpers.getOrNull(parameter.getIndex(), typeArguments);
                            boolean seen = visited != null && visited.contains(parameter);
                            if (argument != null && !seen) {
                                TypeMapping mapping = substitution.mapping();
                                TypeRef argumentType = argument.type();
                                NullChecks.checkResult(argumentType, "getType(...)");
                                if (mapping.lookup(argumentType) == null) {
                                    argument = new StarArgument(parameter);
                                }
                            } else {
                                argument = new StarArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        lower = TypeFactory.replaceArguments(lower, arguments, null, 2);
                    }
                    SimpleTypeNode upper = range.upper;
                    if (!upper.typeConstructor().getParameters().isEmpty() && upper.typeConstructor().declaration() != null) {
                        Iterable parameters = upper.typeConstructor().getParameters();
                        NullChecks.checkResult(parameters, "getParameters(...)");
                        ArrayList arguments = new ArrayList(IterableHelpers.collectionSize(parameters, 10));
                        Iterator parameterIt = parameters.iterator();
                        while (parameterIt.hasNext()) {
                            TypeParameter parameter = (TypeParameter) parameterIt.next();
                            List typeArguments = type.arguments();
                            // Same argument rule as for the lower end, applied to the upper end's
                            // own parameters.
                            TypeArgument argument = (TypeArgument) ListHelpers.getOrNull(parameter.getIndex(), typeArguments);
                            boolean seen = visited != null && visited.contains(parameter);
                            if (argument != null && !seen) {
                                TypeMapping mapping = substitution.mapping();
                                TypeRef argumentType = argument.type();
                                NullChecks.checkResult(argumentType, "getType(...)");
                                if (mapping.lookup(argumentType) == null) {
                                    argument = new StarArgument(parameter);
                                }
                            } else {
                                argument = new StarArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        upper = TypeFactory.replaceArguments(upper, arguments, null, 2);
                    }
                    replaced = TypeFactory.range(lower, upper);
                } else {
                    // An unwrapped type must be either a range or a simple type; anything else
                    // throws UnreachableException.
                    if (!(unwrapped instanceof SimpleTypeNode)) {
                        throw new UnreachableException();
                    }
                    SimpleTypeNode simple = (SimpleTypeNode) unwrapped;
                    if (!simple.typeConstructor().getParameters().isEmpty() && simple.typeConstructor().declaration() != null) {
                        Iterable parameters = simple.typeConstructor().getParameters();
                        NullChecks.checkResult(parameters, "getParameters(...)");
                        ArrayList arguments = new ArrayList(IterableHelpers.collectionSize(parameters, 10));
                        Iterator parameterIt = parameters.iterator();
                        while (parameterIt.hasNext()) {
                            TypeParameter parameter = (TypeParameter) parameterIt.next();
                            List typeArguments = type.arguments();
                            // Same argument rule again, here for a plain simple type.
                            TypeArgument argument = (TypeArgument) ListHelpers.getOrNull(parameter.getIndex(), typeArguments);
                            boolean seen = visited != null && visited.contains(parameter);
                            if (argument != null && !seen) {
                                TypeMapping mapping = substitution.mapping();
                                TypeRef argumentType = argument.type();
                                NullChecks.checkResult(argumentType, "getType(...)");
                                if (mapping.lookup(argumentType) == null) {
                                    argument = new StarArgument(parameter);
                                }
                            } else {
                                argument = new StarArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        replaced = TypeFactory.replaceArguments(simple, arguments, null, 2);
                    } else {
                        replaced = simple;
                    }
                }
                // Enhancement from the original unwrapped type is carried over to the rewritten
                // type before it is substituted in out position.
                result.add(substitution.substitute(TypeFactory.inheritEnhancement(replaced, unwrapped), VarianceKind.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameter) {
                Set visited = attributes.visited;
                // A parameter already in the visited set is not expanded; the default upper bound
                // is added in its place.
                if (visited != null && visited.contains(classifier)) {
                    result.add(getUpperBoundOrDefault(attributes));
                } else {
                    List upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    NullChecks.checkResult(upperBounds, "getUpperBounds(...)");
                    // Otherwise, the parameter's own upper bounds are expanded recursively with
                    // the same substitution and attributes.
                    result.addAll(expandUpperBounds(substitution, upperBounds, attributes));
                }
            }
        }
        return B1_2.p(result);
    }

    /**
     * Kind 28 only. It empties the primary map, while the secondary one keeps its entries.
     */
    public void clearSparseArray() {
        SparseIntArray sparseIntArray = (SparseIntArray) this.primary;
        sparseIntArray.clear();
    }

    /**
     * Builds one rollout assignment per metadata entry of the container. Each rollout's parameter
     * value is resolved from the active config cache in primary, then from the defaults cache in
     * secondary, then falls back to the empty string.
     */
    public RolloutsState parseRolloutsState(ConfigContainer container) throws RolloutParseException {
        JSONArray metadata = container.rolloutsMetadata;
        long templateVersion = container.templateVersionNumber;
        HashSet assignments = new HashSet();
        // A missing rolloutId, variantId or affectedParameterKeys throws JSONException. That
        // aborts the whole parse as a RolloutParseException, and no partial state is returned.
        try {
            // Entries are read in array order, but the resulting HashSet keeps no order.
            for (int index = 0; index < metadata.length(); index++) {
                JSONObject rollout = metadata.getJSONObject(index);
                String string = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used. More than one key triggers just a warning.
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, affectedKeys));
                }
                // An empty key list gives the empty string as the key, with no exception.
                String parameterKey = affectedKeys.optString(0, "");
                ConfigContainer active = ((ConfigCache) this.primary).current();
                String fallback = null;
                String parameterValue = null;
                if (active != null) {
                    // A key missing from the active configs makes getString throw JSONException.
                    // It is caught here, so the lookup moves on to the defaults.
                    try {
                        parameterValue = active.configs.getString(parameterKey);
                    } catch (JSONException unused) {
                    }
                }
                if (parameterValue == null) {
                    ConfigContainer defaults = ((ConfigCache) this.secondary).current();
                    if (defaults != null) {
                        try {
                            fallback = defaults.configs.getString(parameterKey);
                        } catch (JSONException unused2) {
                        }
                    }
                    // For example, if the active configs lack the key and the defaults map it to
                    // "x", the value is "x". When neither has it, the value is the empty string.
                    parameterValue = fallback == null ? "" : fallback;
                }
                int marker = RolloutAssignmentBase.ADAPTER_VERSION;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = string;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                // Every assignment carries the template version of the container being parsed.
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                assignments.add(builder.build());
            }
            return new RolloutsState(assignments);
        } catch (JSONException e) {
            throw new RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
    }

    /**
     * Returns the same options object unless its config is a hardware config that the gate refuses
     * at this moment. In that case it returns a copy with ARGB_8888 in the extras and every other
     * field carried over.
     */
    public RequestOptions withArgb8888Config(RequestOptions options) {
        boolean changed;
        ExtraValues extras = options.extras;
        ExtraKey configKey = RequestKeys.CONFIG;
        // Unlike createImageRequest, this asks the gate without a listener and ignores the
        // request's hardware flag.
        if (ComposeColorUtils.isHardwareConfig((Bitmap.Config) ExtraLookup.fromOptions(options, configKey)) && !((HardwareGate) this.secondary).allowsNow()) {
            extras.getClass();
            Map values = MapHelpers.toMutableMap(extras.values);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (config != null) {
                values.put(configKey, config);
            } else {
                values.remove(configKey);
            }
            extras = new ExtraValues(DescriptorUtils.copyAsUnmodifiableMap(values));
            changed = true;
        } else {
            changed = false;
        }
        return !changed ? options : new RequestOptions(options.context, options.size, options.scale, options.precision, options.cacheKey, options.fileSystem, options.memoryPolicy, options.diskPolicy, options.networkPolicy, extras);
    }

    /**
     * Tests one view against the parent range using the fixed mask 24579. It overwrites the same
     * scratch flags that findFirstMatchingView uses.
     */
    public boolean isViewInBounds(View view) {
        BoundsFlags flags = (BoundsFlags) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.parentStart();
        int parentEnd = callback.parentEnd();
        int childStart = callback.childStart(view);
        int childEnd = callback.childEnd(view);
        flags.parentStart = parentStart;
        flags.parentEnd = parentEnd;
        flags.childStart = childStart;
        flags.childEnd = childEnd;
        flags.mask = 24579;
        return flags.matches();
    }

    /**
     * Tears down an action mode in order. The app callback first gets onDestroyActionMode with the
     * wrapped mode; then any pending popup show is cancelled, the mode view fades out, the mode
     * reference is cleared, and the insets and delegate state are refreshed.
     */
    public void finishActionMode(ActionModeHandle mode) {
        q0_2 callbackWrapper = (q0_2) this.primary;
        ((ActionMode.Callback) callbackWrapper.c).onDestroyActionMode(callbackWrapper.h(mode));
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        // The pending showPopup runnable is removed, so the popup cannot appear after the mode has
        // ended.
        if (delegate.popup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopup);
        }
        if (delegate.modeView != null) {
            // A fade that is already running is cancelled before the fade-out starts, so two
            // animations never drive the same alpha.
            ViewAnimator running = delegate.fadeAnimation;
            if (running != null) {
                running.cancel();
            }
            ViewAnimator fadeOut = ViewCompatState.animate(delegate.modeView);
            fadeOut.alpha(0.0f);
            // The new animator replaces fadeAnimation, so a later mode can cancel it in the same
            // way.
            delegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new AnimationCallback(2, this));
        }
        // The mode is cleared before the insets request and updateState run, so both see that no
        // mode is active.
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap weakHashMap = ViewCompatState.registry;
        ViewInsets.requestApply(viewGroup);
        delegate.updateState();
    }

    /**
     * Re-applies insets, then forwards to the app callback with a wrapped mode and a wrapped menu.
     */
    public boolean prepareActionMode(ActionModeHandle mode, Menu menu) {
        ViewGroup viewGroup = ((CompatDelegate) this.secondary).subDecor;
        WeakHashMap weakHashMap = ViewCompatState.registry;
        ViewInsets.requestApply(viewGroup);
        q0_2 callbackWrapper = (q0_2) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) callbackWrapper.c;
        ActionModeWrapper modeWrapper = callbackWrapper.h(mode);
        SmallMap menus = (SmallMap) callbackWrapper.e;
        // Menu wrappers are cached per framework menu in the wrapper's map, so repeated prepares
        // pass the same wrapper. A menu seen for the first time must be a MenuModel, or the cast
        // throws.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new SliderTouchHandler((Context) callbackWrapper.b, (MenuModel) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu);
    }

    /**
     * The property argument is only null-checked. The value always comes from the state in
     * secondary.
     */
    public Object readDelegatedValue(KProperty property) {
        NullChecks.checkParameter(property, "property");
        return ((MutableValue) this.secondary).getValue();
    }

    /**
     * Writes the state, then passes the action the value read back from the state rather than the
     * raw argument.
     */
    public void storeValue(Object value, KProperty property) {
        NullChecks.checkParameter(property, "property");
        MutableValue mutableState = (MutableValue) this.secondary;
        mutableState.setValue(value);
        ((ActionLambda) this.primary).invoke(mutableState.getValue());
    }

    /**
     * Stores the raw inset and pads the view by the inset plus its content padding. For example,
     * an inset of 4 on every side with content padding 8, 0, 8, 0 gives 12, 4, 12, 4.
     */
    public void setInsetRect(int left, int top, int right, int bottom) {
        InsetView insetView = (InsetView) this.secondary;
        insetView.insetRect.set(left, top, right, bottom);
        Rect padding = insetView.contentPadding;
        InsetView.applyPadding(insetView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Both arguments are required, and are combined into one ErasureKey for the memoized function
     * in secondary.
     */
    public TypeRef getProjectedType(TypeParameter typeParameter, ErasureAttributes typeAttr) {
        NullChecks.checkParameter(typeParameter, "typeParameter");
        NullChecks.checkParameter(typeAttr, "typeAttr");
        return (TypeRef) ((MemoizedFunction) this.secondary).invoke(new ErasureKey(typeParameter, typeAttr));
    }

    /**
     * Uses the attributes' default type when present and when the helper maps it to a non-null
     * result. Otherwise it returns the lazily created error type from primary.
     */
    public BaseType getUpperBoundOrDefault(ErasureAttributes attributes) {
        SimpleTypeNode defaultType = attributes.defaultType;
        if (defaultType != null) {
            BaseType replaced = com.google.android.gms.internal.play_billing.p0_2.Z(defaultType);
            if (replaced != null) {
                return replaced;
            }
        }
        return (ErrorTypeNode) ((LazyInitializer) this.primary).getValue();
    }

    /**
     * Kind 27 teardown. The texture wrapper built from the image's backend texture is released
     * before the GPU image it was built from.
     */
    public void release() {
        UiHelpers.releaseTexture((Image) this.secondary);
        ((GpuTextureImage) this.primary).release();
    }

    /** Kind 27: the name the renderers (app/drawing2/ViewRenderer, RenderOp) call release by. */
    public void releaseResources() {
        // Both aliases keep the order of release. On a holder of any other role, the casts in
        // release throw.
        release();
    }

    /** Kind 27: the name app/drawing2/ContentRenderer calls release by. */
    public void recycle() {
        release();
    }
}
