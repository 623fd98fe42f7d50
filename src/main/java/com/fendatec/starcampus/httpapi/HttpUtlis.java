/*
 * Wraps every ApiService call in a static method that builds request headers, writes a log line
 * with secrets masked, and subscribes the caller's ObservableCom after composing
 * RxHelper.transformer(). Authenticated calls read MyApp.TOKEN and MyApp.userSchoolCode at call
 * time through getHashMap, so both must be stored before any method other than goLogin is used.
 * Nothing is returned from these methods; results arrive later through the observer's callbacks.
 */
package com.fendatec.starcampus.httpapi;

import com.google.gson.Gson;
import com.fendatec.starcampus.MyApp;
import com.fendatec.starcampus.pojo.banjiPhone.BanjiPhoneRQ;
import com.fendatec.starcampus.pojo.baobiao.RibaoRQ;
import com.fendatec.starcampus.pojo.jiaofeiinfo.JiaofeiRQ;
import com.fendatec.starcampus.pojo.liushuilist.LiuShuiListRQ;
import com.fendatec.starcampus.pojo.login.LoginInfo;
import com.fendatec.starcampus.pojo.nianji.BanjiRQ;
import com.fendatec.starcampus.utlis.MyLog;

import java.util.HashMap;

/**
 * Raw ObservableCom parameters would raise rawtypes warnings; the annotation silences them for the
 * whole class.
 */
@SuppressWarnings("rawtypes")
public class HttpUtlis {

    /**
     * 登录
     */
    public static void goLogin(ObservableCom observer, LoginInfo loginInfo) {
        // Login builds its own headers with empty Authorization and schoolCode instead of calling
        // getHashMap, so it does not depend on a stored token.
        HashMap<String, String> heard = new HashMap<>();
        heard.put("Content-Type", "application/json");
        heard.put("Authorization", "");
        heard.put("schoolCode", "");
        // 日志用登录信息，隐藏密码
        MyLog.d("登录 ====>" + toJson(new LoginInfo(loginInfo.userName, "***", loginInfo.userType, loginInfo.regisId)));
        Api.getApiService().goLogin(heard, loginInfo)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    /**
     * 班级管理
     */
    public static void goBanjiGuanli(ObservableCom observer) {
        MyLog.d("班级管理 ====>" + getLogHeaders());
        Api.getApiService().goBanjiGuanli(getHashMap())
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    /**
     * 班级通讯录
     */
    public static void goBanjiPhone(ObservableCom observer, BanjiPhoneRQ rq) {
        MyLog.d("班级通讯录 ====>" + getLogHeaders());
        Api.getApiService().goBanjiPhone(getHashMap(), rq)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }
  /**
     * 缴费进度
     */
    public static void goJiaoFeiJinDu(ObservableCom observer) {
        MyLog.d("缴费进度 ====>" + getLogHeaders());
        Api.getApiService().goJiaoFeiJinDu(getHashMap())
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //缴费详情-已缴费
    public static void goYijiaofei(ObservableCom observer, JiaofeiRQ rq) {
        MyLog.d(" 已缴费====>" + getLogHeaders() + "\n" + rq.toString());
        Api.getApiService().goYijiaofei(getHashMap(), rq)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //缴费详情-未缴费
    public static void goWeiJiaofei(ObservableCom observer, JiaofeiRQ rq) {
        MyLog.d(" 未缴费====>" + getLogHeaders() + "\n" + rq.toString());
        Api.getApiService().goWeiJiaofei(getHashMap(), rq)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //订单流水
    public static void goLiushuiList(ObservableCom observer, LiuShuiListRQ rq) {
        MyLog.d(" 订单流水====>" + getLogHeaders() + "\n" + rq.toString());
        Api.getApiService().goLiushuiList(getHashMap(), rq)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //订单流水 详情
    public static void goLiushuiInfo(ObservableCom observer, String  id) {
        // The id is logged as-is and then placed in the path segment.
        MyLog.d(" 订单流水详情====>" + getLogHeaders() + "\n    id =" + id);
        Api.getApiService().goLiushuiInfo(getHashMap(), id)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //扫码详情
    public static void goSaomaInfo(ObservableCom observer, String  id) {
        MyLog.d(" 扫码详情====>" + getLogHeaders() + "\n    id =" + id);
        Api.getApiService().goSaomaInfo(getHashMap(), id)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }


    //年级
    public static void getNianji(ObservableCom observer) {
        MyLog.d(" 年级====>" + getLogHeaders());
        Api.getApiService().getNianji(getHashMap())
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //班级
    public static void getBanji(ObservableCom observer, BanjiRQ rq) {
        MyLog.d(" 班级====>" + getLogHeaders());
        Api.getApiService().getBanji(getHashMap(), rq)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //日解
    public static void getRiBao(ObservableCom observer, RibaoRQ rq) {
        MyLog.d(" 班级====>" + getLogHeaders());
        Api.getApiService().getRijie(getHashMap(), rq)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    //退出登录
    public static void outLogin(ObservableCom observer,String userId) {
        MyLog.d(" 班级====>" + getLogHeaders());
        Api.getApiService().outLogin(getHashMap(),userId)
                .compose(RxHelper.transformer())
                .subscribe(observer);
    }

    private static String toJson(Object o) {
        return new Gson().toJson(o);
    }

    /**
     * Builds a fresh map on every call, so a changed token or school code is picked up
     * immediately; the Bearer prefix ends in a space, e.g. token abc gives "Bearer abc". If
     * MyApp.TOKEN is null, string concatenation yields "Bearer null".
     */
    private static HashMap<String, String> getHashMap() {
        HashMap<String, String> heard = new HashMap<>();
        String authorization = "Bearer " + MyApp.TOKEN;//后缀带个空格
        heard.put("Content-Type", "application/json");
        heard.put("Authorization", authorization);
        heard.put("schoolCode", MyApp.userSchoolCode);

        return heard;
    }

    // 日志用请求头，隐藏token
    private static String getLogHeaders() {
        HashMap<String, String> heard = getHashMap();
        heard.put("Authorization", "Bearer ***");
        return heard.toString();
    }
}
