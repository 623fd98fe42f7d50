/*
 * Runs as a foreground service that reads text messages aloud with a speech synthesizer, one
 * message at a time. Each start intent carries a "message" extra, which onStartCommand appends to
 * voiceList when voice is enabled in preferences. The synthesizer's init callback and each
 * completion callback then speak the head of that list. The static MyApp.isInitVoice flag records
 * that the engine is ready, so messages that arrive earlier wait in the queue until onInit starts
 * the first one. setParam runs only after a successful init, before anything is spoken.
 */
package com.fendatec.starcampus;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.fendatec.starcampus.utlis.MyLog;
import com.fendatec.starcampus.utlis.PrefUtils;

import java.util.ArrayList;

public class MyVoiceServer extends Service {
    /**
     * Serves both as the id of the channel created in onCreate and as the channel set on the
     * builder, so the foreground notification lands in that channel.
     */
    private String notificationId = "serviceid";
    private String notificationName = "servicename";
    private String messge;
    private String extras;
    /**
     * Speaker name handed to the engine by setParam, and only in cloud mode.
     */
    private String voicer = "aisxping";
    /**
     * Re-read from preferences on every onStartCommand, and the callbacks check it before starting
     * the next message, so turning voice off stops the chain after the current message.
     */
    private boolean isOpenVoice;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private SpeechSynthesizer mTts;
    private String mEngineType = "cloud";
    private NotificationManager notificationManager;
    /**
     * Playback queue: index 0 is the message being spoken; onStartCommand appends and onCompleted
     * pops, after a failure too.
     */
    private ArrayList<String> voiceList = null;
    private final SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            MyLog.d("开始播放");
        }
        @Override
        public void onSpeakPaused() {
            MyLog.d("暂停播放");
        }
        @Override
        public void onSpeakResumed() {
            MyLog.d("继续播放");
        }
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            MyLog.d("合成进度"+percent);
        }
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            MyLog.d("播放进度"+percent);
        }
        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                MyLog.d("播放完成"+voiceList.size());
                // Example: with [A, B, C] queued, A finishing leaves [B, C] and B is spoken. B
                // finishing leaves [C]. When C finishes it hits case 1 and the list is replaced by
                // a fresh empty one.
                switch (voiceList.size()) {
                    case 0:
                        MyLog.d("播放完成remove后 "+voiceList.size());
                        voiceList=new ArrayList<>();
                        break;
                    case 1:
                        voiceList.remove(0);
                        MyLog.d("播放完成remove后  "+voiceList.size());
                        voiceList=new ArrayList<>();
                        break;
                    default:
                        voiceList.remove(0);
                        MyLog.d("播放完成remove后 "+voiceList.size());
                        // If voice was turned off or the ready flag is false, the remaining
                        // messages stay queued; a later onStartCommand with voice on starts the
                        // head, because nothing is speaking then.
                        if (MyApp.isInitVoice&&isOpenVoice) {
                            mTts.startSpeaking(voiceList.get(0), mTtsListener);
                        }
                        break;
                }
            } else {
                MyLog.d("播放出错"+error.getPlainDescription(true));
                // The failed message leaves the queue, and the next one, if any, is spoken.
                voiceList.remove(0);
                if (voiceList.size() > 0 && MyApp.isInitVoice && isOpenVoice) {
                    mTts.startSpeaking(voiceList.get(0), mTtsListener);
                }
            }
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Called once the engine created in onCreate finishes setting up; only on success is the ready
     * flag set and the parameters applied.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            MyLog.d("InitListener init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                MyLog.d("初始化失败,错误码："+code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            } else {
                // 初始化成功，之后可以调用startSpeaking方法
                MyApp.isInitVoice = true;
                setParam();
                // Speaks the message that was queued before the engine was ready; later arrivals
                // are started by onStartCommand instead.
                if (isOpenVoice)
                mTts.startSpeaking(voiceList.get(0), mTtsListener);
            }
        }
    };

    @Override
    public void onCreate() {
        voiceList = new ArrayList<>();
        MyLog.d("MyVoiceServer    onCreate()");
        // The init listener is notified asynchronously, so messages can reach onStartCommand
        // before the engine is ready.
        mTts = SpeechSynthesizer.createSynthesizer(getApplicationContext(),mTtsInitListener);
        notificationManager =(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on, and one must be created before startForeground
        // posts a notification that names it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Keeps the service in the foreground with a visible notification under id 1.
        startForeground(1,getNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyLog.d("MyVoiceServer    onStartCommand   isInitVoice  =  "+MyApp.isInitVoice);
         messge = intent.getStringExtra("message");
         extras = intent.getStringExtra("extras");
         isOpenVoice = PrefUtils.getBoolean("IS_OPEN_VOICE",true);
        // Queued only while voice is on; the head of the queue is the message spoken next.
        if (isOpenVoice)
        voiceList.add(messge);
        // Starts speaking only when the engine is idle, so a new message waits behind the one
        // being spoken and reaches the head through onCompleted.
        if (MyApp.isInitVoice&&isOpenVoice) {
            if (!mTts.isSpeaking())
            mTts.startSpeaking(voiceList.get(0), mTtsListener);
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, which queues that message again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Releases the synthesizer before the service goes away.
        mTts.destroy();
        super.onDestroy();
    }


    /**
     * Applies the engine settings. mEngineType is compared with the SDK's cloud constant to choose
     * between two setups: the cloud speaker with speed, pitch and volume, or the local engine.
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
            //设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, "42");
            //设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, "40");
            //设置合成音量
            mTts.setParameter(SpeechConstant.VOLUME, "200");
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 设置播放合成音频打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
        // 设置音频保存格式和保存路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // Each synthesis is also saved as PCM to msc/tts.pcm under the external storage directory.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/msc/tts.pcm");
    }

    private Notification getNotification() {
        Notification.Builder builder =  new Notification.Builder(this)
                .setSmallIcon(R.mipmap.logo_app)
                .setContentTitle("星校园")
                .setContentText("语音服务..");
        // setChannelId exists only from O on and must match the channel created in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return builder.build();
        } else {
            return null;
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Used only as a started service; binding returns no interface.
        return null;
    }

}
