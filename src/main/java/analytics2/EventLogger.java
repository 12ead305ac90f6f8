/*
 * Routes analytics events to a connector, with the branch picked by the type code fixed at
 * construction. Type 0 casts target to a ConnectorHandle and forwards only names found in its
 * eventNames set, as code 2. Every other type casts target to a ListenerHolder and forwards name,
 * timestamp and params as code 3.
 */
package analytics2;

import app.bridge.EventNames;

import connector.ConnectorHandle;

import android.os.Bundle;

import java.util.HashSet;

import holder.ListenerHolder;

import app.tags.TagGroupMarker;

public final class EventLogger implements TagGroupMarker {
    public final int type;
    public final Object target;

    public EventLogger(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ConnectorHandle handle = (ConnectorHandle) obj;
                if (((HashSet) handle.eventNames).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    String mapped = EventNames.lookup(name, EventNames.sourceNames, EventNames.targetNames);
                    // When EventNames.lookup finds no mapping it returns null, and the original
                    // name is sent instead.
                    bundle2.putString("events", mapped != null ? mapped : name);
                    ((ConnectorHandle) handle.callback).send(2, bundle2);
                    return;
                }
                return;
            default:
                // Events with a null origin or a name in AnalyticsEvents.excludedEvents are
                // dropped without sending anything.
                if (origin != null && !AnalyticsEvents.excludedEvents.contains(name)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", name);
                    bundle3.putLong("timestampInMillis", timestamp);
                    bundle3.putBundle("params", bundle);
                    ((ConnectorHandle) ((ListenerHolder) obj).listener).send(3, bundle3);
                    return;
                }
                return;
        }
    }
}
