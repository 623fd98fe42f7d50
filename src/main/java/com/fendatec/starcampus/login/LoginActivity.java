/*
 * Shows the login form, prefilled with the name and password last saved in PrefUtils, and when the
 * button is tapped it checks both fields and sends a LoginInfo through HttpUtlis.goLogin. The
 * reply arrives in the listener held by observableCom. That listener copies the nickname, token,
 * id, name and first school into static MyApp fields and into PrefUtils, then closes the screen.
 * initEvent reads the IS_WELCOM_GO extra, and each click records whether MyApp.TOKEN was empty.
 * Together these two flags decide whether MainActivity is opened before finishing.
 */
package com.fendatec.starcampus.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.MainActivity;
import com.fendatec.starcampus.MyApp;
import com.fendatec.starcampus.R;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.httpapi.HttpListenerOne;
import com.fendatec.starcampus.httpapi.HttpUtlis;
import com.fendatec.starcampus.httpapi.ObservableCom;
import com.fendatec.starcampus.pojo.login.LoginInfo;
import com.fendatec.starcampus.pojo.login.LoginRP;
import com.fendatec.starcampus.utlis.MyLog;
import com.fendatec.starcampus.utlis.PrefUtils;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.user_password_edit)
    EditText userPasswordEdit;
    @BindView(R.id.btn_login)
    Button btnLogin;
    private String userName;
    private String password;
    private boolean mIsWelComeAct;//判断是否是从WelComAct启动过来的
    private boolean mIsTuiChuAct;
    boolean isSavePass;//判断是否保存了密码




    /**
     * Listener for the login request, built with this activity as its context; the success, error
     * and token-expiry callbacks each close the loading dialog opened in onViewClicked.
     */
    private ObservableCom observableCom = new ObservableCom<LoginRP>(new HttpListenerOne<LoginRP>() {
        @Override
        public void onSucess(LoginRP loginRP) {
            dissMissLoadingDialog();
            MyLog.d("====>登录  " + loginRP.toString());
            MyApp.userName = loginRP.getNickName();
            // Saves the name and password as typed at click time, not values from the response, so
            // initData can refill the form on the next launch.
            PrefUtils.putString("USERNAME",userName);
            PrefUtils.putString("PASSWORD",password);

            // The first entry of the schools list supplies both the school name and the school
            // code.
            MyApp.userSchool = loginRP.getSchools().get(0).getName();
            MyApp.TOKEN = loginRP.getToken();
            MyApp.userId = loginRP.getId();
            MyApp.name = loginRP.getName();
            MyApp.userSchoolCode = loginRP.getSchools().get(0).getCode();

            // Writes the same values to preferences under fixed keys so they outlast the process,
            // unlike the static MyApp fields.
            PrefUtils.putString("USER_ID",loginRP.getId());
            PrefUtils.putString("TOKEN",loginRP.getToken());
            PrefUtils.putString("Name",loginRP.getName());
            PrefUtils.putString("USER_SCHOOLCODE",loginRP.getSchools().get(0).getCode());
            PrefUtils.putString("USER_SCHOOL",loginRP.getSchools().get(0).getName());

            MyApp.userSchoolCode = loginRP.getSchools().get(0).getCode();



            // MainActivity opens only when this screen came from the welcome screen or there was
            // no token before the click; otherwise the activity just finishes.
            if (mIsWelComeAct || tokenIsNull){
                //如果是从WelComAct启动过来的，就startActivity，不是的话，就直接走finish结束本act，不走start去MainAct
                Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
            finish();
        }

        @Override
        public void onError(Throwable e) {
            // The throwable's message is shown as a long toast, and the form keeps its text so the
            // user can try again.
            showToastLong(e.getMessage());
            dissMissLoadingDialog();
        }


        @Override
        public void onDone() {

        }

        // On an expired token it only asks the user to log in again and leaves this screen open.
        @Override
        public void tokenDeadline() {
            dissMissLoadingDialog();
            showToast("请重新登录");
        }


    }, LoginActivity.this);

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTitle() {

    }


    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The empty-string defaults mean that on first use both fields show empty.
        userName = PrefUtils.getString("USERNAME","");
        password = PrefUtils.getString("PASSWORD","");
        userNameEdit.setText(userName);
        userPasswordEdit.setText(password);


    }

    @Override
    protected void initEvent() {
        // Without extras, mIsWelComeAct keeps its false default, and getBoolean also gives false
        // when the key is absent.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mIsWelComeAct = getIntent().getExtras().getBoolean("IS_WELCOM_GO");
        }
    }
    /**
     * Set on every valid click before the request goes out, so the success callback sees the token
     * state from before this login.
     */
    private boolean tokenIsNull = false;//默认为false
    @OnClick(R.id.btn_login)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_login:
                userName = userNameEdit.getText().toString();
                password = userPasswordEdit.getText().toString();
                // For example, on a cold start with MyApp.TOKEN empty, tokenIsNull becomes true,
                // so a successful login opens MainActivity even without IS_WELCOM_GO.
                if (TextUtils.isEmpty(MyApp.TOKEN)){
                    //如果没有token，就要重新登录
                    tokenIsNull = true;
                }else {
                    tokenIsNull = false;
                }

                // An empty name or password stops here with a short toast; no dialog is shown and
                // no request is made.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {

                    Toast.makeText(this,"账号/密码不能为空",Toast.LENGTH_SHORT).show();
                } else {

                    showLoadingDialog();
                    // userType is fixed at "1" and regisId is "ANDROID_" followed by
                    // MyApp.jpushResID; LoginInfo itself sets loginFrom to "2".
                    LoginInfo loginInfo = new LoginInfo(userName, password, "1", "ANDROID_" + MyApp.jpushResID);
                    HttpUtlis.goLogin(observableCom,loginInfo);
                }


                break;

        }
    }

}
