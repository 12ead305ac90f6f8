/*
 * Runs one library callback chosen by opcode on up to three untyped arguments: a pan-consumption
 * check for a zoomable node, an error handler used while copying files recursively, restart calls
 * for two composables, two delimiter searches that report a match's start and length, and a
 * flow-context check that counts matching context elements. Each case casts target, ownerOrThis
 * and otherValue to the types it expects, so callers must pass the types that belong to the
 * opcode. Only case 2 writes outside its arguments, caching its decision on the zoom node.
 */
package app.delegates;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;

import app.common.SubscriptionViews;
import app.zoom.ZoomMode;
import app.zoom.ZoomNode;
import app.zoom.ZoomState;

import billing.Subscription;

import app.sessions.coroutines.ComposerKt;

import coroutines.ParentRegistry;

import files.TerminateException;

import geometry.PackedPoint;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import ranges.IntProgressionBase;
import ranges.IntRangeProgression;

import text.StringRegionMatch;
import text.StringSearch;

// Library code that R8 merged into app/delegates/DispatchFunction2.java, moved aside here: kind 2 (the Zoomable
// library's pan check of its node), 6 (kotlin.io's copyRecursively error handler), 12 and 13 (kotlin.text's
// delimited-ranges search), 15 (kotlinx.coroutines' flow context check): nothing in the program creates these kinds
// and the real libraries serve them. Also kinds 7 and 8, the restart lambdas of the composables
// AppHelpers.ActionContent and SubscriptionViews.SubscriptionCard, which are found nowhere (so nothing creates them).
public abstract class DispatchFunction2Library {

    /**
     * The result type depends on the opcode: Boolean for 2, Unit for 6, 7 and 8, a Pair of start
     * and length or null for 12 and 13, and an Integer for 15.
     */
    public static Object invoke(int opcode, Object target, Object ownerOrThis, Object otherValue) {
            Unit unit = Unit.INSTANCE;
            switch (opcode) {
                case 2:
                    {
                        ZoomNode zoomNode = (ZoomNode) target;
                        PackedPoint panDelta = (PackedPoint) ownerOrThis;
                        float zoom = (Float) otherValue;
                        boolean consume = false;
                        // With panning disabled the result is false and nothing is cached.
                        if (zoomNode.panEnabled) {
                            long delta = panDelta.packedValue;
                            // A decision already cached on the node is reused without reading the
                            // delta or the offset bounds.
                            Boolean cached = zoomNode.canPan;
                            boolean canPan;
                            if (cached != null) {
                                canPan = cached;
                            } else {
                                // the decision is taken once per gesture and then cached on the node
                                if (zoom == 1.0F) {
                                    // The zoom factor of this event is exactly 1, so no pinch is
                                    // under way; at scale 1 there is nothing to pan and the
                                    // gesture is not consumed.
                                    if (zoomNode.zoomState.getScale() == 1.0F) {
                                        canPan = false;
                                    } else if (zoomNode.zoomMode != ZoomMode.NotZoomed) {
                                        ZoomState zoomState = zoomNode.zoomState;
                                        Animatable offsetY = zoomState.offsetY;
                                        Animatable offsetX = zoomState.offsetX;
                                        // Ratio of horizontal to vertical movement. A purely
                                        // horizontal delta divides by zero and gives Infinity,
                                        // taking the horizontal branch; a zero delta gives NaN,
                                        // which fails both tests and allows panning. Example:
                                        // delta (-12, 3) gives 4, so a leftward drag is refused
                                        // once offsetX sits at its lower bound.
                                        float ratio = Math.abs(PackedPoint.getX(delta)) / Math.abs(PackedPoint.getY(delta));
                                        if (ratio > 3.0F) {
                                            // mostly horizontal: stop at the horizontal content edges
                                            canPan = !(PackedPoint.getX(delta) < 0.0F)
                                                    || !Intrinsics.areEqual(((Number) offsetX.getValue()).floatValue(), (Float) offsetX.getLowerBound());
                                            if (PackedPoint.getX(delta) > 0.0F
                                                    && Intrinsics.areEqual(((Number) offsetX.getValue()).floatValue(), (Float) offsetX.getUpperBound())) {
                                                canPan = false;
                                            }
                                        } else if (!(ratio < 0.33)) {
                                            // Ratios from 0.33 to 3 are diagonal drags and always
                                            // pan.
                                            canPan = true;
                                        } else {
                                            // mostly vertical: stop at the vertical content edges
                                            canPan = !(PackedPoint.getY(delta) < 0.0F)
                                                    || !Intrinsics.areEqual(((Number) offsetY.getValue()).floatValue(), (Float) offsetY.getLowerBound());
                                            if (PackedPoint.getY(delta) > 0.0F
                                                    && Intrinsics.areEqual(((Number) offsetY.getValue()).floatValue(), (Float) offsetY.getUpperBound())) {
                                                canPan = false;
                                            }
                                        }
                                    } else {
                                        // Reached when zoomMode is NotZoomed although the scale is
                                        // not 1; panning is allowed without edge checks.
                                        canPan = true;
                                    }
                                } else {
                                    // Any zoom factor other than exactly 1 lets the gesture pan.
                                    canPan = true;
                                }
                                // Later deltas reuse this value instead of rechecking direction
                                // and bounds.
                                zoomNode.canPan = canPan;
                            }
                            if (canPan) {
                                consume = true;
                            }
                        }
                        return consume;
                    }
                case 6:
                    {
                        Function2 errHandler = (Function2) target;
                        File f = (File) ownerOrThis;
                        IOException ex = (IOException) otherValue;
                        // Both arguments are null-checked under the names f and e before the
                        // handler sees them.
                        Intrinsics.checkNotNullParameter(f, "f");
                        Intrinsics.checkNotNullParameter(ex, "e");
                        // TERMINATE aborts the copy by throwing TerminateException with the file;
                        // SKIP returns Unit, so the copy goes on past this file.
                        if (errHandler.invoke(f, ex) == OnErrorAction.TERMINATE) {
                            throw new TerminateException(f, null, null);
                        }
                        return unit;
                    }
                case 7:
                    {
                        Function0 content = (Function0) target;
                        Composer c = (Composer) ownerOrThis;
                        // Calls the composable again with its captured argument and changed flags
                        // derived from 1, as a restart lambda does when recomposition reruns it.
                        AppHelpers.ActionContent(content, c, ComposerKt.updateChangedFlags(1));
                        return unit;
                    }
                case 8:
                    {
                        Subscription sub = (Subscription) target;
                        Composer c = (Composer) ownerOrThis;
                        SubscriptionViews.SubscriptionCard(sub, c, ComposerKt.updateChangedFlags(1));
                        return unit;
                    }
                case 12:
                    {
                        List delimiterStrings = (List) target;
                        CharSequence text = (CharSequence) ownerOrThis;
                        int startAt = (Integer) otherValue;
                        Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                        Pair found;
                        search: {
                            // A single delimiter takes the plain indexOf path; the Pair then holds
                            // the position and the delimiter itself.
                            if (delimiterStrings.size() == 1) {
                                String delimiter = (String) CollectionsKt.single(delimiterStrings);
                                int delimPos = StringSearch.indexOf(text, delimiter, startAt, 4);
                                if (delimPos >= 0) {
                                    found = new Pair(delimPos, delimiter);
                                } else {
                                    found = null;
                                }
                            } else {
                                int pos = 0;
                                // A negative startAt is clamped to 0.
                                if (startAt >= 0) {
                                    pos = startAt;
                                }
                                // The range runs from pos to text.length() inclusive in steps of
                                // 1; a startAt past the end leaves it empty and the search yields
                                // null.
                                IntProgressionBase range = new IntRangeProgression(pos, text.length(), 1);
                                int step = range.step;
                                int last = range.last;
                                // Strings and other CharSequences use different region
                                // comparisons, both case-sensitive. At each position the
                                // delimiters are tried in list order, so the first listed wins:
                                // delimiters ["ab", "a"] in "xab" from 0 find nothing at 0 and
                                // "ab" at 1, giving (1, 2).
                                if (text instanceof String) {
                                    if (step > 0 && pos <= last || step < 0 && last <= pos) {
                                        while (true) {
                                            Iterator iterator = delimiterStrings.iterator();
                                            Object candidate;
                                            String str;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                                str = (String) candidate;
                                            } while (!StringRegionMatch.regionMatchesImpl(0, pos, str.length(), str, (String) text, false));
                                            String match = (String) candidate;
                                            // A null match means no delimiter starts at pos, so
                                            // the scan moves one position on until it has tried
                                            // last.
                                            if (match != null) {
                                                found = new Pair(pos, match);
                                                break search;
                                            }
                                            if (pos == last) {
                                                break;
                                            }
                                            pos += step;
                                        }
                                        found = null;
                                    } else {
                                        found = null;
                                    }
                                } else if (step > 0 && pos <= last || step < 0 && last <= pos) {
                                    while (true) {
                                        Iterator iterator = delimiterStrings.iterator();
                                        Object candidate;
                                        String str;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            str = (String) candidate;
                                        } while (!StringSearch.regionMatches(str, 0, text, pos, str.length(), false));
                                        String match = (String) candidate;
                                        if (match != null) {
                                            found = new Pair(pos, match);
                                            break search;
                                        }
                                        if (pos == last) {
                                            break;
                                        }
                                        pos += step;
                                    }
                                    found = null;
                                } else {
                                    found = null;
                                }
                            }
                        }
                        if (found != null) {
                            // The match is reported as its start and its length rather than as the
                            // delimiter.
                            return new Pair(found.getFirst(), ((String) found.getSecond()).length());
                        }
                        return null;
                    }
                case 13:
                    {
                        char[] arr = (char[]) target;
                        CharSequence seq = (CharSequence) ownerOrThis;
                        int startAt = (Integer) otherValue;
                        Intrinsics.checkNotNullParameter(seq, "$this$DelimitedRangesSequence");
                        // Finds the first position from startAt holding any char of arr,
                        // case-sensitively; each match is one char long, so the length is always
                        // 1.
                        int pos2 = StringSearch.indexOfAny(seq, arr, startAt, false);
                        if (pos2 >= 0) {
                            return new Pair(pos2, 1);
                        }
                        return null;
                    }
                case 15:
                    {
                        SafeCollector combCtx = (SafeCollector) target;
                        int index = (Integer) ownerOrThis;
                        CoroutineContext.Element newElem = (CoroutineContext.Element) otherValue;
                        CoroutineContext.Key key = newElem.getKey();
                        // The element with the same key in the collector's context, null when the
                        // collector has none.
                        CoroutineContext.Element oldElem = combCtx.collectContext.get(key);
                        // For Job elements it walks from the emitting job up through
                        // ScopeCoroutine wrappers by their parent handles until it meets the
                        // collector's job or a job of another kind; a wrapper without a parent
                        // handle ends the walk with null.
                        if (key == Job.Key) {
                            Job lastCoroutine = (Job) oldElem;
                            Job currentCoroutine = (Job) newElem;
                            Job existing = null;
                            // walk up through scope coroutines to the first real parent job
                            while (currentCoroutine != null) {
                                if (currentCoroutine == lastCoroutine || !(currentCoroutine instanceof ScopeCoroutine)) {
                                    existing = currentCoroutine;
                                    break;
                                }
                                ScopeCoroutine safeJob = (ScopeCoroutine) currentCoroutine;
                                ChildHandle parentHandle = (ChildHandle) ParentRegistry.PARENT_HANDLE.get(safeJob);
                                if (parentHandle != null) {
                                    currentCoroutine = parentHandle.getParent();
                                    continue;
                                }
                                currentCoroutine = null;
                            }
                            // Any other stopping point means the value was emitted from a
                            // coroutine other than the collecting one, so the emission is
                            // rejected.
                            if (existing != lastCoroutine) {
                                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + existing + ", expected child of " + lastCoroutine + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                            }
                            // The job counts as a match only when the collector's context had one.
                            if (lastCoroutine != null) {
                                index++;
                            }
                        } else if (newElem != oldElem) {
                            // A differing element drops the count to Integer.MIN_VALUE; later
                            // increments from there stay negative.
                            index = Integer.MIN_VALUE;
                        } else {
                            // An identical element adds one: three identical non-job elements
                            // raise a count of 0 to 3 over three calls.
                            index++;
                        }
                        return index;
                    }
                default:
                    // Any opcode without a case, such as 3, throws.
                    throw new IllegalArgumentException();
            }
    }
}
