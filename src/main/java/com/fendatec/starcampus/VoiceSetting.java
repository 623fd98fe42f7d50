/*
 * Lets the user toggle two voice-broadcast preferences, open the system notification-access
 * screen, and fire a test broadcast. initView copies the two stored flags into the switches;
 * openVocie defaults to on and openVocieNo to off. initEvent then writes each later toggle
 * straight back to preferences, so there is no separate save step. The test sends a fixed message
 * to MyVoiceServer as a foreground-service start.
 */
package com.fendatec.starcampus;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.utlis.PrefUtils;
import com.fendatec.starcampus.view.SwitchButton;

/**
 * Voice settings: the broadcast switches, the notification-access settings and a test broadcast.
 */
public class VoiceSetting extends BaseActivity {
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.sb_voice_setting)
    SwitchButton sbVoiceSetting;
    @BindView(R.id.sb_voice_setting_no)
    SwitchButton sbVoiceSettingNo;
    @BindView(R.id.sb_voice_setting_go)
    RelativeLayout sbVoiceSettingGo;

    @Override
    protected int getLayout() {
        return R.layout.activity_voice_setting;
    }

    @Override
    protected void initTitle() {
        topTitle.setText("语音设置");
    }

    @Override
    protected void initView() {
        // MyVoiceServer reads IS_OPEN_VOICE with the same default.
        sbVoiceSetting.setChecked(PrefUtils.getBoolean(Constants.PreF.openVocie, true));
        sbVoiceSettingNo.setChecked(PrefUtils.getBoolean(Constants.PreF.openVocieNo, false));
    }

    @Override
    protected void initEvent() {
        // The listeners save on every change, including one made by setChecked, so a switch
        // flipped from code is stored as well.
        sbVoiceSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.putBoolean(Constants.PreF.openVocie, isChecked);
            }
        });
        sbVoiceSettingNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.putBoolean(Constants.PreF.openVocieNo, isChecked);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.sb_voice_setting_go, R.id.layout_personal_yjgl_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sb_voice_setting_go:
                // Where the user lets DlService listen to notifications.
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                break;
            case R.id.layout_personal_yjgl_test:
                Intent intent = new Intent(this, MyVoiceServer.class);
                intent.putExtra(KEY_MESSAGE, "收到测试付款100.00元");
                // On Android 8 and later, ContextCompat.startForegroundService calls
                // startForegroundService, which requires the started service to call
                // startForeground soon after. On earlier versions it falls back to a plain
                // startService.
                ContextCompat.startForegroundService(this, intent);
                break;
        }
    }
}
