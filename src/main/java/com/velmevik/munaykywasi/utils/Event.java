package com.velmevik.munaykywasi.utils;

import androidx.annotation.Nullable;

/**
 * Wraps a value that observers should act on once, such as a call's result.
 */
public class Event<T> {

    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * The content while the event is not handled yet, else null. Reading it does not mark the
     * event handled: the reader calls setHandled() once it has acted.
     */
    @Nullable
    public T getIfNotHandled() {
        return handled ? null : content;
    }

    public void setHandled() {
        handled = true;
    }

    /**
     * The content, whether or not the event was handled.
     */
    public T peekContent() {
        return content;
    }
}
