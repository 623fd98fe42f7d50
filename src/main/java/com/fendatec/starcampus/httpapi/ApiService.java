/*
 * Declares the backend HTTP endpoints as Retrofit POST calls, each returning an RxJava Observable
 * of a BaseRP envelope around the typed payload. Every method takes the request headers as a map,
 * so the caller decides authorization per call; some also send a JSON body or fill an {id} or
 * {userId} path segment. The calls are lazy: nothing is sent until the returned Observable is
 * subscribed, which HttpUtlis does after composing RxHelper.transformer().
 */
package com.fendatec.starcampus.httpapi;

import com.fendatec.starcampus.pojo.banjiPhone.BanjiPhone;
import com.fendatec.starcampus.pojo.banjiPhone.BanjiPhoneRQ;
import com.fendatec.starcampus.pojo.banjilist.BanJiList;
import com.fendatec.starcampus.pojo.baobiao.RibaoRP;
import com.fendatec.starcampus.pojo.baobiao.RibaoRQ;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.DinDanInfoRP;
import com.fendatec.starcampus.pojo.dingdanjiaofeiinfo.SaoMaInfo;
import com.fendatec.starcampus.pojo.jiaofeiinfo.JiaofeiRQ;
import com.fendatec.starcampus.pojo.jiaofeiinfo.WeijiaofeiRP;
import com.fendatec.starcampus.pojo.jiaofeiinfo.YijiaofeiRP;
import com.fendatec.starcampus.pojo.jiaofeijingdu.JiaofeijingduRP;
import com.fendatec.starcampus.pojo.liushuilist.LiuShuiListRP;
import com.fendatec.starcampus.pojo.liushuilist.LiuShuiListRQ;
import com.fendatec.starcampus.pojo.login.LoginInfo;
import com.fendatec.starcampus.pojo.login.LoginRP;
import com.fendatec.starcampus.pojo.nianji.BanjiRP;
import com.fendatec.starcampus.pojo.nianji.BanjiRQ;
import com.fendatec.starcampus.pojo.nianji.NianjiRP;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    /**
     * Login also takes explicit headers; HttpUtlis fills them itself rather than from a stored
     * token.
     */
    @POST("/sys/login")
    Observable<BaseRP<LoginRP>> goLogin(@HeaderMap Map<String, String> heard, @Body LoginInfo info);

    @POST("/k12/applet/teacher/classes/list")
    Observable<BaseRP<List<BanJiList>>> goBanjiGuanli(@HeaderMap Map<String, String> heard);

    @POST("/k12/applet/teacher/phone/list")
    Observable<BaseRP<List<BanjiPhone>>> goBanjiPhone(@HeaderMap Map<String, String> heard, @Body BanjiPhoneRQ rq);

    @POST("/k12/applet/teacher/pay/list")
    Observable<BaseRP<List<JiaofeijingduRP>>> goJiaoFeiJinDu(@HeaderMap Map<String, String> heard);

    @POST("/k12/applet/teacher/pay")// 已缴费
    Observable<BaseRP<List<YijiaofeiRP>>> goYijiaofei(@HeaderMap Map<String, String> heard, @Body JiaofeiRQ rq);

    @POST("/k12/applet/teacher/nofee")// 未缴费
    Observable<BaseRP<List<WeijiaofeiRP>>> goWeiJiaofei(@HeaderMap Map<String, String> heard, @Body JiaofeiRQ rq);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root; getNianji and getBanji behave the same way.
     */
    @POST("k12/order/details")//  订单流水
    Observable<BaseRP<LiuShuiListRP>> goLiushuiList(@HeaderMap Map<String, String> heard, @Body LiuShuiListRQ rq);

    /**
     * Retrofit URL-encodes the id string into the path segment before the request is sent.
     */
    @POST("/k12/applet/parents/history/detail/{id}")//  订单流水  订单详情
    Observable<BaseRP<DinDanInfoRP>> goLiushuiInfo(@HeaderMap Map<String, String> heard, @Path("id") String id);

    @POST("/k12/order/detail/{id}")// PayId 扫码详情
    Observable<BaseRP<SaoMaInfo>> goSaomaInfo(@HeaderMap Map<String, String> heard, @Path("id") String id);

    @POST("k12/data/grade/select")// 年级
    Observable<BaseRP<List<NianjiRP>>> getNianji(@HeaderMap Map<String, String> heard);

    @POST("k12/bill/charge/findClasses")// 班级
    Observable<BaseRP<List<BanjiRP>>> getBanji(@HeaderMap Map<String, String> heard, @Body BanjiRQ rq);

    @POST("/k12/record/list")// 日解
    Observable<BaseRP<RibaoRP>> getRijie(@HeaderMap Map<String, String> heard, @Body RibaoRQ rq);

    /**
     * The Boolean result arrives inside BaseRP like every other payload, and the userId goes in
     * the path, not the body.
     */
    @POST("/sys/out/login/{userId}")// 退出登录
    Observable<BaseRP<Boolean>> outLogin(@HeaderMap Map<String, String> heard, @Path("userId") String userId);
}
