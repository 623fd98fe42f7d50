/*
 * Holds process-wide login state in static fields, which onCreate loads from preferences. It also
 * keeps a static handle to the application and a weakly held set of activities registered through
 * addActivity.
 */
package com.fendatec.starcampus;

import android.app.Activity;
import android.app.Application;

import com.fendatec.starcampus.utlis.PrefUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class MyApp extends Application {
    private static MyApp instance;
    public static String TOKEN;
    public static String userSchoolCode;
    public static String userId;
    public static String name;
    public static String userSchool;
    public static String userName;
    public static String jpushResID;
    public static boolean isOne;
    public static boolean isInitVoice;
    // Held weakly: a destroyed activity drops out by itself.
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /**
     * Returns null until onCreate has run.
     */
    public static MyApp getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance already works for anything the rest of onCreate triggers.
        instance = this;
        // The stored login, as LoginActivity writes it.
        TOKEN = PrefUtils.getString("TOKEN", "");
        userId = PrefUtils.getString("USER_ID", "");
        name = PrefUtils.getString("Name", "");
        userSchoolCode = PrefUtils.getString("USER_SCHOOLCODE", "");
        userSchool = PrefUtils.getString("USER_SCHOOL", "");
        // isOne is set to true again on every process start, whatever it held before.
        isOne = true;
    }
}
