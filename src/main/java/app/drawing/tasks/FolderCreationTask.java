/*
 * Runs one of three separate actions on one string, chosen by variant. It can create a folder
 * under the drawings root, record an allocation id in a shared tracker list, or find a layer's
 * index in the current environment's drawing. The tracker branch checks the new id against the ids
 * already recorded before it adds it. So the order of `invoke` calls decides which call sees a
 * duplicate.
 */
package app.drawing.tasks;

import lang.Unit;

import lang.Pair;

import collections.Iterables;

import functions.Action0;
import functions.Function1;

import checks.Intrinsics;

import lists.ListUtils;

import drawing.environment.BaseEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import altezo.rasmio.RasmDirs;

import text.StringMatching;

import tracking.AllocationTracker;

public final class FolderCreationTask implements Action0 {
    public final int variant;
    public final String folderName;

    public FolderCreationTask(String str, int variant) {
        this.variant = variant;
        this.folderName = str;
    }

    @Override // Action0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String str = this.folderName;
        switch (variant) {
            case 0:
                // `mkdir` returns false when the folder already exists, when its parent is
                // missing, or when creation fails. Each of these becomes an
                // `IllegalArgumentException` naming the folder.
                if (new File(RasmDirs.drawingsDir(), str).mkdir()) {
                    return unit;
                }
                throw new IllegalArgumentException(("folderName = " + str).toString());
            case 1: {
                // The tracker is a static list shared across calls. Each entry pairs an id with an
                // `Exception` made when it was recorded, so the entry keeps the stack at that
                // point.
                ArrayList allocations = AllocationTracker.allocations;
                // A repeated "FillContent" id is only reported; any other repeated id fails
                if (StringMatching.startsWith(str, "FillContent", false)) {
                    if (!allocations.isEmpty()) {
                        Iterator iterator = allocations.iterator();
                        // Linear scan that stops at the first recorded id equal to `str`.
                        boolean found = false;
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual((String) ((Pair) iterator.next()).first, str)) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            Function1 reporter = AllocationTracker.reporter;
                            // The report lists every recorded id with the `FillContent` prefix.
                            // For example, with `[FillContent1, Layer2]` recorded, registering
                            // `FillContent1` again reports "onAllocated id=FillContent1
                            // [FillContent1]".
                            ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(allocations, 10));
                            for (Object item : allocations) {
                                arrayList.add((String) ((Pair) item).first);
                            }
                            ArrayList arrayList2 = new ArrayList();
                            for (Object next : arrayList) {
                                if (StringMatching.startsWith((String) next, "FillContent", false)) {
                                    arrayList2.add(next);
                                }
                            }
                            reporter.invoke(new Exception("onAllocated id=" + str + " " + arrayList2));
                        }
                    }
                } else if (!allocations.isEmpty()) {
                    for (Object item : allocations) {
                        if (Intrinsics.areEqual((String) ((Pair) item).first, str)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                    }
                }
                // The pair is added even after a `FillContent` duplicate has been reported, so the
                // same `FillContent` id can appear more than once. The return value is the `add`
                // result.
                return allocations.add(new Pair(str, new Exception()));
            }
            default:
                // The environment must exist and the name must be found among its layers. A null
                // from either fails the null check.
                BaseEnvironment rasmEnvironment = com.bumptech.glide.d_2.P();
                Intrinsics.checkNotNull(rasmEnvironment);
                ArrayList list = rasmEnvironment.config.drawing.layers;
                Integer num = ListUtils.findIndex(str, list);
                Intrinsics.checkNotNull(num);
                return num;
        }
    }
}
