// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a vendor SDK that no registry here serves.
package com.iflytek.cloud;

import android.os.Bundle;

/** In this stand-in only onSpeakBegin and onCompleted are called. */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
