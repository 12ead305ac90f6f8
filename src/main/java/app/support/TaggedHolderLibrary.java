/*
 * Holds five untyped slots whose meaning depends on tag, and each method reads them in its own
 * role's layout. Tag 2 splits annotated text into styled paragraphs kept in fifth, with lazily
 * computed min and max widths in third and fourth; tag 8 creates a view model from store, factory
 * and extras producers on first request and caches it in fifth; tag 9 copies a registry's lists
 * and wraps its pairs and resolvers; tag 15 builds a type scope over a type-parameter resolver.
 * get builds a dispatcher for tag 10 or a pipeline otherwise, and send encodes a transport event
 * and queues it on the runtime's dispatcher executor.
 */
package app.support;

import app.actions.ActionTask;
import app.dispatch.BackendRegistry;
import app.scoped.ScopedProvider;
import app.brush.render.InvokeTask;
import app.shared.ObjectHolder;
import app.coroutine2.Scheduler;
import app.ui.layers.TypeScope;
import jvm.resolve.AnnotationOwner;
import jvm.resolve.JavaTypeParameterResolver;
import viewmodel.CreationExtras;
import app.text.AnnotatedText;
import app.text.LazyInit;
import app.text.ParagraphSpan;
import app.text.ParagraphStyle;
import app.text.PlatformStyle;
import app.text.SpanStyle;
import app.text.SpanUtils;
import app.text.StateSource;
import app.text.StyleSet;
import app.text.StyledRange;
import app.text.style.Indent;
import app.text.style.LineHeightStyle;
import app.text.style.Motion;
import app.checks.LambdaBase;
import app.core.Lazy;
import app.core.LazyMode;
import app.ops.Operation;
import app.sources.Source;
import app.reflect.TypeRef;
import app.inject.Provider;
import app.work.SchedulerFactory;
import app.store.Store;
import app.sync.Config;
import app.scheduling.DispatcherImpl;
import app.scheduling.TaskScheduler;
import app.client.Client;
import app.options.Options;
import app.gpu.Session;
import app.pipeline.Pipeline;
import app.pipeline.Storage;
import app.holder.Holder;
import app.functions.Action0;
import app.transport.Encoding;
import app.transport.ScheduleCallback;
import app.transport.Transformer;
import app.transport.TransportEvent;
import app.runtime.EncodedPayload;
import app.runtime.EventBuilder;
import app.runtime.EventRecord;
import app.runtime.TransportContext;
import app.runtime.TransportRuntime;
import app.runnables.ScheduleTask;
import app.components.FunctionBinding;
import app.components.Registry;
import app.resolve.Resolver;
import app.paragraph.Paragraph;
import app.fonts.FontManager;
import app.fontfamily.FontFamilyResolver;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import java.util.concurrent.Executor;

/**
 * The library roles of the shrinker's merged holder TaggedHolder that nothing in the build creates (text
 * paragraphs, layout view model, transport, registry, type scope): moved aside, left out of the build.
 */
final class TaggedHolderLibrary {
    /**
     * The constructors set 2, 8, 9 and 15; get branches on 10 against any other value.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    /**
     * fifth is reassigned by getValue to cache the view model, so these slots cannot be final.
     */
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Tag 2: returns true at the first stale paragraph, scanning in text order; the tag-2
     * constructor adds at least one paragraph, so the loop has something to check.
     */
    @Override
    public boolean isStale() {
        ArrayList paragraphs = (ArrayList) this.fifth;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphSpan) paragraphs.get(i)).paragraph.isStale()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tag 8: fifth stays null until the first getValue stores the view model, so this reports
     * whether getValue has run successfully.
     */
    @Override
    public boolean isInitialized() {
        a0_2 viewModel = (a0_2) this.fifth;
        return viewModel != null;
    }

    /**
     * Tag 2: reads the Lazy in third, built with LazyInit(this, 1), which computes the value on
     * first access.
     */
    @Override
    public float getMinWidth() {
        return ((Number) ((Lazy) this.third).getValue()).floatValue();
    }

    @Override
    public float getMaxWidth() {
        return ((Number) ((Lazy) this.fourth).getValue()).floatValue();
    }

    /**
     * Wraps the operation and its type in ActionTask kind 24 and appends it to the list held in
     * third.
     */
    public void addOperation(Operation op, TypeRef type) {
        ((ArrayList) this.third).add(new ActionTask(24, op, type));
    }

    /**
     * Pairs the source with its type and appends the pair to the list held in first.
     */
    public void addSource(Source command, TypeRef type) {
        ((ArrayList) this.first).add(new Pair(command, type));
    }
    @Override
    public Object get() {
        // Tag 10 asks each provider again on every call, so each get builds a new DispatcherImpl;
        // the default branch mixes fixed Holder values with provider lookups for its Pipeline.
        switch (this.tag) {
            case 10:
                {
                    Executor executor = (Executor) ((Provider) this.first).get();
                    BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.second).get();
                    SchedulerFactory schedulerFactory = (SchedulerFactory) ((SchedulerFactory) this.third).get();
                    Store store = (Store) ((Provider) this.fourth).get();
                    Config config = (Config) ((Provider) this.fifth).get();
                    return new DispatcherImpl(executor, backendRegistry, schedulerFactory, store, config);
                }
            default:
                {
                    Client client = (Client) ((Holder) this.first).value;
                    Options options = (Options) ((Holder) this.second).value;
                    Session session = (Session) ((Provider) this.third).get();
                    Storage storage = (Storage) ((Provider) this.fourth).get();
                    Scheduler scheduler = (Scheduler) ((Holder) this.fifth).value;
                    return new Pipeline(client, options, session, storage, scheduler);
                }
        }
    }

    @Override
    public Object getValue() {
        a0_2 viewModel = (a0_2) this.fifth;
        if (viewModel == null) {
            // The producers run in the order store, factory, extras, and only on the first call; a
            // null result fails the checks below before the provider is built.
            g0_2 store = (g0_2) ((Action0) (LambdaBase) this.second).invoke();
            d0_2 factory = (d0_2) ((Action0) this.third).invoke();
            CreationExtras extras = (CreationExtras) ((Action0) this.fourth).invoke();
            Checks.checkNotNullParameter(store, "store");
            Checks.checkNotNullParameter(factory, "factory");
            Checks.checkNotNullParameter(extras, "extras");
            ObjectHolder viewModelProvider = new ObjectHolder(store, factory, extras);
            TypeRef modelClass = (TypeRef) this.first;
            Checks.checkNotNullParameter(modelClass, "modelClass");
            // The key is the same string androidx ViewModelProvider uses as its default key,
            // prefix plus canonical name; a local or anonymous class has no canonical name and is
            // rejected.
            String canonicalName = modelClass.canonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Assigns and returns in one step, so the instance is cached before the caller gets
            // it.
            return this.fifth = viewModelProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        return viewModel;
    }

    /**
     * Builds one event record on the calling thread and hands the scheduling to the dispatcher's
     * executor as ScheduleTask kind 2.
     */
    public void send(TransportEvent event, ScheduleCallback callback) {
        TransportRuntime runtime = (TransportRuntime) this.fifth;
        TransportContext context = (TransportContext) this.first;
        String transportName = (String) this.second;
        // transportName and transformer are checked before any clock is read or any record is
        // built, so a holder missing either fails early with a NullPointerException.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        Transformer transformer = (Transformer) this.fourth;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) this.third;
        TaskScheduler scheduler = runtime.scheduler;
        // The event's priority travels in the context given to ScheduleTask, not in the record.
        TransportContext prioritizedContext = context.withPriority(event.priority);
        EventBuilder builder = new EventBuilder();
        builder.metadata = new HashMap<>();
        // Event time and uptime come from two separate runtime clocks, read one after the other.
        builder.eventMillis = runtime.eventClock.getTime();
        builder.uptimeMillis = runtime.uptimeClock.getTime();
        builder.transportName = transportName;
        // The transformer turns the event payload into bytes, and the encoding from third labels
        // them.
        builder.payload = new EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));
        builder.code = null;
        EventRecord record = builder.build();
        // The runtime's scheduler is cast to DispatcherImpl; any other scheduler type fails here
        // with a ClassCastException.
        DispatcherImpl dispatcher = (DispatcherImpl) scheduler;
        dispatcher.executor.execute(new ScheduleTask(dispatcher, prioritizedContext, callback, record, 2));
    }
    /**
     * Tag 8: only the producers are stored and nothing runs until getValue; viewModelClass and
     * extrasProducer are null-checked here, while the store and factory results are checked in
     * getValue.
     */
    public TaggedHolderLibrary(TypeRef viewModelClass, Action0 storeProducer, Action0 factoryProducer, Action0 extrasProducer) {
        this.tag = 8;
        Checks.checkNotNullParameter(viewModelClass, "viewModelClass");
        Checks.checkNotNullParameter(extrasProducer, "extrasProducer");
        this.first = viewModelClass;
        this.second = (LambdaBase) storeProducer;
        this.third = factoryProducer;
        this.fourth = extrasProducer;
    }

    /**
     * Tag 2: every Paragraph is built here eagerly; only the width values in third and fourth are
     * deferred.
     */
    public TaggedHolderLibrary(AnnotatedText text, StyleSet style, List placeholders, FontFamilyResolver fontFamilyResolver, FontManager fontManager) {
        this.tag = 2;
        this.first = text;
        this.second = placeholders;
        LazyMode none = LazyMode.NONE;
        // LazyInit receives this before fifth is filled; this holds up only because the lazies are
        // evaluated on access, after the constructor has finished.
        this.third = p0_2.Q(none, new LazyInit(this, 1));
        this.fourth = p0_2.Q(none, new LazyInit(this, 0));
        ParagraphStyle contextStyle = style.paragraphStyle;
        AnnotatedText emptyText = SpanUtils.EMPTY;
        int textLength = text.text.length();
        List paragraphStyles = text.paragraphStyles;
        if (paragraphStyles == null) {
            paragraphStyles = EmptyList.INSTANCE;
        }
        // Fill the gaps between styled paragraphs with the default paragraph style
        ArrayList ranges = new ArrayList<>();
        int size = paragraphStyles.size();
        int i = 0;
        int lastEnd = 0;
        // Styled ranges are taken in list order as sorted and non-overlapping: each gap gets the
        // context style, and each range gets the context style merged with its own. Example: text
        // length 10 with one range 3..6 gives 0..3 context, 3..6 merged and 6..10 context.
        while (i < size) {
            StyledRange styledRange = (StyledRange) paragraphStyles.get(i);
            ParagraphStyle paragraphStyle = (ParagraphStyle) styledRange.value;
            int start = styledRange.start;
            int end = styledRange.end;
            if (start != lastEnd) {
                ranges.add(new StyledRange(contextStyle, lastEnd, start));
            }
            ParagraphStyle mergedStyle = contextStyle.merge(paragraphStyle);
            ranges.add(new StyledRange(mergedStyle, start, end));
            i++;
            lastEnd = end;
        }
        if (lastEnd != textLength) {
            ranges.add(new StyledRange(contextStyle, lastEnd, textLength));
        }
        // Empty text with no styled ranges still yields one empty 0..0 paragraph, so fifth is
        // never an empty list.
        if (ranges.isEmpty()) {
            ranges.add(new StyledRange(contextStyle, 0, 0));
        }
        int rangeCount = ranges.size();
        ArrayList paragraphs = new ArrayList<>(rangeCount);
        int rangeCount2 = ranges.size();
        for (int j = 0; j < rangeCount2; j++) {
            StyledRange range = (StyledRange) ranges.get(j);
            int start2 = range.start;
            int end3 = range.end;
            String substring;
            // An empty range takes the empty string without calling substring.
            if (start2 != end3) {
                substring = text.text.substring(start2, end3);
                Checks.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                substring = "";
            }
            List spans = SpanUtils.sliceSpans(text, start2, end3);
            AnnotatedText annotatedText = new AnnotatedText(substring, spans, null, null);
            ParagraphStyle paragraphStyle = (ParagraphStyle) range.value;
            // A direction of Integer.MIN_VALUE is replaced by the context style's direction, and
            // every other field is copied from the paragraph's own style.
            if (paragraphStyle.direction == Integer.MIN_VALUE) {
                int direction = contextStyle.direction;
                int alignment = paragraphStyle.alignment;
                long lineHeight = paragraphStyle.lineHeight;
                Indent indent = paragraphStyle.indent;
                PlatformStyle platformStyle = paragraphStyle.platformStyle;
                LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
                int lineBreak = paragraphStyle.lineBreak;
                int hyphens = paragraphStyle.hyphens;
                Motion motion = paragraphStyle.motion;
                paragraphStyle = new ParagraphStyle(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
            }
            Object defaultStyle = StyleSet.DEFAULT;
            SpanStyle spanStyle = style.spanStyle;
            // The context style is merged again over the paragraph style, and the span style is
            // passed on unchanged from the given style.
            ParagraphStyle resolvedStyle = contextStyle.merge(paragraphStyle);
            StyleSet resolvedSet = new StyleSet(spanStyle, resolvedStyle);
            List spans2 = annotatedText.getSpans();
            List allPlaceholders = (List) this.second;
            int placeholderCount = allPlaceholders.size();
            ArrayList overlapping = new ArrayList<>(placeholderCount);
            int placeholderCount2 = allPlaceholders.size();
            // The placeholder list is filtered again for each paragraph, so the work grows with
            // the number of paragraphs times the number of placeholders.
            for (int k = 0; k < placeholderCount2; k++) {
                Object element = allPlaceholders.get(k);
                StyledRange placeholder = (StyledRange) element;
                if (SpanUtils.overlaps(start2, end3, placeholder.start, placeholder.end)) {
                    overlapping.add(element);
                }
            }
            int overlappingCount = overlapping.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(overlappingCount);
            int overlappingCount2 = overlapping.size();
            int k = 0;
            // Each overlapping placeholder must lie wholly inside its paragraph and is moved to
            // paragraph offsets. Example: paragraph 6..10 turns placeholder 7..8 into 1..2, while
            // a placeholder 5..7 that overlaps reports crosses the start and throws
            // IllegalArgumentException.
            while (k < overlappingCount2) {
                StyledRange placeholder = (StyledRange) overlapping.get(k);
                int placeholderStart = placeholder.start;
                if (start2 <= placeholderStart) {
                    int placeholderEnd = placeholder.end;
                    if (placeholderEnd <= end3) {
                        Object value = placeholder.value;
                        paragraphPlaceholders.add(new StyledRange(value, placeholderStart - start2, placeholderEnd - start2));
                        k++;
                        continue;
                    }
                }
                throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
            }
            // ParagraphSpan keeps the paragraph's start and end in the full text next to the
            // paragraph itself.
            Paragraph paragraph = new Paragraph(substring, resolvedSet, spans2, paragraphPlaceholders, fontManager, fontFamilyResolver);
            paragraphs.add(new ParagraphSpan(paragraph, start2, end3));
        }
        // fifth is set last, so isStale and the width lazies only ever see the finished list.
        this.fifth = paragraphs;
    }

    /**
     * Tag 15: the same Lazy fills both third and fourth, and the TypeScope gets this holder
     * together with the resolver; only the resolver is null-checked.
     */
    public TaggedHolderLibrary(AnnotationOwner owner, JavaTypeParameterResolver typeParameterResolver, Lazy lazyValue) {
        this.tag = 15;
        Checks.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        this.first = owner;
        this.second = typeParameterResolver;
        this.third = lazyValue;
        this.fourth = lazyValue;
        this.fifth = new TypeScope(this, typeParameterResolver);
    }

    /**
     * Tag 9: fifth, first and second hold copies of the registry's primary, secondary and tertiary
     * items, and both of the registry's lazy lists are forced here.
     */
    public TaggedHolderLibrary(Registry source) {
        this.tag = 9;
        this.fifth = CollectionUtils.copyToList(source.primaryItems);
        this.first = CollectionUtils.copyToList(source.secondaryItems);
        this.second = CollectionUtils.copyToList(source.tertiaryItems);
        Iterable pairs = (List) source.lazyPairs.getValue();
        ArrayList tasks = new ArrayList<>();
        // Each pair becomes InvokeTask kind 1 and, below, each resolver becomes FunctionBinding
        // kind 1, both in the registry's order.
        for (Pair pair : (Iterable<Pair>) pairs) {
            tasks.add(new InvokeTask(pair, 1));
        }
        this.third = tasks;
        Iterable resolvers = (List) source.resolvers.getValue();
        ArrayList bindings = new ArrayList<>();
        for (Resolver resolver : (Iterable<Resolver>) resolvers) {
            bindings.add(new FunctionBinding(resolver, 1));
        }
        this.fourth = bindings;
    }

}
