/*
 * Carries the login request: user name, password, user type, registration id and login source.
 * LoginActivity fills it from the form and hands it to HttpUtlis.goLogin.
 */
package com.fendatec.starcampus.pojo.login;

public class LoginInfo {
    public String userName;
    public String password;
    public String regisId;

    public String loginFrom;



    public String userType;

    /**
     * The arguments put userType before regisId; LoginActivity passes "1" and then the
     * ANDROID_-prefixed id.
     */
    public LoginInfo(String userName, String password, String userType,String regisId) {
        this.userName = userName;
        this.password = password;
        this.userType = userType;
        this.regisId = regisId;
        // loginFrom is not a constructor parameter, so every instance starts with "2" unless
        // setLoginFrom changes it.
        this.loginFrom = "2";
    }

    public String getRegisId() {
        return regisId;
    }

    public void setRegisId(String regisId) {
        this.regisId = regisId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }


    @Override
    public String toString() {
        // Prints all five fields, the password included.
        return "LoginInfo{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", userType='" + userType + '\'' +
                ", regisId='" + regisId + '\'' +
                ", loginFrom='" + loginFrom + '\'' +
                '}';
    }

    public String getLoginFrom() {
        return loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }
}
