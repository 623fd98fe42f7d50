/*
 * Same response unwrapping and network-error mapping as ObservableCom, but HTTP status errors are
 * only logged: the listener gets no callback for them, and there is no 401 handling and no MyApp
 * state involved. Other failures still reach onError, and a normal end of the stream reaches
 * onDone.
 */
package com.fendatec.starcampus.httpapi;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;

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

public class ObservableComNull<T> implements Observer<BaseRP<T>> {
    private Context context;
    HttpListenerOne<T> httpListenerOne;

    public ObservableComNull(HttpListenerOne<T> httpListenerOne, Activity context) {
        this.httpListenerOne = httpListenerOne;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseRP<T> rp) {
        MyLog.d("next++++   rp ==" + rp.toString());
        // Same code check as ObservableCom: the literal routes getDate() to onSucess, and anything
        // else becomes an ApiException with the server message.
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
            ResponseBody body = httpException.response().errorBody();
            int code = httpException.response().code();
          try {
                MyLog.d("HttpException : code  ===" + code + body.string());
            } catch (IOException e1) {
                e1.printStackTrace();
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
