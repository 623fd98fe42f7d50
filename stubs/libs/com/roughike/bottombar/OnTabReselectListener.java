// Stand-in for BottomBar 2.x (com.roughike.bottombar), which no registry here serves.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabReselectListener {
    void onTabReSelected(@IdRes int tabId);
}
