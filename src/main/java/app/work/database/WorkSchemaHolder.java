/*
 * Puts many unrelated callback and service interfaces behind one class whose integer kind picks a
 * role and whose single delegate object carries that role's state. Most instance methods cast the
 * delegate to the type their role expects, so a method works only on an instance built with the
 * matching constructor or kind, and otherwise throws ClassCastException. Some methods form groups
 * that share one delegate: the multimap methods share an ObjectMap, the view-state methods share a
 * MutableState, and the descriptor visitors share a DeserializationContext. Two static methods
 * create and then check the SQLite tables used for work records, independent of any instance.
 */
package app.work.database;

import runtime.Unit;

import insets.WindowInsetsCompat;
import dialogs.InsetsListener;

import bridge.BridgeFactory;
import bridge.BridgeStub;

import viewstate.ViewStatePending;
import viewstate.ViewStateEmpty;
import viewstate.ViewStates;
import viewstate.StateOwner;
import viewstate.ViewState;
import viewstate.StateEvent;
import viewstate.ViewStateActive;

import keys.Keys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.util2.UiHelpers;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.s0_2;
import material.BottomSheetBehavior;

import accessors.DeserializationContext;
import accessors.PropertyAccessor;
import accessors.PropertyAccessorWithReceiver;
import accessors.PropertyAccessorWithBoth;
import accessors.FieldAccessor;
import accessors.FieldAccessorWithReceiver;
import accessors.FieldAccessorWithBoth;
import accessors.UnsupportedPropertyException;
import accessors.ClassFacade;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import declarations.FieldDescriptor;
import declarations.TypeReference;
import declarations.SourceInfo;
import declarations.PropertyDescriptor;
import declarations.FunctionNode;
import declarations.GetterNode;
import declarations.Node;
import declarations.TypeAlias;
import declarations.TypeProjection;
import declarations.ScopeHolder;
import declarations.ValueParameter;
import declarations.FunctionDescriptor;

import flows.StateFlows;
import flows.MutableState;

import collections.ValueBucket;
import collections.Sentinels;
import collections.ObjectMap;

import packages.PickerViewModel;
import packages.PackageFragment;

import naming.FqName;
import reflectjava.AnnotationFilter;
import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorVisitor;
import descriptors.ClassDescriptorFactory;
import scopes.ClassResolver;
import lookup.DeserializationMode;
import reflectjava.LazyJavaPackageFragmentProvider;

import drawing.SingleTouchEvent;
import geometry.ImageTarget;
import extensions.ExtensionUtils;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import intrinsics.FunctionBase;
import app.util.StringUtils;
import collectionutils.SetFactory;
import collectionutils.CollectionUtilsHelper;
import ads.AdsHolder;
import inject.Provider;
import holders.ContextHolder;
import events.EventStore;
import billing.BillingRecorder;
import app.billing.BillingWrapper;
import records.DataRecord;
import crypto.CipherProvider;
import crypto.CipherFactory;
import cache.Cache;
import metrics.MetricsSink;
import metrics.MetricEvent;
import metrics.MetricResult;
import timing.Timer;
import scheduling.Scheduler;
import observing.Observable;
import regex.RegexSearch;
import regex.RegexPattern;
import regex.RegexMatchIterator;
import sqlite.SupportDatabase;
import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableInfo;
import app.gallery.navigation.AppPrefs;
import app.gesture2.StrokeListener;
import app.scoped.ScopedProvider;
import dialogs.Dialog2;
import dialogs.InsetsWrapper;
import inputs.InputConnectionHolder;
import textedit.EditTextHelper;
import serialization.Serializer;
import serialization.SerializerConfig;
import reflection.Reflection;
import errors.UnexpectedStateException;
import markers.DefaultState;
import defaults.Defaults;

public class WorkSchemaHolder implements RegexSearch, StateOwner, ScopedProvider, Timer, Observable, Scheduler, DescriptorVisitor, InsetsListener, CipherProvider, StrokeListener, Cache, MetricsSink {
    // Selects which role this instance plays and how the delegate is interpreted.
    public final int kind;
    /**
     * Holds role-specific state whose real type depends on kind and constructor, such as a
     * Handler, MutableState, Set, ObjectMap, Store, ReentrantLock, File, Function1 or
     * DeserializationContext; it never changes after construction.
     */
    public final Object delegate;

    /**
     * Builds the delegate from kind alone: 3 gets a main-looper handler, 5 a state flow starting
     * at ViewStates.initial, 13 the impression milestone set, 18 an empty ObjectMap, and every
     * other kind a new Store.
     */
    public WorkSchemaHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.delegate = UiHelpers.createHandler(Looper.getMainLooper());
                 break;
            case 5:
                this.delegate = StateFlows.create(ViewStates.initial);
                 break;
            case 13:
                // onImpression fires an analytics event only when the running impression count is
                // one of these values, e.g. the 500th impression but not the 501st.
                this.delegate = SetFactory.of(new Integer[]{5, 10, 50, 100, 500, 1000, 5000, 10000});
                 break;
            case 18:
                long[] emptyLongs = Sentinels.emptyLongs;
                // The empty ObjectMap backs putValue, removeValue and removeMatching, which treat
                // it as a map from a key to one value or a ValueBucket of values.
                this.delegate = new ObjectMap();
                 break;
            default:
                this.delegate = new Store();
                 break;
        }
    }

    /**
     * Takes a delegate made by the caller; the caller must pass an object of the type that kind's
     * methods cast it to.
     */
    public WorkSchemaHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Each statement uses IF NOT EXISTS, so running this on a database that already has these
     * tables and indexes leaves them unchanged.
     */
    public static void createTables(SupportDatabase db2) {
        // Dependency can be created before WorkSpec because SQLite checks a foreign key's parent
        // table when rows change, not when the child table is created.
        db2.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db2.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db2.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        db2.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        db2.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db2.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db2.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db2.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db2.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db2.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db2.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db2.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db2.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // INSERT OR REPLACE overwrites any existing row with the same id, so a rerun keeps exactly
        // one stored identity hash rather than failing on the primary key.
        db2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Compares each table's expected columns, foreign keys and indexes with what TableInfo.read
     * finds in the database, in the order Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
     * WorkProgress, Preference. It returns at the first mismatch with a false BillingWrapper whose
     * message holds the expected and found descriptions, so later tables go unchecked; a true
     * wrapper with a null message means every table matched.
     */
    public static BillingWrapper validateSchema(SupportDatabase database) {
        HashMap hashMap = new HashMap(2);
        // The fourth argument follows the column's place in the primary key: Dependency's key is
        // (work_spec_id, prerequisite_id), so these get 1 and 2, while columns outside the key get
        // 0.
        hashMap.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap.put("prerequisite_id", new ColumnInfo("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet hashSet = new HashSet(2);
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
        hashSet2.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(database, "Dependency");
        // TableInfo equality decides the match, so any difference in column type, nullability, key
        // position, foreign key or index makes validation fail here.
        if (!tableInfo.equals(read)) {
            return new BillingWrapper("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
        }
        // The expected nullability follows the DDL in createTables: input_merger_class_name,
        // required_network_type and content_uri_triggers have no NOT NULL there and are passed
        // false here.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        hashMap2.put("state", new ColumnInfo("state", "INTEGER", true, 0, null, 1));
        hashMap2.put("worker_class_name", new ColumnInfo("worker_class_name", "TEXT", true, 0, null, 1));
        hashMap2.put("input_merger_class_name", new ColumnInfo("input_merger_class_name", "TEXT", false, 0, null, 1));
        hashMap2.put("input", new ColumnInfo("input", "BLOB", true, 0, null, 1));
        hashMap2.put("output", new ColumnInfo("output", "BLOB", true, 0, null, 1));
        hashMap2.put("initial_delay", new ColumnInfo("initial_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("interval_duration", new ColumnInfo("interval_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("flex_duration", new ColumnInfo("flex_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_attempt_count", new ColumnInfo("run_attempt_count", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_policy", new ColumnInfo("backoff_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_delay_duration", new ColumnInfo("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("period_start_time", new ColumnInfo("period_start_time", "INTEGER", true, 0, null, 1));
        hashMap2.put("minimum_retention_duration", new ColumnInfo("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("schedule_requested_at", new ColumnInfo("schedule_requested_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_in_foreground", new ColumnInfo("run_in_foreground", "INTEGER", true, 0, null, 1));
        hashMap2.put("out_of_quota_policy", new ColumnInfo("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("required_network_type", new ColumnInfo("required_network_type", "INTEGER", false, 0, null, 1));
        hashMap2.put("requires_charging", new ColumnInfo("requires_charging", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_device_idle", new ColumnInfo("requires_device_idle", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_battery_not_low", new ColumnInfo("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_storage_not_low", new ColumnInfo("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_content_update_delay", new ColumnInfo("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_max_content_delay", new ColumnInfo("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("content_uri_triggers", new ColumnInfo("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec is the parent of the other tables' foreign keys but declares none itself, so it
        // expects an empty foreign key set.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
        hashSet4.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(database, "WorkSpec");
        if (!tableInfo2.equals(read2)) {
            return new BillingWrapper("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new ColumnInfo("tag", "TEXT", true, 1, null, 1));
        hashMap3.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(database, "WorkTag");
        if (!tableInfo3.equals(read3)) {
            return new BillingWrapper("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3, false);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap4.put("system_id", new ColumnInfo("system_id", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(database, "SystemIdInfo");
        if (!tableInfo4.equals(read4)) {
            return new BillingWrapper("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4, false);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new ColumnInfo("name", "TEXT", true, 1, null, 1));
        hashMap5.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo read5 = TableInfo.read(database, "WorkName");
        if (!tableInfo5.equals(read5)) {
            return new BillingWrapper("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5, false);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap6.put("progress", new ColumnInfo("progress", "BLOB", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo read6 = TableInfo.read(database, "WorkProgress");
        if (!tableInfo6.equals(read6)) {
            return new BillingWrapper("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6, false);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
        hashMap7.put("long_value", new ColumnInfo("long_value", "INTEGER", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo read7 = TableInfo.read(database, "Preference");
        if (!tableInfo7.equals(read7)) {
            return new BillingWrapper("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7, false);
        }
        // Reached only after all seven tables compared equal.
        return new BillingWrapper((String) null, true);
    }

    /**
     * Maps the index to a name through Keys, looks up that name through Reflection, and wraps the
     * result as kind 27.
     */
    public static WorkSchemaHolder create(int key) {
        String keyName = Keys.forIndex(key);
        return new WorkSchemaHolder(27, Reflection.forKey(keyName));
    }

    /**
     * Picks an accessor class from two facts: whether the property is mutable and how many
     * receivers it has. Mutable properties get the PropertyAccessor family and read-only ones the
     * FieldAccessor family, each split by 0, 1 or 2 receivers; e.g. a mutable property with only a
     * dispatch receiver counts 1 receiver, maps to kind 2 and yields PropertyAccessorWithReceiver.
     */
    @Override
    public Object visitPropertyDescriptor(PropertyDescriptor propertyDescriptor, Object obj) {
        Unit unit = (Unit) obj;
        DeserializationContext context = (DeserializationContext) this.delegate;
        Intrinsics.checkNotNullParameter(propertyDescriptor, "descriptor");
        int accessorKind = 0;
        // Each receiver adds at most 1, so the count is 0, 1 or 2.
        int receiverCount = (propertyDescriptor.dispatchReceiver != null ? 1 : 0) + (propertyDescriptor.extensionReceiver != null ? 1 : 0);
        if (propertyDescriptor.mutable) {
            if (receiverCount == 0) {
                accessorKind = 1;
            } else if (receiverCount == 1) {
                accessorKind = 2;
            } else if (receiverCount == 2) {
                accessorKind = 3;
            }
        } else if (receiverCount == 0) {
            accessorKind = 4;
        } else if (receiverCount == 1) {
            accessorKind = 5;
        } else if (receiverCount == 2) {
            accessorKind = 6;
        }
        // Kinds 1 to 3 are the mutable cases and 4 to 6 the read-only ones, each ordered by
        // receiver count.
        if (accessorKind != 0) {
            if (accessorKind == 1) {
                return new PropertyAccessor(context, propertyDescriptor);
            }
            if (accessorKind == 2) {
                return new PropertyAccessorWithReceiver(context, propertyDescriptor);
            }
            if (accessorKind == 3) {
                return new PropertyAccessorWithBoth(context, propertyDescriptor);
            }
            if (accessorKind == 4) {
                return new FieldAccessor(context, propertyDescriptor);
            }
            if (accessorKind == 5) {
                return new FieldAccessorWithReceiver(context, propertyDescriptor);
            }
            if (accessorKind == 6) {
                return new FieldAccessorWithBoth(context, propertyDescriptor);
            }
        }
        // Reached only if no accessor kind was chosen above.
        throw new UnsupportedPropertyException("Unsupported property: " + propertyDescriptor);
    }

    @Override
    public Object visitSourceInfo(Object obj, SourceInfo sourceInfo) {
        return null;
    }

    /**
     * Writes obj through a Serializer set up from the delegate's SerializerConfig and returns the
     * text; finish runs before the flush so the final output reaches the StringWriter.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        // An IOException is swallowed, and the method then returns whatever text had been written
        // before it.
        try {
            Serializer serializer = new Serializer(stringWriter, ((SerializerConfig) this.delegate).indent, ((SerializerConfig) this.delegate).separator, ((SerializerConfig) this.delegate).pretty, ((SerializerConfig) this.delegate).escape);
            serializer.write(obj);
            serializer.finish();
            serializer.out.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public Object visitTypeReference(TypeReference typeReference, Object obj) {
        return null;
    }

    /**
     * Reads the current value of the delegate MutableState without changing it; updateState is the
     * matching writer.
     */
    public ViewState getState() {
        return (ViewState) ((MutableState) this.delegate).getValue();
    }

    @Override
    public void onStart(SingleTouchEvent singleTouchEvent) {
        Intrinsics.checkNotNullParameter(singleTouchEvent, "event");
    }

    /**
     * Handled like a ClassDescriptorFactory, so it yields a ClassFacade on the same context.
     */
    @Override
    public Object visitFunctionNode(FunctionNode functionNode, Object obj) {
        return visitClassDescriptorFactory(functionNode, obj);
    }

    /**
     * Removes one value from a key's entry and returns whether anything was removed. An entry that
     * is a single value is dropped only if it equals the given value. A ValueBucket loses the
     * value, and the key itself goes only once the bucket is empty. A missing key returns false.
     */
    public boolean removeValue(Object key, Object value) {
        ObjectMap objectMap = (ObjectMap) this.delegate;
        Object existing = objectMap.get(key);
        if (existing == null) {
            return false;
        }
        boolean result = true;
        if (existing instanceof ValueBucket) {
            ValueBucket valueBucket = (ValueBucket) existing;
            boolean remove = valueBucket.remove(value);
            // A failed removal or a bucket that still has values returns the remove result; only a
            // successful removal that empties the bucket falls to the else branch and removes the
            // key.
            if (!remove || !valueBucket.isEmpty()) {
                result = remove;
            } else {
                objectMap.removeKey(key);
            }
            return result;
        } else if (!existing.equals(value)) {
            return false;
        } else {
            objectMap.removeKey(key);
            return true;
        }
    }

    /**
     * Removes the value from every key in the map: a bucket loses it and is removed once empty,
     * and a single value is removed when it is the same reference. It scans the map's metadata
     * longs directly, eight slots per long, so it visits each stored entry once without building
     * an iterator.
     */
    public void removeMatching(Object value) {
        ObjectMap objectMap = (ObjectMap) this.delegate;
        // Walk the control bytes group by group and visit only occupied slots.
        long[] metadata = objectMap.metadata;
        // The index of the last group scanned; with fewer than two metadata longs it is negative
        // and nothing is scanned.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // Only groups that pass this whole-word mask test are scanned slot by slot; the
                // others go straight to the next group.
                if (((~group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // For any group before the last, i - length is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are read; for i == length the
                    // complement is -1, the shift gives 1, and 7 slots are read.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The code treats a low byte below 128 as an occupied slot, and group is
                        // shifted right by 8 after every slot so the next slot's byte is always
                        // the low one.
                        if ((255 & group) < 128) {
                            int index = (i << 3) + slot;
                            Object entryKey = objectMap.keys[index];
                            Object entryValue = objectMap.values[index];
                            boolean matches = false;
                            // Removing from a bucket mutates it in place even when the entry
                            // stays, so a key keeps its bucket with the other values.
                            if (entryValue instanceof ValueBucket) {
                                ValueBucket valueBucket = (ValueBucket) entryValue;
                                valueBucket.remove(value);
                                matches = valueBucket.isEmpty();
                            } else if (entryValue == value) {
                                matches = true;
                            }
                            if (matches) {
                                objectMap.removeAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    // A partial count is only produced for the last group, so the scan ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (i != length) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Finds the descriptor for a Java class given through its AnnotationFilter. A nested class is
     * resolved by first resolving its declaring class recursively and then looking up its class id
     * in that outer descriptor's resolver; e.g. for Outer.Inner the call resolves Outer first,
     * then asks Outer's resolver for Inner. A top-level class is resolved through the first
     * package fragment for its package name, and null comes back whenever a step finds nothing.
     */
    public ClassDescriptor resolveClassDescriptor(AnnotationFilter annotationFilter) {
        Intrinsics.checkNotNullParameter(annotationFilter, "javaClass");
        FqName fqName = annotationFilter.getFqName();
        Class<?> declaringClass = annotationFilter.reflectClass.getDeclaringClass();
        AnnotationFilter annotationFilter2 = declaringClass != null ? new AnnotationFilter((Class<?>) declaringClass) : null;
        if (annotationFilter2 != null) {
            // Recursion follows getDeclaringClass outward and stops at the first class with no
            // declaring class.
            ClassDescriptor outerDescriptor = resolveClassDescriptor(annotationFilter2);
            Descriptor descriptor = null;
            ClassResolver resolver2 = outerDescriptor != null ? outerDescriptor.getResolver() : null;
            if (resolver2 != null) {
                descriptor = resolver2.findClassifier(annotationFilter.getClassId(), DeserializationMode.FROM_JAVA_LOADER);
            }
            // A classifier that exists but is not a ClassDescriptor is reported as not found.
            if (descriptor instanceof ClassDescriptor) {
                return (ClassDescriptor) descriptor;
            }
            return null;
        } else if (fqName == null) {
            return null;
        } else {
            // Only the first fragment returned for the package is consulted.
            PackageFragment packageFragment = (PackageFragment) CollectionUtilsHelper.firstOrNull(com.bumptech.glide.c_2.B(((LazyJavaPackageFragmentProvider) this.delegate).getPackageFragment(fqName.toUnsafe())));
            if (packageFragment == null) {
                return null;
            }
            PickerViewModel resolver = packageFragment.context.resolver;
            resolver.getClass();
            return resolver.resolveClass(annotationFilter.getClassId(), annotationFilter);
        }
    }

    /**
     * Replaces the shared view state with a compare-and-set loop: it reads the current value,
     * works out the successor and retries until no other writer changed the value between the read
     * and the write.
     */
    public void updateState(ViewState viewState) {
        Object value;
        Object viewState2;
        Intrinsics.checkNotNullParameter(viewState, "newState");
        do {
            value = ((MutableState) this.delegate).getValue();
            // Rules for the successor: from empty or the initial state the new state always wins;
            // from an active state the one with the higher version wins, ties keeping the current
            // one; a pending state is never replaced; any other state type throws.
            if ((value instanceof ViewStateEmpty) || Intrinsics.areEqual(value, ViewStates.initial)) {
                viewState2 = viewState;
            } else if (value instanceof ViewStateActive) {
                // E.g. current active version 3: an incoming version 5 replaces it, while an
                // incoming version 3 or 2 leaves version 3 in place.
                viewState2 = viewState.version > ((ViewState) value).version ? viewState : value;
            } else if (value instanceof ViewStatePending) {
                viewState2 = value;
            } else {
                throw new UnexpectedStateException();
            }
            DefaultState defaultState = Defaults.state;
            // Nulls are swapped for Defaults.state before the compare-and-set, so both the
            // expected and new values passed to it are non-null.
            if (value == null) {
                value = defaultState;
            }
            if (viewState2 == null) {
                viewState2 = defaultState;
            }
        } while (!((MutableState) this.delegate).compareAndSet(value, viewState2));
    }

    /**
     * Passes the touch's x and y, wrapped as an ImageTarget, to the delegate function; kind 25
     * stores the onPixelSelected callback for this.
     */
    @Override
    public void onFinish(SingleTouchEvent singleTouchEvent) {
        Intrinsics.checkNotNullParameter(singleTouchEvent, "event");
        ((Function1) this.delegate).invoke(ExtensionUtils.wrap(new ImageTarget(singleTouchEvent.x, singleTouchEvent.y)));
    }

    /**
     * getTime, setTime, cancel and clear are no-ops for every kind, and getTime always reports 0.
     */
    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void clear() {
    }

    /**
     * No metric event is accepted, and resultFor returns null for every event.
     */
    @Override
    public boolean accepts(MetricEvent metricEvent) {
        return false;
    }

    /**
     * Rebuilds the dialog's insets wrapper for each new insets value and returns the insets
     * unchanged. The previous wrapper is taken out of the behavior's W list first, so only the
     * newest wrapper stays registered.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Dialog2 dialog2 = (Dialog2) this.delegate;
        InsetsWrapper insetsWrapper = dialog2.insetsListener;
        // Skipped on the first call, when no wrapper has been made yet.
        if (insetsWrapper != null) {
            dialog2.behavior.W.remove(insetsWrapper);
        }
        dialog2.insetsListener = new InsetsWrapper(dialog2.context, windowInsetsCompat);
        dialog2.insetsListener.setWindow(dialog2.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog2.behavior;
        InsetsWrapper insetsWrapper2 = dialog2.insetsListener;
        ArrayList arrayList = bottomSheetBehavior.W;
        // The contains check stops the same wrapper from being added twice.
        if (!arrayList.contains(insetsWrapper2)) {
            arrayList.add(insetsWrapper2);
        }
        return windowInsetsCompat;
    }

    @Override
    public Object visitGetter(GetterNode getterNode, Object obj) {
        return null;
    }

    /**
     * Builds a new object on every call: kind 10 makes an InputConnectionHolder from a
     * ContextHolder's context, and any other kind makes an EventStore from the Context its
     * Provider delegate returns.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 10:
                Context context = (Context) ((ContextHolder) this.delegate).context;
                return new InputConnectionHolder(context, new BridgeFactory(29), new BridgeStub(29), 6);
            default:
                return new EventStore((Context) ((Provider) this.delegate).get(), EventStore.version, "com.google.android.datatransport.events");
        }
    }

    @Override
    public void onSegment(SingleTouchEvent singleTouchEvent) {
        Intrinsics.checkNotNullParameter(singleTouchEvent, "event");
    }

    @Override
    public void setTime(long time) {
    }

    @Override
    public Object visitTypeAlias(TypeAlias typeAlias, Object obj) {
        return null;
    }

    /**
     * Forwards the event to the delegate function and returns its result unchanged.
     */
    @Override
    public Object dispatch(StateEvent stateEvent) {
        return ((Function1) this.delegate).invoke(stateEvent);
    }

    @Override
    public Object visitFieldDescriptor(FieldDescriptor fieldDescriptor, Object obj) {
        return visitClassDescriptorFactory(fieldDescriptor, obj);
    }

    /**
     * lock and unlock forward to the delegate ReentrantLock, so each lock call must be matched by
     * an unlock on the same thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.delegate).lock();
    }

    /**
     * Opens a new read channel on the delegate file for each call; a missing file throws
     * FileNotFoundException.
     */
    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        return new FileInputStream((File) this.delegate).getChannel();
    }

    @Override
    public Object visitNode(Node node, Object obj) {
        return null;
    }

    @Override
    public MetricResult resultFor(MetricEvent metricEvent) {
        return null;
    }

    /**
     * Counts banner impressions in shared preferences and reports milestone counts to analytics.
     * The count is read, incremented, stored with apply, which writes asynchronously, and then
     * checked against the delegate set. Counts 1000, 5000 and 10000 use the fixed 1K, 5K and 10K
     * names, and any other milestone appends its number to the common prefix.
     */
    @Override
    public void onImpression() {
        String eventName;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        // The stored count starts at 0, so the first impression stores and checks 1.
        int count = sharedPreferences.getInt("banner_ad_impressions_count", 0) + 1;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("banner_ad_impressions_count", count);
        edit.apply();
        // E.g. with the kind 13 set, count 100 fires an event and count 101 does nothing beyond
        // storing the new count.
        if (((Set) this.delegate).contains(Integer.valueOf(count))) {
            if (count == 1000) {
                eventName = "banner_impressions_reached_1K";
            } else if (count == 5000) {
                eventName = "banner_impressions_reached_5K";
            } else if (count != 10000) {
                eventName = StringUtils.joinStringInt("banner_impressions_reached_", count);
            } else {
                eventName = "banner_impressions_reached_10K";
            }
            s0_2 tracker = AdsHolder.get().analytics;
            tracker.getClass();
            tracker.b(new l0_2(tracker, null, null, eventName, null, false, true));
        }
    }

    /**
     * Forwards all four arguments unchanged to the delegate recorder.
     */
    @Override
    public void report(MetricEvent metricEvent, DataRecord dataRecord, Map map, long j) {
        ((BillingRecorder) this.delegate).record(metricEvent, dataRecord, map, j);
    }

    /**
     * Wraps the factory in a new ClassFacade bound to the shared DeserializationContext;
     * visitFunctionNode, visitFieldDescriptor and visitTypeProjection reuse this method.
     */
    @Override
    public Object visitClassDescriptorFactory(ClassDescriptorFactory classDescriptorFactory, Object obj) {
        Unit unit = (Unit) obj;
        return new ClassFacade((DeserializationContext) this.delegate, classDescriptorFactory);
    }

    @Override
    public Object visitScopeHolder(ScopeHolder scopeHolder, Object obj) {
        return null;
    }

    @Override
    public Object visitFunctionDescriptor(FunctionDescriptor functionDescriptor, Object obj) {
        return null;
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.delegate).unlock();
    }

    @Override
    public Object visitValueParameter(ValueParameter valueParameter, Object obj) {
        return null;
    }

    @Override
    public Object visitTypeProjection(TypeProjection typeProjection, Object obj) {
        return visitClassDescriptorFactory(typeProjection, obj);
    }

    /**
     * Forwards the transformation name to the delegate factory with a null second argument; the
     * factory's checked exceptions pass through.
     */
    @Override
    public Object provide(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CipherFactory) this.delegate).create(str, null);
    }

    /**
     * Each call makes a new match iterator that takes this instance as its search, along with the
     * pattern and input.
     */
    @Override
    public Iterator iterator(RegexPattern pattern, CharSequence other) {
        return new RegexMatchIterator(this, pattern, other);
    }

    /**
     * Adds a value under a key, treating the map as a multimap. The first value is stored bare,
     * and adding a second different reference turns the entry into a ValueBucket holding both.
     * Adding to an existing bucket appends in place, and adding the same reference again leaves
     * the entry as it was.
     */
    public void putValue(Object key, Object value) {
        ObjectMap objectMap = (ObjectMap) this.delegate;
        int indexOf = objectMap.indexOf(key);
        boolean absent = false;
        if (indexOf < 0) {
            absent = true;
        }
        Object existing = null;
        if (!absent) {
            existing = objectMap.values[indexOf];
        }
        // existing is null whenever the key is absent, so a new key always stores the bare value.
        if (existing != null) {
            if (existing instanceof ValueBucket) {
                ((ValueBucket) existing).add(value);
                value = existing;
            } else if (existing != value) {
                ValueBucket valueBucket = new ValueBucket();
                valueBucket.add(existing);
                valueBucket.add(value);
                value = valueBucket;
            } else {
                value = existing;
            }
        }
        // E.g. indexOf returns -4 for a missing key, so the complement puts the key and value in
        // slot 3.
        if (absent) {
            // A negative index encodes the free slot to insert into.
            int slot = ~indexOf;
            objectMap.keys[slot] = key;
            objectMap.values[slot] = value;
            return;
        }
        // For a present key only the value is replaced; the key in that slot stays as it was.
        objectMap.values[indexOf] = value;
    }

    /**
     * Kind 12 wraps the given EditText in an EditTextHelper.
     */
    public WorkSchemaHolder(EditText editText) {
        this.kind = 12;
        this.delegate = new EditTextHelper(editText);
    }

    /**
     * Kind 8 holds the flag in an AtomicBoolean.
     */
    public WorkSchemaHolder(boolean enabled) {
        this.kind = 8;
        this.delegate = new AtomicBoolean(enabled);
    }

    /**
     * Kind 25 stores the callback after a null check; any other kind casts it to FunctionBase,
     * which throws ClassCastException if the callback is not one.
     */
    public WorkSchemaHolder(Function1 function1, int i) {
        this.kind = i;
        switch (i) {
            case 25:
                Intrinsics.checkNotNullParameter(function1, "onPixelSelected");
                this.delegate = function1;
                return;
            default:
                this.delegate = (FunctionBase) function1;
                return;
        }
    }
}
