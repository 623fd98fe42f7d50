/*
 * Gives every screen that extends it a shared startup sequence and a set of helpers. onCreate
 * locks portrait, inflates and binds the layout, registers the activity with the application,
 * makes the status bar transparent and builds the loading dialog. It then calls the subclass hooks
 * initTitle, initView, initEvent and initData in that order, and onDestroy unbinds the views and
 * dismisses that dialog. Subclasses also get dialog builders sized as fractions of the screen, a
 * toast shared by all activities, and navigation to login, other screens, the phone and a WeChat
 * mini program. Date formatting and calendar helpers round it out, and a static flag records
 * whether an instance is resumed.
 */
package com.fendatec.starcampus.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fendatec.starcampus.MyApp;
import com.fendatec.starcampus.R;
import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.login.LoginActivity;
import com.fendatec.starcampus.utlis.BarUtils;
import com.fendatec.starcampus.utlis.BaseDialog;
import com.fendatec.starcampus.utlis.MyLog;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every subclass shares it: onResume sets it and onPause clears it. The leaving
     * activity is paused before the next one resumes, so it is true while any of them is in front
     * and only briefly false during a switch.
     */
    public static boolean isForeground = false;
    /**
     * One toast for the whole process, so a new message replaces the text of the toast on screen
     * instead of queueing another one.
     */
    private static Toast toast;
    /**
     * Built in onCreate before the init hooks run, so any of those hooks may already call
     * showLoadingDialog.
     */
    private BaseDialog mLoading;
    private Unbinder unbinder;
    /**
     * Same pattern that formatterTime(Date) uses: four-digit year, month, day, then 24-hour time
     * with seconds.
     */
    public String timeFromat = "yyyy-MM-dd HH:mm:ss";
    /**
     * The layout id returned here is inflated and bound before any of the init hooks below run.
     */
    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initTitle();

    protected abstract void initEvent();
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.user.service.action";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Goes through the setContentView override below, which also binds the annotated views, so
        // initView can use them.
        setContentView(getLayout());
        MyApp.getInstance().addActivity(this);
        BarUtils.setStatusTransparent(this);//设置状态栏透明
        // Both ratios are multiplied by the screen width in pixels, so on a screen 1080 px wide
        // the loading box is 324 by 324.
        mLoading = createDialog(R.layout.dialog_loading, 0.3f, 0.3f);
        initTitle();
        initView();
        initEvent();
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding comes after super.setContentView so that the views exist. The unbinder kept here
        // is released in onDestroy, and a second call replaces it.
        unbinder= ButterKnife.bind(this);
    }

    /**
     * 销毁 防止内存泄露
     */
    @Override
    protected void onDestroy() {
        // View references are released before super finishes, and a loading dialog still showing
        // at this point would otherwise outlive the window it is attached to.
        unbinder.unbind();
        dissMissLoadingDialog();
        super.onDestroy();
    }
    /**
     * Does nothing if the dialog is already showing, because showDialog checks isShowing.
     */
    public void showLoadingDialog() {
        showDialog(mLoading);
    }

    public void dissMissLoadingDialog() {
        dismissDialog(mLoading);
    }
    /**
     * 获取Dialog
     *
     * @param animations
     * @param gravity
     * @param layoutId
     * @param width      宽度比例
     * @return
     */
    protected BaseDialog createDialog(int animations, int gravity, int layoutId, float width) {
        // A width ratio of 0 keeps WRAP_CONTENT, otherwise the ratio times screen width, e.g. 0.8
        // of 1080 px gives 864.
        int cgWidth = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog宽度
        if (width != 0) {
            cgWidth = (int) (getResources().getDisplayMetrics().widthPixels * width);
        }
        // Not cancelable, so a back press or an outside touch leaves it open and the caller must
        // dismiss it.
        return new BaseDialog.Builder(this).setContentView(layoutId)
                .setCancelable(false)
                .addAnimations(animations)
                .setGravity(gravity)
                .setWidthAndHeight(cgWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
    }

    /**
     * 获取Dialog
     *
     * @param layoutId
     * @param width     宽度比例
     * @return
     */
    protected BaseDialog createDialog(int layoutId, float width) {
        // Same width rule as the four-argument version, but the height always wraps content and no
        // animation or gravity is applied.
        int cgWidth = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog宽度
        if (width != 0) {
            cgWidth = (int) (getResources().getDisplayMetrics().widthPixels * width);
        }
        return new BaseDialog.Builder(this).setContentView(layoutId)
                .setCancelable(false)
                .setWidthAndHeight(cgWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();
    }

    /**
     * 获取Dialog
     *
     * @param layoutId
     * @param width     宽度比例
     * @param height    高度比例
     * @return
     */
    protected BaseDialog createDialog(int layoutId, float width, float height) {
        int cgWidth = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog宽度
        if (width != 0) {
            cgWidth = (int) (getResources().getDisplayMetrics().widthPixels * width);
        }
        int cgHeight = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog 高度
        if (height != 0) {
            cgHeight = (int) (getResources().getDisplayMetrics().widthPixels * height);
        }
        return new BaseDialog.Builder(this).setContentView(layoutId)
                .setCancelable(false)
                .setWidthAndHeight(cgWidth, cgHeight)
                .setCancelable(false)
                .create();
    }

    /**
     * 获取Dialog
     *
     * @param animations
     * @param gravity
     * @param layoutId
     * @param width      宽度比例
     * @param height     高度比例
     * @return
     */
    protected BaseDialog createDialog(int animations, int gravity, int layoutId, float width, float height) {
        int cgWidth = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog宽度
        if (width != 0) {
            cgWidth = (int) (getResources().getDisplayMetrics().widthPixels * width);
        }
        int cgHeight = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog 高度
        if (height != 0) {
            // Here the height ratio uses the screen height, so 0.5 on a screen 1920 px tall gives
            // 960 px.
            cgHeight = (int) (getResources().getDisplayMetrics().heightPixels * height);
        }
        BaseDialog dialog = new BaseDialog.Builder(this).setContentView(layoutId)
                .setCancelable(false)
                .addAnimations(animations)
                .setGravity(gravity)
                .setWidthAndHeight(cgWidth, cgHeight)
                .setCancelable(false)
                .create();
        // A right-gravity dialog becomes a side panel. setDialogTOP resizes it to 82 percent of
        // the screen width at full height, replacing the sizes just set, and unlike the other
        // dialogs it can be closed by back or an outside touch.
        if (gravity == Gravity.RIGHT) {
            setDialogTOP(dialog);
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * 显示Dialog
     *
     * @param dialog
     */
    protected void showDialog(Dialog dialog) {
        // Null and already-showing dialogs are ignored, so repeated calls show the dialog once.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 取消Dialog
     *
     * @param dialog
     */
    protected void dismissDialog(Dialog dialog) {
        // Only a dialog that is showing gets dismissed, and null is ignored.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void showToast(String content) {
        // Reusing the shared toast updates the duration and text in place; the first call creates
        // it with the application's context, which outlives every activity.
        if (toast != null) {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(content);
        } else {
            toast = Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    protected void showToastLong(String content) {
        if (toast != null) {
            // Each of the two toast methods sets its own duration on the shared toast, so neither
            // keeps the length the other one last used.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(content);
        } else {
            toast = Toast.makeText(getApplicationContext(), content, Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public void pushCome(String msg) {
        // Incoming message text appears as a short toast through the shared toast.
        showToast(msg);
    }

    /**
     * 跳转到登录页面
     */
    public void jumpToLogin() {
        //跳转到登录页面

        Intent intent = new Intent(this, LoginActivity.class);
        MyLog.d("跳轉 LoginActivity");
        // With CLEAR_TOP plus SINGLE_TOP, an existing LoginActivity in the task is brought
        // forward, the activities above it are finished, and it receives onNewIntent instead of
        // being recreated. If none exists, a new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    public void jumpToOActivity(Class c) {
        // Starts the given screen with no extras and no flags.
        startActivity(new Intent(this, c));
    }

    public Date getCurrDate(){

        return new Date(System.currentTimeMillis());
    }
    /**0表示当天，-1表示前一天，1表示后一天*/
    public Date getTime(int number, boolean isMonth, boolean isWeek,boolean m24_00){
        // Starts from the current moment, shifts by whole days and then fixes the time of day,
        // keeping the milliseconds from now. For example, number -1 with m24_00 false gives
        // yesterday at 00:00:00, and with m24_00 true it gives 23:59:59.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, number);
        if (m24_00){
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        }else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }
        return calendar.getTime();
    }

    public String formatterTime(Date date){
        // A new formatter is made on each call, using the default locale and time zone.
        SimpleDateFormat date_format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return date_format.format(date);
    }

    public String formatterTime(Date date,String time){

        // time is a SimpleDateFormat pattern rather than a time value, and an invalid pattern
        // throws IllegalArgumentException.
        SimpleDateFormat date_format= new SimpleDateFormat(time);
        return date_format.format(date);
    }
    /**
     * @param number 0表示当天，-1表示前一天，1表示后一天
     * @return
     */
    public String getTimeOldOneDay(int number, String time, boolean isMonth, boolean isWeek) {

        // m24_00 is false, so the result is always the start of the shifted day. For example,
        // number 1 with pattern yyyy-MM-dd gives tomorrow's date.
        Date currDay = getTime(number, isMonth, isWeek, false);
        SimpleDateFormat sim = new SimpleDateFormat(time);
        return sim.format(currDay);
    }

    /**
     * 获取apk的versionCode
     *
     * @param context
     * @return apk的versionCode
     */
    public static int packageVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        // Stays 0 when the package lookup fails, so callers get 0 instead of an exception.
        int versionCode = 0;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static String getPackageVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        // Stays null when the lookup fails, so callers must handle a null result.
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }


    private Intent getAutoSettingIntent(Context context) {
        Intent intent = new Intent();
        String manufacturer = Build.MANUFACTURER;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyLog.d("prodect.name =====>" + manufacturer.toLowerCase());
        intent.setComponent(null);
        return intent;
    }

    /**
     * str转Date
     *
     * @param strDate
     * @param formatStyle
     * @return
     */
    public static Date strToDate(String strDate, String formatStyle) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatStyle);
        // Parsing through a ParsePosition returns null on failure instead of throwing
        // ParseException, and it stops where the pattern ends, so trailing characters are ignored.
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }


    /**
     * @param dateStr
     * @param fmt
     * @return
     */
    public static String formatDate(String dateStr, String fmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            // The input must be eight digits in yyyyMMdd order, which are re-rendered in fmt.
            // Unparsable text yields null, format throws, and the caller gets the input string
            // back unchanged.
            return sdf.format(strToDate(dateStr, "yyyyMMdd"));

        } catch (Exception e) {
            return dateStr;
        }
    }
    /**
     * @param dateStr
     * @return
     */
    public static String formatDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Input not in yyyyMMdd form parses to null and format throws, so the input is returned.
        try {
            return sdf.format(strToDate(dateStr, "yyyyMMdd"));
        } catch (Exception e) {
            return dateStr;
        }

    }
    public static String formatDate(String dateStr, String fmt, String mFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            // mFormat describes the input and fmt the output. On any parse failure the input
            // string is returned unchanged.
            return sdf.format(strToDate(dateStr, mFormat));
        } catch (Exception e) {
            return dateStr;
        }
    }

    public static String formatDateNow(String dateStr, String fmt) {
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            // The input pattern is fixed as yyyy-MM-dd, so a dashed date is re-rendered in fmt.
            return sdf.format(strToDate(dateStr, "yyyy-MM-dd"));
        } catch (Exception e) {
            return dateStr;
        }
    }



    /**
     * 获取月
     *
     * @return
     */
    public static int getMonth() {
        Calendar date = Calendar.getInstance();
        // Calendar months run from 0 to 11, so one is added: March gives 3.
        return date.get(Calendar.MONTH) + 1;
    }
    /**
     * 获取天
     *
     * @return
     */
    public static int getDay() {
        Calendar date = Calendar.getInstance();
        // Day of the month, from 1 to 31.
        return date.get(Calendar.DATE);
    }
    /**
     * 获取月份的第一天
     * @param month 月份
     * @return java.util.Date
     */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        //设置年
        cal.set(Calendar.YEAR, year);
        //设置月
        cal.set(Calendar.MONTH, month);
        //设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // Stepping back a day from the first day of 0-based month means the month argument
        // effectively counts from 1. Month 5 goes to June 1, back to May 31, and the next line
        // moves it to May 1. Month 12 rolls leniently into January of the next year and so still
        // gives December 1 of year.
        cal.add(Calendar.DATE, -1);
        cal.getTime();
        // The time of day stays 00:00:00, but the milliseconds are kept from the current time.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }
    /**
     * 获取月份的最后一天
     * @param month 月份
     * @return java.util.Date
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        //设置年
        cal.set(Calendar.YEAR, year);
        //设置月
        cal.set(Calendar.MONTH, month);

        //设置日历中月份的最小天数，再退一天得到上月最后一天
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        // One day back from the first day of the next 0-based month is the last day of the
        // requested 1-based month. Month 2 gives February 28 or 29 at 23:59:59, depending on year.
        cal.add(Calendar.DATE, -1);
        Date time = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.getTime();
        return time;
    }
    /**
     * 获取年
     *
     * @return
     */
    public static int getYear() {
        Calendar date = Calendar.getInstance();
        return date.get(Calendar.YEAR);
    }
    /**
     * 获取当前时间是星期几
     */
    public int getWeekDay() {
        Calendar cal = Calendar.getInstance();
        // Calendar numbering runs from 1 for Sunday to 7 for Saturday.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /*设置dialog，距离顶部距离*/

    public void setDialogTOP(BaseDialog dialog) {
        // x and y are offsets from the window's gravity edge, so 0 places the window flush against
        // it. The width is 82 percent of the screen width, 885 px on a screen 1080 px wide, and
        // the height fills the screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        Log.d("window", "X  = " + wl.x + " y =   " + wl.y + " height  =  " + wl.height + "width = " + wl.width);
        wl.x =0;
        wl.y = 0;
        wl.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.82);
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        Log.d("window", "X  = " + wl.x + " y =   " + wl.y + " height  =  " + wl.height + "width = " + wl.width);
        window.setAttributes(wl);

    }

    //改状态栏里面的文字由白色变成黑色
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Replaces every system UI flag on the decor view. Both branches keep LAYOUT_FULLSCREEN so
        // content extends under the status bar. dark adds LIGHT_STATUS_BAR, which draws dark icons
        // and text, while false drops it and adds LAYOUT_STABLE.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * initPression checks only the first entry, although the whole array is requested.
     */
    public String[] permissions = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * From SDK 23, without the permission it only asks (request code 321, not
     * REQUEST_CALL_PERMISSION) and does not dial, so the caller must call again after it is
     * granted. Below 23 the permission is granted at install and it dials.
     */
    public void initPression(String createTextFormat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this,
                permissions[0]) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, permissions, 321);

        } else {
            //运行时权限判断成功后写逻辑代码
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL places the call at once without the dialer's confirmation, which is why
            // it needs CALL_PHONE.
            Uri data = Uri.parse("tel:" + createTextFormat);
            intent.setData(data);
            startActivity(intent);
        }

    }
    public void jumpToWx(String path){
        // The API object is created on each call with the app id from Constants. sendReq hands the
        // request to the installed WeChat app, which opens the release build of the mini program
        // at path.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Constants.Constant.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
       req.path =path; //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        wxapi.sendReq(req);
    }
}
