/*
 * Groups app-wide fixed values in nested static classes: Constant holds app settings and two int
 * codes, and PreF holds the key strings under which user and session values are stored and read
 * back.
 */
package com.fendatec.starcampus.constants;

public class Constants {
    public static class Constant {
        /**
         * APP_ID, BUILD_MODEL and BUILD_PRODUCT are not final, so any code can reassign them at
         * runtime and every reader then sees the latest value.
         */
        public static String APP_ID = "YOUR_WX_APP_ID"; // 微信appid
        public static String BUILD_MODEL = ""; // 手机型号
        public static String BUILD_PRODUCT = ""; // 手机产品
        public static String FUWUXIEYI = "https://files.example/static/service.htm";// 服务协议
        public static String YINSIXIEYI = "https://files.example/static/privacy.htm";// 隐私协议
        /**
         * GET_UNKNOWN_APP_SOURCES and REQUEST_PACKAGE_INSTALLS are final, unlike the fields above,
         * and hold different values.
         */
        public static final int GET_UNKNOWN_APP_SOURCES = 1111;
        public static final int REQUEST_PACKAGE_INSTALLS = 1112;
    }

    /**
     * Each PreF constant is a lookup key, not a value; openVocie and openVocieNo share a comment
     * but are distinct keys, so they address separate entries.
     */
    public static class PreF {
        public static final String name = "Name"; // （公用）全局参数
        public static final String username = "USERNAME"; // 用户名
        public static final String password = "PASSWORD"; // 密码
        public static final String isSavePass = "IS_SAVE_PASS"; // 是否保存密码
        public static final String UserTypeDesc = "USER_TYPE_DESC"; // value =>NAME ;
        public static final String merchantName = "MERCHANT_NAME"; // 商家名称
        public static final String storeCode = "STORE_CODE"; // 商家logo标识
        public static final String userID = "USER_ID";
        public static final String token = "TOKEN";
        public static final String OperatorType = "TYPE"; // 账户类型 超级管理员/业务人员
        public static final String merchantId = "MERCHANT_ID"; // 商家Id
        public static final String merchantCode = "MERCHANT_CODE";
        public static final String imgICon = "IMG";
        public static final String userSchool = "USER_SCHOOL"; // 学校
        public static final String userSchoolCode = "USER_SCHOOLCODE"; // 学校编号
        public static final String isFrist = "IS_FRIST";// 是否第一次
        public static final String openVocie = "IS_OPEN_VOICE";// 是否打开语音
        public static final String openVocieNo = "IS_OPEN_VOICE_NO";// 是否打开语音
        public static final String isWelcomGo = "IS_WELCOM_GO";
    }
}
