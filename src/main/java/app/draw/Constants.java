/*
 * Holds one shared UiDispatcher, read from WorkSpecRecord once in the static block when the class
 * first loads.
 */
package app.draw;

import taskloader.WorkSpecRecord;

import tasks.DispatcherProvider;

import taskscheduler.CoroutineDispatchers;

import uitasks.UiDispatcher;

public abstract class Constants {
    public static final UiDispatcher dispatcher;

    static {
        // Reading the default dispatcher initializes the provider first.
        CoroutineDispatchers defaultDispatcher = DispatcherProvider.defaultDispatcher;
        dispatcher = WorkSpecRecord.dispatcher;
    }
}
