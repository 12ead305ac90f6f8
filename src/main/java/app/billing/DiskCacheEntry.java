/*
 * Holds one of four unrelated kinds of state in the same four untyped fields, chosen by the
 * constructor. Each method casts those fields back to the types its constructor stored, so it
 * works only on an instance built by the matching constructor. The CacheOwner form keeps a map
 * behind a dirty mark and hands the write-out to a RunnableTask of kind 1. The PrefsHolder form
 * lazily reads and writes one SharedPreferences string. The DiskCache form checks and marks one
 * editor's dirty file.
 */
package app.billing;

import app.bridge.PrefsHolder;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import diskcache.DiskCache;
import diskcache.DiskCacheEditor;

import validation.Comparisons;

import settings.SettingsHolder;

import tasks.CacheBus;

import userdata.CacheOwner;

public final class DiskCacheEntry {
    /**
     * Holds a different type per constructor: an AtomicMarkableReference to a CacheMap, a
     * preference key, a Context, or a DiskCacheEditor.
     */
    public Object key;
    public Object owner;
    public boolean loaded;
    /**
     * Holds the pending-task AtomicReference, the cached preference string, the text argument, or
     * per-value written flags, depending on the constructor.
     */
    public Object value;

    public DiskCacheEntry() {
    }

    /**
     * The mark starts false, meaning nothing is waiting to be written. The map is created with
     * 8192 when loaded is true and 1024 otherwise, and the value starts with no task pending.
     */
    public DiskCacheEntry(CacheOwner cacheOwner, boolean loaded) {
        this.owner = cacheOwner;
        this.value = new AtomicReference<>(null);
        this.loaded = loaded;
        this.key = new AtomicMarkableReference<>(new CacheMap(loaded ? 8192 : 1024), false);
    }

    /**
     * checkNotEmpty rejects an empty key up front. value and loaded stay at their defaults until
     * the first getStoredString call.
     */
    public DiskCacheEntry(PrefsHolder prefsHolder, String prefKey) {
        this.owner = prefsHolder;
        Comparisons.checkNotEmpty(prefKey);
        this.key = prefKey;
    }

    public DiskCacheEntry(Context context, String text, SettingsHolder settingsHolder, boolean loaded) {
        this.key = context;
        this.value = text;
        this.owner = settingsHolder;
        this.loaded = loaded;
    }

    public DiskCacheEntry(DiskCache diskCache, DiskCacheEditor diskCacheEditor) {
        this.owner = diskCache;
        this.key = diskCacheEditor;
        // A readable editor gets no flag array, and getFile skips the flag write in that case.
        // Otherwise there is one flag per value, for example three flags when valueCount is 3.
        this.value = diskCacheEditor.readable ? null : new boolean[diskCache.valueCount];
    }

    public void commit() throws IOException {
        // Valid only for the DiskCache constructor; the false argument is passed to completeEdit
        // unchanged.
        DiskCache.completeEdit((DiskCache) this.owner, this, false);
    }

    public File getFile() {
        File file;
        // Runs under the DiskCache's lock, so the current-editor check and the flag write see a
        // consistent editor.
        synchronized ((DiskCache) this.owner) {
            DiskCacheEditor diskCacheEditor = (DiskCacheEditor) this.key;
            // Any entry that is no longer the editor's current editor is rejected with
            // IllegalStateException.
            if (diskCacheEditor.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!diskCacheEditor.readable) {
                ((boolean[]) this.value)[0] = true;
            }
            file = diskCacheEditor.dirtyFiles[0];
            ((DiskCache) this.owner).directory.mkdirs();
        }
        return file;
    }

    public boolean putValue(String name, String text) {
        synchronized (this) {
            // When CacheMap.put returns false, nothing is marked and no write is scheduled, and
            // the method returns false.
            if (!((CacheMap) ((AtomicMarkableReference) this.key).getReference()).put(name, text)) {
                return false;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) this.key;
            reference.set((CacheMap) reference.getReference(), true);
        }
        RunnableTask task = new RunnableTask(1, this);
        AtomicReference pending = (AtomicReference) this.value;
        // Only one write task is queued at a time
        do {
            // If a task is already pending, the loop exits because get() is non-null. The queued
            // task still writes this change, because it reads the mark only after clearing
            // pending.
            if (pending.compareAndSet(null, task)) {
                ((CacheBus) ((CacheOwner) this.owner).bus).worker.submit(task);
                return true;
            }
        } while (pending.get() == null);
        return true;
    }

    public String getStoredString() {
        // loaded also guards a null result, so a missing key is read from preferences once and
        // then returned as cached null.
        if (!this.loaded) {
            this.loaded = true;
            this.value = ((PrefsHolder) this.owner).getPreferences().getString((String) this.key, null);
        }
        return (String) this.value;
    }

    public void setStoredString(String str) {
        SharedPreferences.Editor editor = ((PrefsHolder) this.owner).getPreferences().edit();
        editor.putString((String) this.key, str);
        // apply writes asynchronously. loaded is not set here, so an unread entry still rereads
        // preferences on its next get.
        editor.apply();
        this.value = str;
    }
}
