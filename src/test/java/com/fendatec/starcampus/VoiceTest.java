/*
 * These tests cover payment announcements. The voice settings screen starts MyVoiceServer, which
 * queues the messages it receives and speaks them through TextToSpeech; it drops them while the
 * stored IS_OPEN_VOICE switch is off. runService builds the service and completes the speech
 * engine's start by hand. send then feeds further messages straight into onStartCommand. The
 * shadow's spoken text list shows what was said and in what order.
 */
package com.fendatec.starcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import com.fendatec.starcampus.utlis.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Collections;

public class VoiceTest extends AppTest {
    private ServiceController<MyVoiceServer> service;
    private ShadowTextToSpeech tts;

    @Before
    public void freshApp() {
        // The flag is static, so without this reset it would carry over from an earlier test.
        MyApp.isInitVoice = false;
    }

    /** Runs the service with the intent and lets its speech engine finish starting. */
    private void runService(Intent in) {
        service = Robolectric.buildService(MyVoiceServer.class, in).create().startCommand(0, 1);
        // The last TextToSpeech created is the one the service has just made.
        tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // This passes success to the init listener the service gave the engine, as a real engine
        // does on starting.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
    }

    private void send(String message, int id) {
        // Each message gets its own startId, as each separate start of the service would.
        service.get().onStartCommand(new Intent().putExtra("message", message), 0, id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void testRowSpeaksAndSwitchOffDropsMessages() {
        VoiceSetting screen = Robolectric.buildActivity(VoiceSetting.class).setup().get();
        assertEquals("语音设置", screen.topTitle.getText().toString());
        screen.sbVoiceSettingGo.performClick();
        idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted().getAction());
        screen.findViewById(R.id.layout_personal_yjgl_test).performClick();
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyVoiceServer.class.getName(), in.getComponent().getClassName());
        runService(in);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertEquals(Collections.singletonList("收到测试付款100.00元"), tts.getSpokenTextList());

        screen.sbVoiceSetting.performClick();
        assertFalse(PrefUtils.getBoolean("IS_OPEN_VOICE", true));
        // A fresh screen shows the switch off, so the screen reads the stored value.
        assertFalse(Robolectric.buildActivity(VoiceSetting.class).setup().get().sbVoiceSetting.isChecked());
        // A message sent while the switch is off is dropped, not held until the switch is turned
        // back on.
        send("收到付款5.00元", 2);
        idle();
        screen.sbVoiceSetting.performClick();
        send("收到付款6.00元", 3);
        idle();
        assertEquals(Arrays.asList("收到测试付款100.00元", "收到付款6.00元"), tts.getSpokenTextList());
    }

    @Test
    public void voiceOffBeforeStartSpeaksNothing() {
        PrefUtils.putBoolean("IS_OPEN_VOICE", false);
        runService(new Intent().putExtra("message", "收到付款1.00元"));
        assertEquals(Collections.emptyList(), tts.getSpokenTextList());
    }

    @Test
    public void failedMessageLeavesTheQueue() {
        runService(new Intent().putExtra("message", "收到付款1.00元"));
        send("收到付款2.00元", 2);
        tts.getUtteranceProgressListener().onError("tts2"); // the stand-in's id of its second utterance
        idle();
        // After the error the queue moves on, so the 3.00 message is still spoken.
        send("收到付款3.00元", 3);
        idle();
        assertEquals(Arrays.asList("收到付款1.00元", "收到付款2.00元", "收到付款3.00元"), tts.getSpokenTextList());
    }

    @Test
    public void messageArrivingWhileSpeakingIsSpokenNext() {
        runService(new Intent().putExtra("message", "收到付款1.00元"));
        send("收到付款2.00元", 2);
        send("收到付款3.00元", 3);
        // The 3.00 message waits in the queue while 2.00 is being spoken, and goes out only once
        // the main looper runs.
        assertEquals(Arrays.asList("收到付款1.00元", "收到付款2.00元"), tts.getSpokenTextList());
        idle();
        assertEquals(Arrays.asList("收到付款1.00元", "收到付款2.00元", "收到付款3.00元"), tts.getSpokenTextList());
    }
}
