/*
 * Turns an RxJava Subscriber into three callbacks: each emitted value goes to onSuccess, and an
 * error goes to onFailure with its message. onFinish runs after either completion or error, so it
 * runs once per subscription.
 */
package com.cyvivik.pos.network;

import android.util.Log;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class RequestCallback<M> extends Subscriber<M> {

    private static final String TAG = "RequestCallback";

    @Override
    public void onError(Throwable e) {
        if(e instanceof HttpException){
            onFailure(((HttpException)e).getMessage());
        } else {
            onFailure(e.getMessage());
        }
        // String.valueOf keeps a null message from reaching Log, which rejects null; onFailure may
        // still receive null.
        Log.e(TAG, String.valueOf(e.getMessage()));
        e.printStackTrace();
        onFinish();
    }

    @Override
    public void onNext(M m) {
        onSuccess(m);
    }

    @Override
    public void onCompleted() {
        onFinish();
    }

    public abstract void onFailure(String message);
    public abstract void onSuccess(M m);
    public abstract void onFinish();
}
