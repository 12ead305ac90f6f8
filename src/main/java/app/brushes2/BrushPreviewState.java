/*
 * Holds the brush picker's state. The constructor reads the brush sets once from
 * MelveTiaRepository, converts every Brush into a BrushItem grouped per set, and indexes those
 * items by id in insertion order. The other fields start at fixed values: a new selected Brush,
 * slot 0, not loading, size 1, an empty stamp cache and no image-layer warning. maxStampSize reads
 * the selected brush's stamp and uses the cache so that each stamp bitmap is decoded at most once
 * per instance.
 */
package app.brushes2;

import app.path.ContextHolder;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import brushsets.MelveTiaRepository;

import brushtool.model.MelveTia;

/**
 * Built once from the repository's brush sets. It holds one MelveTiaItem per category and a flat
 * lookup by id over all their items.
 */
public final class BrushPreviewState {
    public final LiveData previewBitmapStateId;
    public final Bitmap previewBitmap;
    public final List brushSets;
    public final ArrayList brushItems;
    public final LinkedHashMap brushItemsById;
    public final Brush selectedBrush;
    public final ContextHolder selectedSlot;
    public final ContextHolder isLoading;
    public final ContextHolder sizeState;
    /** True asks the page to warn that the brush doesn't paint on an image layer (DrawingStateObserver 0 clears it). */
    public final ContextHolder imageLayerWarning = new ContextHolder(false);
    public final LinkedHashMap stampMaxSizeCache;

    public BrushPreviewState(LiveData previewBitmapStateId, Bitmap previewBitmap) {
        Intrinsics.checkNotNullParameter(previewBitmapStateId, "previewBitmapStateId");
        this.previewBitmapStateId = previewBitmapStateId;
        this.previewBitmap = previewBitmap;
        List melveTiaList = MelveTiaRepository.getBrushSets();
        this.brushSets = melveTiaList;
        // The list is pre-sized to the number of sets. collectionSizeOrDefault gives a
        // collection's size, or 10 for another Iterable.
        ArrayList melveTiaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(melveTiaList, 10));

        for (MelveTia categoryInfo : (List<MelveTia>) melveTiaList) {
            String categoryName = categoryInfo.name;
            Iterable brushes = categoryInfo.brushes;

            ArrayList convertedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(brushes, 10));
            Iterator iterator = brushes.iterator();

            while (iterator.hasNext()) {
                Brush brush = (Brush) iterator.next();
                convertedItems.add(new BrushItem(brush.getId(), brush.getName(), brush.getType()));
            }

            // One MelveTiaItem is added per set, keeping the repository's order, so brushItems
            // lines up index for index with brushSets.
            melveTiaItems.add(new MelveTiaItem(categoryName, convertedItems));
        }

        this.brushItems = melveTiaItems;

        ArrayList allBrushItems = new ArrayList();
        Iterator melveTiaIterator = melveTiaItems.iterator();
        while (melveTiaIterator.hasNext()) {
            MelveTiaItem melveTiaItem = (MelveTiaItem) melveTiaIterator.next();
            CollectionsKt.addAll(allBrushItems, melveTiaItem.items);
        }

        // mapCapacity sizes the map so the items fit under the default load factor. For example,
        // 30 items give 30 / 0.75 + 1 = 41 buckets. Small counts are raised to 16, so 2 items give
        // 3, which becomes 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allBrushItems, 10));
        if (mapCapacity < 16) mapCapacity = 16;

        LinkedHashMap brushById = new LinkedHashMap(mapCapacity);
        Iterator brushIterator = allBrushItems.iterator();
        while (brushIterator.hasNext()) {
            Object publicObject = brushIterator.next();
            BrushItem privateObject = (BrushItem) publicObject;
            // If two items share an id, the later item replaces the value, but the key keeps its
            // first position in the LinkedHashMap.
            brushById.put(privateObject.brushId, publicObject);
        }

        this.brushItemsById = brushById;
        // The field is final, so this one Brush object stays for the whole life of the instance.
        // Any change to the selection must mutate it rather than replace it.
        this.selectedBrush = new Brush(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
        this.selectedSlot = new ContextHolder(0);
        this.isLoading = new ContextHolder(false);
        this.sizeState = new ContextHolder(1);
        this.stampMaxSizeCache = new LinkedHashMap();
    }

    // The smaller side of each stamp bitmap is cached by stamp name.
    public final int maxStampSize() {
        // The result is the smaller of the cached bitmap side and the stamp's own max size. For
        // example, a 256x128 stamp bitmap with maxSize 200 caches 128 and returns 128.
        Brush brush = this.selectedBrush;
        String stampName = brush.getStamp().getName();
        LinkedHashMap stampMaxSizeCache = this.stampMaxSizeCache;
        if (!stampMaxSizeCache.containsKey(stampName)) {
            Bitmap bitmapData = BrushesStampsRepositoryKt.loadStampBitmap(stampName);
            // If the stamp bitmap cannot be loaded, this throws before anything is cached, so the
            // next call tries to load it again.
            Intrinsics.checkNotNull(bitmapData);
            stampMaxSizeCache.put(stampName, Math.min(bitmapData.getWidth(), bitmapData.getHeight()));
        }

        Object maxSizeObj = stampMaxSizeCache.get(stampName);
        // Once the loading branch above has run, the key is always present, so this check only
        // guards the unboxing.
        Intrinsics.checkNotNull(maxSizeObj);
        int maxSize = ((Number) maxSizeObj).intValue();

        return Math.min(maxSize, brush.getStamp().getMaxSize());
    }
}
