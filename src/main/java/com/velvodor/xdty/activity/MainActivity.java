/*
 * Hosts the four bottom-tab screens (home, venue list, appointment list, personal center) in one
 * frame. initFragment switches tabs in a single transaction: it hides every existing fragment,
 * clears every tab's selected state, then creates the chosen fragment on first visit or shows it
 * again later. onAttachFragment adopts fragments the fragment manager attaches on its own, so they
 * are reused instead of duplicated. On creation the activity also registers with EventBus and asks
 * the server for a guide address, which it opens in WebViewActivity when one is given.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.entity.Guide;
import com.velvodor.xdty.entity.MessageEvent;
import com.velvodor.xdty.fragment.MainChangFragment;
import com.velvodor.xdty.fragment.MainIndexFragment;
import com.velvodor.xdty.fragment.MainMeFragment;
import com.velvodor.xdty.fragment.MainYueFragment;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主activity
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_main_index)
    TextView tvMainIndex;
    @BindView(R.id.tv_main_chang)
    TextView tvMainChang;
    @BindView(R.id.tv_main_yue)
    TextView tvMainYue;
    @BindView(R.id.tv_main_me)
    TextView tvMainMe;
    @BindView(R.id.layout_main_tap)
    LinearLayout layoutMainTap;
    @BindView(R.id.view_main_line)
    View viewMainLine;
    @BindView(R.id.layout_main_frame)
    FrameLayout layoutMainFrame;

    /**
     * Set by every initFragment call, including an index outside 0 to 3.
     */
    private int fragmentIndex = 0;
    /**
     * Points at the fragment last shown; an index outside 0 to 3 leaves it unchanged.
     */
    private Fragment fragment;

    private MainIndexFragment mainIndexFragment;//首页
    private MainChangFragment mainChangFragment;//场列表
    private MainYueFragment mainYueFragment;//约列表
    private MainMeFragment mainMeFragment;//个人中心

    private Dialog loadingDialog;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; registering again without unregistering would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        loadingDialog = DialogUtils.createProgressDialog(this, null);
        // Tab 3 is built first and then hidden when tab 0 is built, so both fragments exist after
        // onCreate while only the home fragment is visible and only its tab is selected.
        initFragment(3);
        initFragment(0);
        initData();
        guide();
    }

    /**
     * Sends the guide request with an empty argument; errors, completion and retry requests are
     * ignored, so a failed request leaves the main screen as it is.
     */
    private void guide() {
        Api.getApi().apiHttp(this, Api.getService().guide(""), new TypeToken<Guide>() {
        }, new HttpCallback<Guide>() {
            @Override
            public void onNext(Guide guide) {
                if (null != guide) {
                    // A null guide or an empty where value opens nothing; a non-empty value is
                    // passed to WebViewActivity as its URL extra.
                    if (!TextUtils.isEmpty(guide.where)) {
                        startActivity(new Intent(MainActivity.this, WebViewActivity.class).putExtra(WebViewActivity.WEB_URL, guide.where));
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onRetry() {

            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment(int index) {
        fragmentIndex = index;
        // The soft keyboard is closed on every tab switch, so input left open in one tab does not
        // remain over the next.
        KeyboardUtils.hideSoftInput(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding and showing happen in one transaction, so the old and new tab change together
        // when it commits. For example, going from tab 0 to tab 2 the first time hides the home
        // and personal-center fragments and adds the appointment fragment.
        hideAllFragment(transaction);
        // All four tabs are deselected first, so exactly one is marked selected for indices 0 to 3
        // and none for any other index.
        selected();
        switch (index) {
            case 0:
                tvMainIndex.setSelected(true);
                // A fragment is added once and later only shown, so its view and state survive
                // switching away and back.
                if (mainIndexFragment == null) {
                    mainIndexFragment = MainIndexFragment.newInstance();
                    transaction.add(R.id.layout_main_frame, mainIndexFragment);
                } else {
                    transaction.show(mainIndexFragment);
                }
                fragment = mainIndexFragment;
                break;
            case 1:
                tvMainChang.setSelected(true);
                if (mainChangFragment == null) {
                    mainChangFragment = MainChangFragment.newInstance();
                    transaction.add(R.id.layout_main_frame, mainChangFragment);
                } else {
                    transaction.show(mainChangFragment);
                }
                fragment = mainChangFragment;
                break;
            case 2:
                tvMainYue.setSelected(true);
                if (mainYueFragment == null) {
                    mainYueFragment = MainYueFragment.newInstance();
                    transaction.add(R.id.layout_main_frame, mainYueFragment);
                } else {
                    transaction.show(mainYueFragment);
                }
                fragment = mainYueFragment;
                break;
            case 3:
                tvMainMe.setSelected(true);
                if (mainMeFragment == null) {
                    mainMeFragment = MainMeFragment.newInstance();
                    transaction.add(R.id.layout_main_frame, mainMeFragment);
                } else {
                    transaction.show(mainMeFragment);
                }
                fragment = mainMeFragment;
                break;
        }
        // commit schedules the change rather than running it at once; the fragment fields are set
        // before this, so a fast second switch still hides the new fragment.
        transaction.commit();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (mainIndexFragment == null && fragment instanceof MainIndexFragment) {
            mainIndexFragment = (MainIndexFragment) fragment;
        }
        if (mainChangFragment == null && fragment instanceof MainChangFragment) {
            mainChangFragment = (MainChangFragment) fragment;
        }
        if (mainYueFragment == null && fragment instanceof MainYueFragment) {
            mainYueFragment = (MainYueFragment) fragment;
        }
        if (mainMeFragment == null && fragment instanceof MainMeFragment) {
            mainMeFragment = (MainMeFragment) fragment;
        }
    }

    /**
     * Maps each tab's view id to its index; the mapping must match the switch in initFragment
     * (index 0, venue 1, appointment 2, personal center 3).
     */
    @OnClick({R.id.tv_main_index, R.id.tv_main_chang, R.id.tv_main_yue, R.id.tv_main_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_main_index:
                initFragment(0);
                break;
            case R.id.tv_main_chang:
                initFragment(1);
                break;
            case R.id.tv_main_yue:
                initFragment(2);
                break;
            case R.id.tv_main_me:
                initFragment(3);
                break;
        }
    }

    private void selected() {
        tvMainIndex.setSelected(false);
        tvMainChang.setSelected(false);
        tvMainYue.setSelected(false);
        tvMainMe.setSelected(false);
    }

    /**
     * Only fragments already created or adopted are hidden; a null field means that tab has never
     * been shown, so there is nothing to hide.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (mainIndexFragment != null) {
            transaction.hide(mainIndexFragment);
        }
        if (mainChangFragment != null) {
            transaction.hide(mainChangFragment);
        }
        if (mainYueFragment != null) {
            transaction.hide(mainYueFragment);
        }
        if (mainMeFragment != null) {
            transaction.hide(mainMeFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent<String> event) {
    }

    private void initData() {
    }
}
