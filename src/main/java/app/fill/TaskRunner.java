/*
 * Bundles many zero-argument actions into one function object. The kind chosen at construction
 * picks the branch that invoke runs against the inherited receiver, and the receiver must be of
 * the type that branch casts to. Most branches make one call on the receiver and return
 * Unit.INSTANCE; some return a value, such as a renderer, a content-capture wrapper, a Boolean
 * flag or the selection's poly points. Kind 24 drains a pending focus invalidation in three
 * passes, over properties nodes, then event nodes, then focus targets. Each pass fills the sets
 * the next one reads, and the branch ends by clearing them and invoking the completion callback.
 */
package app.fill;

import lang.Unit;

import node.NodeDelegator;
import node.NodeTraversal;

import capture.ContentCaptureWrapper;

import platform.HoverHandler;

import internal.CallableRef;

import app.layer.PolyDrawing;

import ads_mobile_sdk.do_;
import ads_mobile_sdk.hq0;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import actions.PendingAction;

import app.brush.sliders.ExpandedSliderController;
import app.image.GpuTextureImage;
import app.textediting.model.DrawingState;
import app.ui.helpers.SharedUtils;
import app.util.history.UndoHistory;

import com.altezo.selection.SelectionExtension;

import compat.ViewCompat29;
import compat.ViewCompat30;

import handlers.EventHandler;

import modifier.ModifierNode;

import altezo.fill.FillExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;

import focus.FocusEventListener;
import focus.FocusEvents;
import focus.FocusInvalidation;
import focus.FocusPropertiesNode;
import focus.FocusStatus;
import focus.FocusTarget;

import collection.OpenHashSet;

import list.GrowableArray;

import functions.NoArgFunction;

import work.WorkItem;

public final class TaskRunner extends CallableRef implements NoArgFunction {
    /**
     * Fixed at construction and read only by invoke. Any value without its own case, including
     * negatives, reaches the default branch.
     */
    public final int kind;

    /**
     * The super call receives flags, owner and receiver in a different order from this
     * constructor's parameters. kind is not passed up and lives only here.
     */
    public TaskRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // NoArgFunction
    public final Object invoke() {
        // Several kinds share one action: 4 and 5, 7 and 8, 9 to 12, 16 and 17, 20 and 22, 21 and
        // 23, and 26 and 27.
        switch (this.kind) {
            case 0:
                return ((FillExtension) this.receiver).createFillResultRenderer();
            case 1:
                View view = (View) this.receiver;
                // On API 30 and above the view is first passed 1 for content-capture importance.
                // On API 29 only the session lookup runs, and below 29 the result is always null.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    ViewCompat30.setImportantForContentCapture(view, 1);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = ViewCompat29.getContentCaptureSession(view);
                    // A missing session also yields null, so callers get null at every SDK level
                    // whenever no session is available.
                    if (session != null) {
                        return new ContentCaptureWrapper(session, view);
                    }
                }
                return null;
            case 2:
                HoverHandler hoverHandler = (HoverHandler) this.receiver;
                // Focus is cleared only when the handler is focused or contains focus, so an
                // unfocused handler is left untouched.
                if (hoverHandler.isFocused() || hoverHandler.hasFocus()) {
                    hoverHandler.clearFocus();
                }
                return Unit.INSTANCE;
            case 3:
                return ((HoverHandler) this.receiver).currentValue();
            case 4:
                ((PendingAction) this.receiver).run();
                return Unit.INSTANCE;
            case 5:
                ((PendingAction) this.receiver).run();
                return Unit.INSTANCE;
            case 6:
                ((UndoHistory) this.receiver).reset();
                return Unit.INSTANCE;
            case 7:
                ((PolyDrawing) this.receiver).updatePolyPoints2();
                return Unit.INSTANCE;
            case 8:
                ((PolyDrawing) this.receiver).updatePolyPoints2();
                return Unit.INSTANCE;
            case 9:
                ((DrawingState) this.receiver).snapshot();
                return Unit.INSTANCE;
            case 10:
                ((DrawingState) this.receiver).snapshot();
                return Unit.INSTANCE;
            case 11:
                ((DrawingState) this.receiver).snapshot();
                return Unit.INSTANCE;
            case 12:
                ((DrawingState) this.receiver).snapshot();
                return Unit.INSTANCE;
            case 13:
                ((LineExtension) this.receiver).close();
                return Unit.INSTANCE;
            case 14:
                // getClass() throws NullPointerException on a null receiver, so this is an
                // explicit null check before the lookup.
                do_ attributionConfig = (hq0) this.receiver;
                attributionConfig.getClass();
                Boolean attributionDefault = Boolean.FALSE;
                // The flag is read under this key through a(...) with Boolean.FALSE as the
                // default. The result is null-checked the same way, and a value that is not a
                // Boolean would fail the cast with ClassCastException.
                Object attributionEnabled = attributionConfig.a("gads:attribution_reporting:enabled", attributionDefault, do_.b_3);
                attributionEnabled.getClass();
                return (Boolean) attributionEnabled;
            case 15:
                do_ topicsConfig = (hq0) this.receiver;
                topicsConfig.getClass();
                Boolean topicsDefault = Boolean.FALSE;
                // Same lookup pattern as kind 14, under a different key.
                Object topicsEnabled = topicsConfig.a("gads:topics_signal:enabled", topicsDefault, do_.b_3);
                topicsEnabled.getClass();
                return (Boolean) topicsEnabled;
            case 16:
                ((EventHandler) this.receiver).handle();
                return Unit.INSTANCE;
            case 17:
                ((EventHandler) this.receiver).handle();
                return Unit.INSTANCE;
            case 18:
                ((OvalExtension) this.receiver).close();
                return Unit.INSTANCE;
            case 19:
                ((GpuTextureImage) this.receiver).release();
                return Unit.INSTANCE;
            case 20:
                ((ExpandedSliderController) this.receiver).updateStampScale();
                return Unit.INSTANCE;
            case 21:
                ((ExpandedSliderController) this.receiver).getStampSizeView().setVisibility(8);
                return Unit.INSTANCE;
            case 22:
                ((ExpandedSliderController) this.receiver).updateStampScale();
                return Unit.INSTANCE;
            case 23:
                ((ExpandedSliderController) this.receiver).getStampSizeView().setVisibility(8);
                return Unit.INSTANCE;
            case 24:
                // The passes must run in this order. The properties pass fills targetNodes, the
                // event pass reads targetNodes and fills changedTargets, and the target pass reads
                // changedTargets. Reordering them would make the later lookups see empty sets.
                FocusInvalidation invalidation = (FocusInvalidation) this.receiver;
                OpenHashSet eventNodes = invalidation.eventNodes;
                OpenHashSet changedTargets = invalidation.changedTargets;
                OpenHashSet targetNodes = invalidation.targetNodes;
                OpenHashSet propertiesNodes = invalidation.propertiesNodes;
                // Collect the focus targets reached from every invalidated properties node
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // The scan reads metadata words 0 through length - 2, so the final word is never
                // scanned. Fewer than two words give a negative value and skip the pass.
                int propertiesLast = propertiesMetadata.length - 2;
                if (propertiesLast >= 0) {
                    int group = 0;
                    while (true) {
                        long word = propertiesMetadata[group];
                        // A word that fails this mask test is skipped whole, without looking at
                        // any of its slots.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Full groups scan 8 slots and the last group scans 7. For group <
                            // last the shifted-down sign bit is 0; for group == last it is 1. With
                            // last = 3, groups 0 to 2 scan 8 slots and group 3 scans 7.
                            int slots = 8 - ((~(group - propertiesLast)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Each slot is read from the low byte of word. A byte below 128
                                // marks a slot whose element is processed, and the shift by 8
                                // after each slot brings the next slot's byte down.
                                if ((word & 255) < 128) {
                                    // Slot s of group g holds element g * 8 + s, so group 2, slot
                                    // 5 is element 21.
                                    ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                    ModifierNode current = propertiesNode.node;
                                    // Unattached properties nodes are not walked, but they are
                                    // still dropped when the set is cleared after this pass.
                                    if (current.attached) {
                                        GrowableArray stack = null;
                                        // Walks from the node itself. A FocusTarget is collected;
                                        // a NodeDelegator whose kindSet has bit 1024 has its
                                        // delegates scanned; any other node ends this path, and
                                        // the next pending node is popped.
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                targetNodes.add((FocusTarget) current);
                                            } else if ((current.kindSet & 1024) != 0 && (current instanceof NodeDelegator)) {
                                                ModifierNode delegate = ((NodeDelegator) current).firstDelegate;
                                                int matches = 0;
                                                while (delegate != null) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        matches++;
                                                        // With exactly one matching delegate the walk moves
                                                        // straight into it through the continue below, with
                                                        // no stack allocated. For delegates A (matching), B
                                                        // and C (matching), current becomes A; at C both A
                                                        // and C are pushed and current is nulled.
                                                        if (matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            // From the second match on, current is pushed once
                                                            // and nulled, so every matching delegate ends up on
                                                            // the stack and they are popped in reverse order of
                                                            // discovery.
                                                            if (stack == null) {
                                                                stack = new GrowableArray(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.child;
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // The walk ends once pop yields null. stack is created
                                            // lazily and may still be null here.
                                            current = NodeTraversal.pop(stack);
                                        }
                                        // Next the descendants are searched. The node must still
                                        // be attached, or an IllegalStateException is thrown.
                                        ModifierNode root = propertiesNode.node;
                                        if (!root.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        GrowableArray branches = new GrowableArray(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        // The search starts from the root's child when there is
                                        // one; otherwise NodeTraversal.addChildren seeds the stack
                                        // from the root.
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            // Branches are taken from the end, so the search is
                                            // depth-first. A branch whose childKindSet lacks bit
                                            // 1024 is not walked; only what
                                            // NodeTraversal.addChildren queues for it is searched.
                                            if ((branch.childKindSet & 1024) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                            } else {
                                                // Nodes without the bit are stepped over along the
                                                // child chain. The first node with the bit is walked
                                                // like the root, and once that walk leaves branch
                                                // null, the rest of the chain is not visited.
                                                while (branch != null) {
                                                    if ((branch.kindSet & 1024) != 0) {
                                                        GrowableArray branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTarget) {
                                                                targetNodes.add((FocusTarget) branch);
                                                            } else if ((branch.kindSet & 1024) != 0 && (branch instanceof NodeDelegator)) {
                                                                ModifierNode branchDelegate = ((NodeDelegator) branch).firstDelegate;
                                                                int branchMatches = 0;
                                                                while (branchDelegate != null) {
                                                                    if ((branchDelegate.kindSet & 1024) != 0) {
                                                                        branchMatches++;
                                                                        if (branchMatches == 1) {
                                                                            branch = branchDelegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new GrowableArray(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(branchDelegate);
                                                                        }
                                                                    }
                                                                    branchDelegate = branchDelegate.child;
                                                                }
                                                                if (branchMatches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchStack);
                                                        }
                                                    } else {
                                                        branch = branch.child;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the scan
                            // right after it. The group == last test below covers a last-group
                            // word that failed the mask test.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLast) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared here, so the final check fails only if properties nodes are added again
                // during the later passes or the callback.
                propertiesNodes.clear();
                // Deliver focus events to every invalidated event node
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                // Same group and slot scan as the properties pass.
                int eventLast = eventMetadata.length - 2;
                if (eventLast >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slots = 8 - ((~(group - eventLast)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 255) < 128) {
                                    FocusEventListener listener = (FocusEventListener) eventElements[(group << 3) + slot];
                                    ModifierNode eventNode = (ModifierNode) listener;
                                    ModifierNode current = eventNode.node;
                                    // A detached event node is sent Inactive at once, with no tree
                                    // walk.
                                    if (!current.attached) {
                                        listener.onFocusEvent(FocusStatus.Inactive);
                                    } else {
                                        FocusTarget lastTarget = null;
                                        GrowableArray stack = null;
                                        // Same walk as the properties pass, but it tracks the last
                                        // target met, whether more than one target was met, and
                                        // whether any target met is in targetNodes. Targets in
                                        // targetNodes are also added to changedTargets.
                                        boolean noChangedTarget = true;
                                        boolean multipleTargets = false;
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                FocusTarget target = (FocusTarget) current;
                                                // Meeting T1 and then T2 leaves lastTarget = T2 and
                                                // multipleTargets true.
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                if (targetNodes.contains(target)) {
                                                    changedTargets.add(target);
                                                    noChangedTarget = false;
                                                }
                                                lastTarget = target;
                                            } else if ((current.kindSet & 1024) != 0 && (current instanceof NodeDelegator)) {
                                                ModifierNode delegate = ((NodeDelegator) current).firstDelegate;
                                                int matches = 0;
                                                while (delegate != null) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new GrowableArray(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.child;
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeTraversal.pop(stack);
                                        }
                                        ModifierNode root = eventNode.node;
                                        if (!root.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        GrowableArray branches = new GrowableArray(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            if ((branch.childKindSet & 1024) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                            } else {
                                                while (branch != null) {
                                                    if ((branch.kindSet & 1024) != 0) {
                                                        GrowableArray branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTarget) {
                                                                FocusTarget branchTarget = (FocusTarget) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.contains(branchTarget)) {
                                                                    changedTargets.add(branchTarget);
                                                                    noChangedTarget = false;
                                                                }
                                                                lastTarget = branchTarget;
                                                            } else if ((branch.kindSet & 1024) != 0 && (branch instanceof NodeDelegator)) {
                                                                ModifierNode branchDelegate = ((NodeDelegator) branch).firstDelegate;
                                                                int branchMatches = 0;
                                                                while (branchDelegate != null) {
                                                                    if ((branchDelegate.kindSet & 1024) != 0) {
                                                                        branchMatches++;
                                                                        if (branchMatches == 1) {
                                                                            branch = branchDelegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new GrowableArray(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(branchDelegate);
                                                                        }
                                                                    }
                                                                    branchDelegate = branchDelegate.child;
                                                                }
                                                                if (branchMatches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchStack);
                                                        }
                                                    } else {
                                                        branch = branch.child;
                                                    }
                                                }
                                            }
                                        }
                                        // A node that met a target from targetNodes gets nothing
                                        // here, because the target pass refreshes event nodes for
                                        // every target in changedTargets. Otherwise it gets
                                        // FocusEvents.focusStateOf(listener) for several targets,
                                        // that target's state for one, or Inactive for none.
                                        if (noChangedTarget) {
                                            listener.onFocusEvent(multipleTargets ? FocusEvents.focusStateOf(listener) : lastTarget != null ? lastTarget.getFocusState() : FocusStatus.Inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == eventLast) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the target pass, so event nodes queued again by refreshEventNodes
                // stay in the set and are caught by the final check.
                eventNodes.clear();
                // Refresh every invalidated focus target
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int targetLast = targetMetadata.length - 2;
                if (targetLast >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slots = 8 - ((~(group - targetLast)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 255) < 128) {
                                    FocusTarget target = (FocusTarget) targetElements[(group << 3) + slot];
                                    // Detached targets are neither invalidated nor refreshed.
                                    if (target.attached) {
                                        FocusStatus previousState = target.getFocusState();
                                        target.invalidateFocus();
                                        // Event nodes are refreshed when invalidateFocus changed
                                        // the state, or when an event node skipped delivery
                                        // because it met this target. So a target that stays
                                        // Inactive but is in changedTargets still refreshes.
                                        if (previousState != target.getFocusState() || changedTargets.contains(target)) {
                                            FocusEvents.refreshEventNodes(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == targetLast) {
                            break;
                        }
                        group++;
                    }
                }
                // Both target sets are emptied before the callback; the properties and event sets
                // were emptied after their own passes.
                targetNodes.clear();
                changedTargets.clear();
                // After the callback, any properties, event or target nodes still queued were
                // added after their pass. They are reported through SharedUtils.throwIllegalState
                // instead of being left unprocessed.
                invalidation.onInvalidated.invoke();
                if (!propertiesNodes.isEmpty()) {
                    SharedUtils.throwIllegalState("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    SharedUtils.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    SharedUtils.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            case 25:
                androidx.compose.ui.focus.b_2 owner = (androidx.compose.ui.focus.b_2) this.receiver;
                // Runs c only when the focus state of f is Inactive; in any other state nothing
                // happens.
                if (owner.f.getFocusState() == FocusStatus.Inactive) {
                    owner.c.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                ((SelectionExtension) this.receiver).onPathSelectionCanceled();
                return Unit.INSTANCE;
            case 27:
                ((SelectionExtension) this.receiver).onPathSelectionCanceled();
                return Unit.INSTANCE;
            case 28:
                return ((SelectionExtension) this.receiver).getPolyPoints();
            // Every kind without its own case, including negative values, runs the receiver as a
            // WorkItem.
            default:
                ((WorkItem) this.receiver).execute();
                return Unit.INSTANCE;
        }
    }
}
