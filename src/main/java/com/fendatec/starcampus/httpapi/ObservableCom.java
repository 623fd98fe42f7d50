/*
 * Observer that unwraps each BaseRP response and forwards the outcome to an HttpListenerOne,
 * mapping network exceptions to a fixed message and HTTP 401 to tokenDeadline. HttpUtlis
 * subscribes it to a request; RxJava then calls onNext with the envelope and ends with either
 * onComplete or onError, never both, so onDone is not called after a failure.
 */
package com.fendatec.starcampus.httpapi;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;

import com.fendatec.starcampus.MyApp;
import com.fendatec.starcampus.utlis.MyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ObservableCom<T> implements Observer<BaseRP<T>> {
    private Context context;
    HttpListenerOne<T> httpListenerOne;

    public ObservableCom(HttpListenerOne<T> httpListenerOne, Activity context) {
        this.httpListenerOne = httpListenerOne;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseRP<T> rp) {
        MyLog.d("next++++   rp ==" + rp.toString());
        // Only a code equal to the literal compared here sends getDate() to onSucess; any other
        // code is wrapped in an ApiException carrying the server message.
        if (rp.getCode().equals("")) {
            MyLog.d("next++++" + rp.getCode());
            httpListenerOne.onSucess(rp.getDate());
        } else {
            MyLog.d("onNext++++提示信息" + rp.getCode());
            httpListenerOne.onError(new ApiException(rp.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        MyLog.d("error   " + e.getMessage());
        if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) {
            httpListenerOne.onError(new ApiException("网络异常"));
        } else if (e instanceof HttpException) {//  其它异常
            HttpException httpException = (HttpException) e;
            // The error body is read once for the log; reading a ResponseBody consumes it, so it
            // cannot be read again later.
            ResponseBody body = httpException.response().errorBody();
            int code = httpException.response().code();
          try {
                MyLog.d("HttpException : code  ===" + code + body.string());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // A 401 calls tokenDeadline only while MyApp.isOne is true; otherwise the listener
            // gets no callback for it.
            if (code == 401) {
                if (MyApp.isOne) {
                    httpListenerOne.tokenDeadline();
                }
            } else {
                httpListenerOne.onError(e);
            }

        } else {
            httpListenerOne.onError(e);
        }
    }

    @Override
    public void onComplete() {
        httpListenerOne.onDone();
    }
}
