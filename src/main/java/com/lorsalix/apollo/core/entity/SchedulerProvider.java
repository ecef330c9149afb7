/*
 * Resolves a Tag to an RxJava scheduler: MAIN gives the scheduler passed to create, and IO, like
 * any other tag, gives the shared Schedulers.io() pool.
 */
package com.lorsalix.apollo.core.entity;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Maps a {@link Tag} to the scheduler that subscriptions and deliveries use.
 */
public class SchedulerProvider {
    public enum Tag {
        MAIN, IO
    }

    private final Scheduler mainScheduler;

    /**
     * Only create builds instances, and the main scheduler stays fixed for the provider's life.
     */
    private SchedulerProvider(Scheduler mainScheduler) {
        this.mainScheduler = mainScheduler;
    }

    public static SchedulerProvider create(Scheduler mainScheduler) {
        return new SchedulerProvider(mainScheduler);
    }

    public Scheduler get(Tag tag) {
        switch (tag) {
            case MAIN:
                return mainScheduler;
            case IO:
            default:
                return Schedulers.io();
        }
    }
}
