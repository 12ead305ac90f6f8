/*
 * Bundles many small callbacks into one class. Each instance keeps an integer tag and two captured
 * objects, and every interface method casts those objects to the types it needs and does one job
 * with them. Only b, e, h and run_2 read the tag; the other methods have a single behaviour and
 * ignore it. The jobs include loading stored events with their metadata from SQLite, recording
 * fetch outcomes in preferences, handling one real-time connection attempt, deleting events,
 * building m7.a_2 values and passing response data on to callbacks. The creator must pair the tag
 * with objects of matching types, or a cast fails with ClassCastException.
 */
package app.ads2;

import a6.N_2;
import a6.O_2;

import ac.U;
import ac.X_2;
import ac.Y_2;
import ac.e0_2;
import ac.x_2;

import ads_mobile_sdk.f7_2;
import ads_mobile_sdk.jg;
import ads_mobile_sdk.wx2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import app.gallery.navigation.MainActivityTask;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Shared callback; methods with several behaviours pick one by tag.
public final class TaggedDelegate implements M5.b_2, Z4.b_2, x_2, Y_2, m1.i_2, N4.d_2, f4.b_2, e4.f_2, s6.d_2, N4.h, N4.a_2, S6.a_2 {
    /**
     * Selects the behaviour in the methods that switch on it. The values tested are 3, 8, 11, 13
     * and 14; any other value takes each switch's default branch.
     */
    public final int tag;
    /**
     * Their types depend on the tag and on which interface method is called, and each method casts
     * them without checking.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments as given, without checks; a wrong pairing only shows up as a
     * ClassCastException when a method runs.
     */
    public TaggedDelegate(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores the incoming result and calls B4.g_2.G(container) twice. The first result is stored
     * into cacheClient.c while holding cacheClient's monitor, so threads that read c under the
     * same lock see the write. The second result is returned, so the caller gets a separate call's
     * result rather than the stored field.
     */
    @Override
    public N4.s_2 G(Object result) {
        o7.c_2 cacheClient = (o7.c_2) this.first;
        o7.e_2 container = (o7.e_2) this.second;
        Void v = (Void) result;
        synchronized (cacheClient) {
            cacheClient.c = B4.g_2.G(container);
        }
        return B4.g_2.G(container);
    }

    /**
     * Calls creator with key.a() and parameters.a(); any GeneralSecurityException from creator.a
     * propagates unchanged.
     */
    public Object a(U5.f_2 key) throws GeneralSecurityException {
        N_2 creator = (N_2) this.first;
        O_2 parameters = (O_2) this.second;
        return creator.a(key.a(), parameters.a());
    }

    /**
     * Loads up to config.b events, then attaches each event's metadata rows. The first query uses
     * context's own priority; each other value of U3.c_2, in declaration order, is then asked only
     * for what is still missing. For example, with config.b = 10, if the own priority yields 7
     * events, the next priority is asked for 3, and once the list holds 10 the loop stops.
     */
    @Override
    public Object apply(Object input) {
        e4.h store = (e4.h) this.first;
        X3.j_2 context = (X3.j_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) input;
        e4.a_2 config = store.d;
        ArrayList list = store.f(database, context, config.b);
        // context.c is skipped because its events were loaded above. remaining is recomputed on
        // each pass, so each later call asks for at most the gap that is left.
        for (U3.c_2 priority : U3.c_2.values()) {
            if (priority != context.c) {
                int remaining = config.b - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.f(database, context.b(priority), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds one IN list of all loaded ids, comma separated. For example, ids 4, 9 and 12 give
        // event_id IN (4,9,12), so every metadata row comes back from a single query.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((e4.b_2) list.get(i)).a);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            // Groups (name, value) pairs by event id; the HashSet for an id is created the first
            // time that id is seen.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new e4.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        // Replaces, in place and keeping order, each event that has metadata rows with a copy
        // rebuilt through its builder with every pair added. Events without metadata rows stay as
        // loaded.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            e4.b_2 event = (e4.b_2) iterator.next();
            long id = event.a;
            if (!map.containsKey(id)) {
                continue;
            }
            X3.h eventBuilder = event.c.c();
            for (e4.g_2 metadata : (Set<e4.g_2>) map.get(id)) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            X3.j_2 eventContext = event.b;
            X3.i_2 updatedEvent = eventBuilder.b();
            // iterator.set swaps the element without disturbing the iteration, and the copy keeps
            // the same id and context.
            iterator.set(new e4.b_2(id, eventContext, updatedEvent));
        }
        return list;
    }

    /**
     * Handles a finished task in one of three ways, chosen by the tag. Any throwable escaping the
     * switch, checked or not, leaves through rethrow without wrapping.
     */
    @Override
    public Object b(N4.i_2 task) {
        try {
            switch (this.tag) {
                // Tag 13 records the outcome of a fetch under the metadata lock. Success stores
                // status -1 plus fetchTime in milliseconds. A failure whose exception is an n7.d_2
                // stores 2, any other failure stores 1, and a failure with no exception writes
                // nothing. The task is returned as it came.
                case 13 -> {
                    o7.h fetchHandler = (o7.h) this.first;
                    Date fetchTime = (Date) this.second;
                    fetchHandler.getClass();
                    if (task.g()) {
                        o7.m_2 metadata = fetchHandler.g;
                        Object lock;
                        lock = metadata.b;
                        synchronized (lock) {
                            // Both keys go into one edit, so the status and the time are applied
                            // together.
                            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                        }
                    } else {
                        Exception e = task.e();
                        if (e != null) {
                            if (e instanceof n7.d_2) {
                                o7.m_2 metadata = fetchHandler.g;
                                Object lock;
                                lock = metadata.b;
                                synchronized (lock) {
                                    metadata.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                o7.m_2 metadata = fetchHandler.g;
                                synchronized (metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                }
                // Tag 14 passes the task on to fetchHandler.b with a zero second argument and the
                // captured map.
                case 14 -> {
                    return ((o7.h) this.first).b(task, 0L, (HashMap) this.second);
                }
                // The default tag runs one connection attempt from connectionTask and ends every
                // path with the same cleanup. The connection goes to o7.k.b, realtimeClient.b
                // returns to false under the client's lock, and the client then retries, reports
                // through g(), or continues with h(). The labelled blocks only route each kind of
                // failure to its copy of that cleanup.
                default -> {
                    // IOExceptions are logged; other throwables are rethrown after the same cleanup.
                    o7.k realtimeClient = (o7.k) this.first;
                    N4.s_2 connectionTask = (N4.s_2) this.second;
                    // Starts at 1, so a failure with no known response code is treated as
                    // retryable.
                    int shouldRetry = 1;
                    Integer integer = null;
                    HttpURLConnection connection = null;
                    Throwable e;
                    failed: {
                        failedLater: {
                            IOException ioException;
                            ioFailed: {
                                ioFailedEarly: {
                                    ioFailedBeforeConnect: {
                                        try {
                                            try {
                                                // A failed connection task becomes an IOException
                                                // wrapping its cause, so it takes the logged retry
                                                // path rather than the rethrow path.
                                                if (!connectionTask.g()) {
                                                    Exception cause = connectionTask.e();
                                                    throw new IOException(cause);
                                                }
                                            } catch (IOException caught) {
                                                ioException = caught;
                                                break ioFailedBeforeConnect;
                                            }
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                // b is set under the client's monitor before the
                                                // connection is taken, and it is cleared in every
                                                // cleanup copy below.
                                                synchronized (realtimeClient) {
                                                    realtimeClient.b = true;
                                                }
                                            } catch (IOException caught) {
                                                ioException = caught;
                                                break ioFailedEarly;
                                            }
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                connection = (HttpURLConnection) connectionTask.f();
                                            } catch (IOException caught) {
                                                ioException = caught;
                                                break ioFailedBeforeConnect;
                                            }
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break failed;
                                        }
                                        int responseCode;
                                        try {
                                            // integer is set only after getResponseCode returns,
                                            // so an IOException here leaves it null and the
                                            // attempt counts as retryable.
                                            responseCode = connection.getResponseCode();
                                            integer = responseCode;
                                        } catch (IOException caught) {
                                            ioException = caught;
                                            break ioFailed;
                                        } catch (Throwable caught) {
                                            e = caught;
                                            break failed;
                                        }
                                        // On 200, c becomes 8 under the lock, o.e is called with 0
                                        // and o7.m_2.f, and g() is called on the object
                                        // j(connection) returns, all before cleanup.
                                        if (responseCode == 200) {
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    synchronized (realtimeClient) {
                                                        realtimeClient.c = 8;
                                                    }
                                                    realtimeClient.o.e(0, o7.m_2.f);
                                                    realtimeClient.j(connection).g();
                                                } catch (IOException caught) {
                                                    ioException = caught;
                                                    break ioFailed;
                                                }
                                            } catch (Throwable caught) {
                                                e = caught;
                                                break failedLater;
                                            }
                                        }
                                        o7.k.b(connection);
                                        synchronized (realtimeClient) {
                                            realtimeClient.b = false;
                                        }
                                        // o7.k.d decides from the code whether to retry; a
                                        // retryable code passes the current time to k.
                                        boolean retryable = o7.k.d(responseCode);
                                        if (retryable) {
                                            realtimeClient.n.getClass();
                                            long currentTimeMillis = System.currentTimeMillis();
                                            realtimeClient.k(new Date(currentTimeMillis));
                                        }
                                        // A code that is neither retryable nor 200 builds a
                                        // message and then calls g() instead of h(). On 403 the
                                        // message is read from the error stream; otherwise the
                                        // code is formatted into the text, so a rejected 400 puts
                                        // 400 in the message.
                                        if (!retryable && responseCode != 200) {
                                            String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", integer);
                                            String message = responseCode == 403 ? o7.k.f(connection.getErrorStream()) : defaultMessage;
                                            new n7.e_2(responseCode, message, 0);
                                            realtimeClient.g();
                                            return B4.g_2.G(null);
                                        }
                                        realtimeClient.h();
                                        return B4.g_2.G(null);
                                    }
                                }
                                // An IOException raised before the response code is known clears
                                // connection and integer. The cleanup below then hands o7.k.b a
                                // null and always retries.
                                connection = null;
                                integer = null;
                            }
                            // A Throwable raised by the logging call itself joins the rethrow
                            // path.
                            try {
                                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ioException);
                            } catch (Throwable caught) {
                                e = caught;
                                break failedLater;
                            }
                            o7.k.b(connection);
                            synchronized (realtimeClient) {
                                realtimeClient.b = false;
                            }
                            // Here integer is set only when the IOException came from the 200
                            // branch, so that is the one case where o7.k.d can turn retrying off.
                            // Even then h() runs, because the code equals 200.
                            if (integer != null && !o7.k.d(integer)) {
                                shouldRetry = 0;
                            }
                            if (shouldRetry != 0) {
                                realtimeClient.n.getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                realtimeClient.k(new Date(currentTimeMillis));
                            }
                            if (shouldRetry == 0) {
                                if (integer.intValue() != 200) {
                                    String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", integer);
                                    String message = integer.intValue() == 403 ? o7.k.f(connection.getErrorStream()) : defaultMessage;
                                    int intValue = integer;
                                    new n7.e_2(intValue, message, 0);
                                    realtimeClient.g();
                                    return B4.g_2.G(null);
                                }
                            }
                            realtimeClient.h();
                            return B4.g_2.G(null);
                        }
                    }
                    // On the rethrow path, a non-IO throwable gets the same cleanup and outcome
                    // choice, with connection and integer still holding whatever was set before
                    // the failure. It is then thrown again, after g() or h() has run.
                    o7.k.b(connection);
                    synchronized (realtimeClient) {
                        realtimeClient.b = false;
                    }
                    if (integer != null) {
                        if (!o7.k.d(integer)) {
                            shouldRetry = 0;
                        }
                    }
                    if (shouldRetry != 0) {
                        realtimeClient.n.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        realtimeClient.k(new Date(currentTimeMillis));
                    }
                    if (shouldRetry == 0 && integer.intValue() != 200) {
                        String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", integer);
                        String message = integer.intValue() == 403 ? o7.k.f(connection.getErrorStream()) : defaultMessage;
                        int intValue = integer;
                        new n7.e_2(intValue, message, 0);
                        realtimeClient.g();
                    } else {
                        realtimeClient.h();
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave b, which declares none, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object c(m1.h completer) {
        // Hands the captured Context and f7_2, together with completer, to jg.a and returns its
        // result.
        return jg.a((Context) this.first, (f7_2) this.second, completer);
    }

    /**
     * Refreshes consent before running the callback, so the callback reads the updated status and
     * the consent event has already been emitted.
     */
    @Override
    public void d() {
        ConsentState consentState = (ConsentState) this.first;
        MainActivityTask callback = (MainActivityTask) this.second;
        consentState.refresh();
        callback.invoke();
    }

    /**
     * Runs one storage job picked by the tag, and every branch returns null.
     */
    @Override
    public Object e() {
        switch (this.tag) {
            case 8 -> {
                com.google.android.gms.internal.consent_sdk.c_2 components = (com.google.android.gms.internal.consent_sdk.c_2) this.first;
                Iterable eventIds = (Iterable) this.second;
                e4.h eventStore = (e4.h) ((e4.d_2) components.c);
                eventStore.getClass();
                // Deletes only when there is at least one id, so no statement is built for an
                // empty set of ids.
                if (eventIds.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + e4.h.r(eventIds);
                    eventStore.a().compileStatement(sql).execute();
                    return null;
                }
                return null;
            }
            // Any other tag records, for each map entry, the Integer value, widened to long, as a
            // count for the String key under INVALID_PAYLOD. An entry "x" to 3 records 3 for "x";
            // a null value would fail at intValue().
            default -> {
                com.google.android.gms.internal.consent_sdk.c_2 components = (com.google.android.gms.internal.consent_sdk.c_2) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    e4.c_2 metricsStore = (e4.c_2) components.i;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((e4.h) metricsStore).h(count, a4.c_2.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }

    /**
     * Forwards provider to both handlers in order, so if the first throws, the second is never
     * called. Because this class is itself an S6.a_2, such pairs can be nested to fan out further.
     */
    @Override
    public void g(S6.b_2 provider) {
        S6.a_2 firstHandler = (S6.a_2) this.first;
        S6.a_2 secondHandler = (S6.a_2) this.second;
        firstHandler.g(provider);
        secondHandler.g(provider);
    }

    /**
     * Builds a value from container. Tag 11 builds an m7.a_2 from a name and a string read through
     * the context; any other tag makes a traced call to another component's factory.
     */
    @Override
    public Object h(Ca.e_2 container) {
        switch (this.tag) {
            case 11 -> {
                String libraryName = (String) this.first;
                h6.g_2 extractor = (h6.g_2) this.second;
                Context context = (Context) container.a(Context.class);
                String version;
                // extractor.a picks which string is read, and each case falls back to an empty
                // string when the value is missing.
                switch (extractor.a) {
                    case 9 -> {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            version = "";
                        }
                    }
                    case 10 -> {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        } else {
                            version = "";
                        }
                    }
                    // Device types are tested in the order tv, watch, auto, then embedded. The
                    // embedded feature is queried only on API 26 or later, so an older device
                    // without the first three gets an empty string.
                    case 11 -> {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else {
                            if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                version = "embedded";
                            } else {
                                version = "";
                            }
                        }
                    }
                    default -> {
                        // The installer's package name is passed through
                        // FirebaseCommonRegistrar.a; an app with no recorded installer yields an
                        // empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        } else {
                            version = "";
                        }
                    }
                }
                return new m7.a_2(libraryName, version);
            }
            // Opens a Trace section named sectionName around component.f.h(container). endSection
            // runs in finally, so the section is closed even when the factory throws.
            default -> {
                String sectionName = (String) this.first;
                s6.b_2 component = (s6.b_2) this.second;
                try {
                    Trace.beginSection(sectionName);
                    return component.f.h(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Forwards the finished task, together with the captured N4.j_2, to wx2.a.
     */
    @Override
    public void onComplete(N4.i_2 task) {
        ((wx2) this.first).a((N4.j_2) this.second, task);
    }

    /**
     * Tag 3 opens a connection for url through the factory's a, and an IOException from that
     * propagates. Any other tag converts the captured UrlResponseInfo with ac.s_2.b, reports it to
     * callbackWrapper.a.onResponseStarted with callbackWrapper.b, and returns null.
     */
    @Override
    public Object run_2() throws IOException {
        switch (this.tag) {
            case 3 -> {
                ac.i_2 connectionFactory = (ac.i_2) this.first;
                URL url = (URL) this.second;
                return connectionFactory.a.openConnection(url);
            }
            default -> {
                ac.p_2 callbackWrapper = (ac.p_2) this.first;
                UrlResponseInfo responseInfo = (UrlResponseInfo) this.second;
                callbackWrapper.getClass();
                ac.s_2 response = ac.s_2.b(responseInfo);
                callbackWrapper.a.onResponseStarted(callbackWrapper.b, response);
                return null;
            }
        }
    }

    /**
     * Reads one chunk from the request's channel into buffer and reports it, or finishes the
     * request once the channel is exhausted. A missing channel counts as end of data, the same as
     * a read that returns -1.
     */
    @Override
    public void run() throws IOException {
        X_2 request = (X_2) this.first;
        ByteBuffer buffer = (ByteBuffer) this.second;
        ReadableByteChannel channel = request.n;
        int read;
        if (channel != null) {
            // w counts the read calls made on the channel; it does not advance when the channel is
            // null.
            request.w++;
            read = channel.read(buffer);
        } else {
            read = -1;
        }
        U callback = request.a;
        // Any result other than -1, including 0 bytes, is reported as onReadCompleted with the
        // same buffer through a CallbackTask tagged 4.
        if (read != -1) {
            e0_2 responseInfo = request.o;
            callback.getClass();
            callback.b(new CallbackTask(callback, responseInfo, buffer, 4), "onReadCompleted");
            return;
        }
        // At end of data the channel is closed first; request.n is read again here instead of
        // reusing channel.
        Channel openChannel = request.n;
        if (openChannel != null) {
            openChannel.close();
        }
        // compareAndSet(5, 7) lets only a request still in state 5 move on, so fireDisconnect and
        // onSucceeded are sent at most once. A request in any other state only has its channel
        // closed.
        if (request.f.compareAndSet(5, 7)) {
            request.d(new ac.O_2(request, 2), "fireDisconnect");
            e0_2 responseInfo = request.o;
            callback.getClass();
            callback.c(new ac.T(callback, responseInfo, 1), "onSucceeded");
        }
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T, which erases to Throwable, lets a
     * checked exception leave a method that does not declare it. The RuntimeException return type
     * only lets callers write throw rethrow(x); it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
