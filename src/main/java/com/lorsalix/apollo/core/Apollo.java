package com.lorsalix.apollo.core;

import android.util.Log;

import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.Serializer;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.JavaSerializer;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Event bus. Events are emitted under a string tag; {@link #toFlowable(String)} gives the events of
 * one tag, {@link #toFlowableSticky(String)} also replays the last sticky event of that tag first.
 * Objects are bound through the generated {@link ApolloBinderGeneratorImpl}, which subscribes
 * their {@code @Receive} methods.
 */
public final class Apollo {
    private static final String TAG = "Apollo";

    /**
     * Serialized so emit may be called from several threads; a PublishProcessor only reaches
     * subscribers present at that moment.
     */
    private static final FlowableProcessor<Event> sBus = PublishProcessor.<Event>create().toSerialized();
    /**
     * One sticky event per tag; a later sticky emit replaces it, a non-sticky one leaves it.
     */
    private static final Map<String, Event> sStickyEvents = new ConcurrentHashMap<>();

    private static SchedulerProvider sSchedulerProvider;
    private static Object sContext;
    private static boolean sDebugMode;
    private static final Serializer sSerializer = new JavaSerializer();

    private Apollo() {
    }

    /**
     * @param mainScheduler the scheduler of {@link SchedulerProvider.Tag#MAIN}
     * @param context       the application context
     * @param debugMode     logs every emitted event
     */
    public static void init(Scheduler mainScheduler, Object context, boolean debugMode) {
        // Must run before getSchedulerProvider is used; until then that returns null.
        sSchedulerProvider = SchedulerProvider.create(mainScheduler);
        sContext = context;
        sDebugMode = debugMode;
    }

    public static Object getContext() {
        return sContext;
    }

    public static Serializer getSerializer() {
        return sSerializer;
    }

    public static SchedulerProvider getSchedulerProvider() {
        return sSchedulerProvider;
    }

    /**
     * Subscribes the object's {@code @Receive} methods; the caller unbinds the result when the object goes away.
     */
    public static ApolloBinder bind(Object o) {
        return ApolloBinderGeneratorImpl.instance().generate(o);
    }

    public static void emit(String tag) {
        emit(tag, null, false);
    }

    public static void emit(String tag, Object data) {
        emit(tag, data, false);
    }

    /**
     * @param sticky kept as the tag's sticky event, so later sticky subscribers still get it
     */
    public static void emit(String tag, Object data, boolean sticky) {
        Event event = new Event(tag, data, sticky);
        if (sDebugMode) {
            Log.d(TAG, "emit " + tag + (sticky ? " (sticky)" : ""));
        }
        if (sticky) {
            sStickyEvents.put(tag, event);
        }
        sBus.onNext(event);
    }

    /**
     * The payloads of the events emitted under the tag from now on. An event without payload is
     * delivered as its {@link Event}, since Rx carries no null.
     */
    public static Flowable<Object> toFlowable(String tag) {
        // tag must not be null. The buffer keeps a slow subscriber from failing with
        // MissingBackpressureException.
        return sBus.filter(event -> tag.equals(event.getTag()))
                .map(Apollo::valueOf)
                .onBackpressureBuffer();
    }

    /**
     * Like {@link #toFlowable(String)}, starting with the tag's sticky event if there is one.
     */
    public static Flowable<Object> toFlowableSticky(String tag) {
        // Deferred so the sticky event is looked up at subscribe time, not when this Flowable is
        // built.
        return Flowable.defer(() -> {
            Event sticky = sStickyEvents.get(tag);
            Flowable<Object> flowable = toFlowable(tag);
            // startWith delivers the sticky value before any live event of the tag.
            return sticky == null ? flowable : flowable.startWith(valueOf(sticky));
        });
    }

    public static void removeStickyEvent(String tag) {
        sStickyEvents.remove(tag);
    }

    private static Object valueOf(Event event) {
        // Example: emit("login") delivers the Event itself; emit("login", user) delivers user.
        return event.getData() != null ? event.getData() : event;
    }
}
