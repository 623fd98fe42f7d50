/*
 * Callback set that a request's observer drives: success data, completion, expired session, or
 * failure.
 */
package com.fendatec.starcampus.httpapi;

public abstract class HttpListenerOne<T> {
    public abstract void onSucess(T t);

    public abstract void onDone();

    public abstract void tokenDeadline();

    public abstract void onError(Throwable e);
}
