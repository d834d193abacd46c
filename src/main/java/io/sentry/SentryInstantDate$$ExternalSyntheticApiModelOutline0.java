/*
 * Static helpers that build two java.nio.file exceptions from a message and report completion for
 * six RxJava stage subscriber and observer types by returning their own isDone result. Two further
 * methods have empty bodies. No method keeps state, so calls may come in any order.
 */
package io.sentry;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

public final /* synthetic */ class SentryInstantDate$$ExternalSyntheticApiModelOutline0 {
    /**
     * The message goes straight to the constructor, so a null message is passed through unchanged.
     */
    public static /* synthetic */ FileSystemException m(String message) {
        return new FileSystemException(message);
    }

    /**
     * Named m_2 because m(String) already exists with the same parameter list, and Java cannot
     * overload on return type alone.
     */
    public static /* synthetic */ FileSystemLoopException m_2(String message) {
        return new FileSystemLoopException(message);
    }

    /**
     * Does nothing and returns at once.
     */
    public static /* synthetic */ void m() {
    }

    /**
     * Each m overload is picked by the argument's static type; a null argument throws
     * NullPointerException on the isDone call.
     */
    public static /* synthetic */ boolean m(FlowableFirstStageSubscriber flowableFirstStageSubscriber) {
        return flowableFirstStageSubscriber.isDone();
    }

    public static /* synthetic */ boolean m(FlowableLastStageSubscriber flowableLastStageSubscriber) {
        return flowableLastStageSubscriber.isDone();
    }

    public static /* synthetic */ boolean m(FlowableSingleStageSubscriber flowableSingleStageSubscriber) {
        return flowableSingleStageSubscriber.isDone();
    }

    public static /* synthetic */ boolean m(ObservableFirstStageObserver observableFirstStageObserver) {
        return observableFirstStageObserver.isDone();
    }

    public static /* synthetic */ boolean m(ObservableLastStageObserver observableLastStageObserver) {
        return observableLastStageObserver.isDone();
    }

    public static /* synthetic */ boolean m(ObservableSingleStageObserver observableSingleStageObserver) {
        return observableSingleStageObserver.isDone();
    }

    /**
     * Also empty; it needs its own name because m() with no parameters is already declared.
     */
    public static /* synthetic */ void m$1() {
    }
}
