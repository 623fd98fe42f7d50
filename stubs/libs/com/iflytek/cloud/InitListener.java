// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a vendor SDK that no registry here serves.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
