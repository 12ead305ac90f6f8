/*
 * Static helpers with no shared state: closing a channel buffer, checking a component list for
 * duplicate providers and cycles, fetching the selection extension, picking a Topics client by
 * platform and extension level, and parsing JSON text into a tree. validateGraph builds its whole
 * graph locally on each call.
 */
package app.core;

import intrinsics.PropertyHost;
import intrinsics.NullChecks;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.altezo.selection.SelectionExtension;

import app.drawing.environment.DrawingEnvironment;

import components.ComponentDefinition;
import components.CyclicDependencyException;
import components.DependencyKey;
import components.DependencySpec;
import components.GraphNode;
import components.QualifiedType;

import extensions.AdServicesVersionS;
import extensions.AdServicesVersionT;

import factory.ContextLambda;

import json.JsonFormatException;
import json.JsonNullValue;
import json.JsonParsingException;
import json.JsonReadException;
import json.JsonValue;

import jsoninternal.JsonStreams;

import jsonstream.BadJsonException;
import jsonstream.JsonTokenReader;

import topics.TopicsClient;
import topics.TopicsClientImpl;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class Utils {

    /**
     * Calls closeOrCancel with no cause and the false flag, and returns its result.
     */
    public static boolean isCancelled(ChannelBuffer channel) {
        return channel.closeOrCancel(null, false);
    }

    /**
     * Throws IllegalArgumentException when two kind 0 definitions provide the same type, and
     * CyclicDependencyException when the links form a cycle; otherwise it returns normally.
     * Providers are keyed by type plus a flag that is true for any kind other than 0, so only kind
     * 0 types are limited to one provider.
     */
    public static void validateGraph(ArrayList arrayList) {
        Iterator nodeSets;
        int i = 0;
        HashMap hashMap = new HashMap(arrayList.size());
        Iterator definitions = arrayList.iterator();
        while (true) {
            boolean hasNext = definitions.hasNext();
            // Fetched again on each pass so that the iterator kept after the loop is taken once
            // the map is complete; one taken earlier would fail with
            // ConcurrentModificationException after the puts.
            nodeSets = hashMap.values().iterator();
            if (!hasNext) {
                break;
            }
            ComponentDefinition definition = (ComponentDefinition) definitions.next();
            GraphNode node = new GraphNode(definition);
            for (QualifiedType type : (Set<QualifiedType>) definition.providedTypes) {
                boolean isValue = definition.kind == 0;
                DependencyKey key = new DependencyKey(type, !isValue);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                HashSet providers = (HashSet) hashMap.get(key);
                // Example: two kind 0 definitions both provide T. The second finds a non-empty set
                // under (T, false) and throws "Multiple components provide T.".
                if (!providers.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                providers.add(node);
            }
        }
        while (nodeSets.hasNext()) {
            for (GraphNode node : (HashSet<GraphNode>) nodeSets.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.definition.dependencies) {
                    // Only dependencies with injection 0 become edges, and cardinality 2 selects
                    // the multi-provider key. A dependency that no definition provides is skipped,
                    // not reported.
                    if (dependency.injection == 0) {
                        Set set = (Set) hashMap.get(new DependencyKey(dependency.type, dependency.cardinality == 2));
                        if (set == null) {
                            continue;
                        } else {
                            for (GraphNode provider : (HashSet<GraphNode>) set) {
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // A definition that provides several types sits in several sets; the HashSet keeps that
        // node once.
        HashSet allNodes = new HashSet();
        Iterator valueSets = hashMap.values().iterator();
        while (valueSets.hasNext()) {
            allNodes.addAll((HashSet) valueSets.next());
        }
        Iterator nodeIterator = allNodes.iterator();
        HashSet roots = new HashSet();
        while (nodeIterator.hasNext()) {
            GraphNode node = (GraphNode) nodeIterator.next();
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Peel off nodes nobody depends on; whatever is left over lies on a cycle.
        while (!roots.isEmpty()) {
            GraphNode root = (GraphNode) roots.iterator().next();
            roots.remove(root);
            i++;
            Iterator dependencyIterator = root.dependencies.iterator();
            while (dependencyIterator.hasNext()) {
                GraphNode dependency = (GraphNode) dependencyIterator.next();
                // Drops the edge to the peeled node; a dependency that loses its last dependent
                // becomes a root itself.
                dependency.dependents.remove(root);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // Example: A depends on B and B depends on A. Neither starts as a root, so nothing is
        // peeled and i stays 0 against a size of 2, and both are reported.
        if (i == arrayList.size()) {
            return;
        }
        ArrayList cycle = new ArrayList();
        Iterator remaining = allNodes.iterator();
        while (remaining.hasNext()) {
            GraphNode node = (GraphNode) remaining.next();
            // Only nodes with edges on both sides are listed. A node that a cycle member depends
            // on, but that itself depends on nothing, is left out.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.definition);
            }
        }
        throw new CyclicDependencyException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    /**
     * Looks the extension up by the Kotlin class object for SelectionExtension and casts the
     * result.
     */
    public static final SelectionExtension getSelection(DrawingEnvironment drawingEnvironment) {
        NullChecks.checkNotNullParameter(drawingEnvironment, "<this>");
        return (SelectionExtension) drawingEnvironment.extensions.get(PropertyHost.factory.kotlinClass(SelectionExtension.class));
    }

    /**
     * On API level 33 or higher, uses the platform TopicsManager and picks the TopicsClientImpl
     * argument from the T extension version. On API levels 31 and 32, it instead loads a client
     * through ContextLambda. It returns null when no branch applies.
     */
    public static TopicsClient createTopicsManager(Context context) {
        TopicsManager topicsManager;
        NullChecks.checkNotNullParameter(context, "context");
        int i = Build.VERSION.SDK_INT;
        AdServicesVersionT versionT = AdServicesVersionT.INSTANCE;
        // The T extension version is read only on API 33 or higher and counts as 0 below it.
        // Example: API 34 with version 7 fails this test but passes the next one, giving argument
        // 4.
        if ((i >= 33 ? versionT.version() : 0) >= 11) {
            Object systemService = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManager = (TopicsManager) systemService;
            return new TopicsClientImpl(topicsManager, 2);
        }
        if ((i >= 33 ? versionT.version() : 0) >= 5) {
            Object systemService2 = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNullExpressionValue(systemService2, "context.getSystemService…opicsManager::class.java)");
            topicsManager = (TopicsManager) systemService2;
            return new TopicsClientImpl(topicsManager, 4);
        }
        // On API 33 or higher, versions 1 to 3 fall past this test. The S version then reads as 0,
        // so they get null.
        if ((i >= 33 ? versionT.version() : 0) == 4) {
            Object systemService3 = context.getSystemService(TopicsManager.class);
            NullChecks.checkNotNullExpressionValue(systemService3, "context.getSystemService…opicsManager::class.java)");
            topicsManager = (TopicsManager) systemService3;
            return new TopicsClientImpl(topicsManager, 3);
        }
        AdServicesVersionS versionS = AdServicesVersionS.INSTANCE;
        // The S extension version counts only on API levels 31 and 32 and is 0 elsewhere.
        int extensionVersion = (i == 31 || i == 32) ? versionS.version() : 0;
        Object obj = null;
        if (extensionVersion >= 11) {
            ContextLambda loader = new ContextLambda(context, 2);
            try {
                obj = loader.invoke(context);
            } catch (NoClassDefFoundError e) {
                StringBuilder sb = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                int sdk = Build.VERSION.SDK_INT;
                sb.append((sdk == 31 || sdk == 32) ? versionS.version() : 0);
                Log.d("TopicsManager", sb.toString());
            }
            return (TopicsClient) obj;
        }
        if (((i == 31 || i == 32) ? versionS.version() : 0) >= 9) {
            ContextLambda loader = new ContextLambda(context, 3);
            try {
                obj = loader.invoke(context);
            } catch (NoClassDefFoundError e) {
                StringBuilder sb = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
                int sdk = Build.VERSION.SDK_INT;
                sb.append((sdk == 31 || sdk == 32) ? versionS.version() : 0);
                Log.d("TopicsManager", sb.toString());
            }
            return (TopicsClient) obj;
        }
        return null;
    }

    /**
     * Strictness 2 is lowered to 1 for the parse, and the caller's value is restored in finally
     * even when parsing throws. A StackOverflowError or OutOfMemoryError during the parse is
     * rethrown as a JsonParsingException that names the reader.
     */
    public static JsonValue parseJsonReader(JsonTokenReader reader) {
        int i = reader.strictness;
        if (i == 2) {
            reader.strictness = 1;
        }
        try {
            return JsonStreams.parse(reader);
        } catch (StackOverflowError e) {
            throw new JsonParsingException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e2) {
            throw new JsonParsingException("Failed parsing JSON source: " + reader + " to Json", e2);
        } finally {
            reader.setStrictness(i);
        }
    }

    public static JsonValue parseJson(String str) {
        StringReader stringReader = new StringReader(str);
        try {
            try {
                JsonTokenReader reader = new JsonTokenReader(stringReader);
                JsonValue parseJsonReader = parseJsonReader(reader);
                // Throws NullPointerException if the parser returned null.
                parseJsonReader.getClass();
                // A JsonNullValue result skips the trailing check. For any other value, a next
                // token code other than 10 means input is left over, and the document is rejected.
                if (!(parseJsonReader instanceof JsonNullValue) && reader.peekToken() != 10) {
                    throw new JsonFormatException("Did not consume the entire document.");
                }
                return parseJsonReader;
            } catch (BadJsonException | NumberFormatException e) {
                throw new JsonFormatException(e);
            }
        } catch (IOException e2) {
            throw new JsonReadException(e2);
        }
    }

}
