/*
 * Hosts two pages, a home fragment and a personal fragment, in a ViewPager driven by a bottom tab
 * bar, and registers the app with the WeChat open SDK. Selecting tab_one shows page 0 and tab_3rd
 * shows page 1. Swiping moves the bar to the tab at the same position, so the tab order in the
 * layout must match the order of allFragment. Reselecting a tab only logs.
 */
package com.fendatec.starcampus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fendatec.starcampus.base.BaseActivity;
import com.fendatec.starcampus.constants.Constants;
import com.fendatec.starcampus.utlis.MyLog;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * The list index is both the pager position and the bottom bar tab position, so adding a page
     * means adding a tab at the same index.
     */
    ArrayList<Fragment> allFragment;


    @BindView(R.id.viewpager_ax)
    ViewPager viewpager;
    @BindView(R.id.bottomBar_rou)
    BottomBar bottomBar;

    private IWXAPI api;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        allFragment = new ArrayList<>();
        allFragment.add(new HomeFramgment());
        allFragment.add(new MyFramgment());
        // The adapter hands back the same fragment instances from the list rather than creating
        // new ones on each getItem call.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return allFragment.get(position);
            }

            @Override
            public int getCount() {
                return allFragment.size();
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the API object from the configured app id with signature checking off, then
        // registers that same id so later WeChat calls are accepted for this app.
        api = WXAPIFactory.createWXAPI(this, Constants.Constant.APP_ID, false);
        api.registerApp(Constants.Constant.APP_ID);
    }



    @Override
    protected void initEvent() {
        // With only two pages, a limit of 1 or more already keeps both fragments alive while
        // switching, so neither page is rebuilt on a tab change.
        viewpager.setOffscreenPageLimit(2);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                switch (tabId) {
                    case R.id.tab_one:
                        // Passing false jumps straight to the page without the scroll animation.
                        viewpager.setCurrentItem(0, false);
                        MyLog.d("点了首页");
                        break;
                    case R.id.tab_3rd:
                        viewpager.setCurrentItem(1, false);
                        MyLog.d("点了我的");
                        break;
                    default:
                        break;
                }
            }
        });
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(int tabId) {
                switch (tabId) {
                    case R.id.tab_one:
                        MyLog.d("再次点了首页");
                        break;
                    case R.id.tab_3rd:
                        MyLog.d("再次点了我的");
                        break;
                    default:
                        break;
                }
            }
        });
        // Keeps the bar in step when the user swipes instead of tapping: reaching page 1 selects
        // tab position 1.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 selects the first tab and 1 the second, mirroring the mapping in the
                // tab listener above.
                bottomBar.selectTabAtPosition(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }





    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
