/*
 * Home screen with a banner pager above a pull-to-refresh list of hot venues, both filled from one
 * getHot request. initView sets up the list and starts the first load. onNext splits the response
 * into banner image paths and target urls for BannerViewPager, and hands changs to ChangAdapter.
 * Refresh and the base class's empty and error retry actions all call getHot again.
 */
package com.velvodor.xdty.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.ChangAdapter;
import com.velvodor.xdty.base.BaseFragment;
import com.velvodor.xdty.entity.Banner;
import com.velvodor.xdty.entity.ChangList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.XRecyclerViewUtil;
import com.velvodor.xdty.widget.banner.BannerViewPager;

import java.util.ArrayList;

public class MainIndexFragment extends BaseFragment {
    @BindView(R.id.vp_fragment_main_index_index_banner)
    BannerViewPager vpFragmentMainIndexIndexBanner;
    @BindView(R.id.xrv_fragment_main_index_chang)
    XRecyclerView xrvFragmentMainIndexChang;

    private XRecyclerViewUtil xRecyclerViewUtil;
    private ChangAdapter adapter;
    private Dialog loadingDialog;

    public static MainIndexFragment newInstance() {
        MainIndexFragment fragment = new MainIndexFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingDialog = DialogUtils.createProgressDialog(mActivity, null);
        setTitle("首页");

        xRecyclerViewUtil = new XRecyclerViewUtil(mActivity, xrvFragmentMainIndexChang);
        xRecyclerViewUtil.setLinearLayoutManager();
        xRecyclerViewUtil.setPullRefreshEnabled(true);
        xRecyclerViewUtil.setLoadingMoreEnabled(false);

        // Reuses ChangAdapter, built exactly as in MainChangFragment.
        adapter = new ChangAdapter(mActivity, 0);
        xRecyclerViewUtil.setAdapter(adapter);

        xRecyclerViewUtil.setOnRefreshListener(new XRecyclerViewUtil.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHot();
            }

            @Override
            public void onLoadMore() {

            }
        });

        getHot();
    }

    /**
     * Requests hot venues with an empty argument. One response carries both the banners and the
     * changs list.
     */
    private void getHot() {
        // 显示加载中
        showLoading();

        // 请求接口
        Api.getApi().apiHttp(this, Api.getService().getHot(""), new TypeToken<ChangList>() {
        }, new HttpCallback<ChangList>() {
            @Override
            public void onNext(ChangList changList) {
                // The two lists are built in step, so urls[i] belongs to imagePaths[i]. A banner
                // with a null url gets "" so both lists keep the same length. With no banners, two
                // empty lists are still passed to the pager.
                ArrayList<String> imagePaths = new ArrayList<>();
                ArrayList<String> urls = new ArrayList<>();
                if (changList != null && changList.banners != null) {
                    for (Banner banner : changList.banners) {
                        imagePaths.add(banner.img);
                        urls.add(banner.url == null ? "" : banner.url);
                    }
                }
                vpFragmentMainIndexIndexBanner.setImagePath(imagePaths, urls);

                // The refresh indicator is stopped before choosing between the empty page and the
                // content view.
                xRecyclerViewUtil.refreshComplete();

                // Unlike the venue tab, an empty result here switches to the empty page, whose
                // emptyAction calls getHot again.
                if ((changList == null ||
                        changList.changs == null ||
                        changList.changs.size() == 0) && isLoading) {
                    // 在loading页面时才显示空页面
                    showEmpty("暂无热门场地");
                } else {
                    adapter.fillList(changList.changs);

                    // 隐藏加载中
                    showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure is logged and the refresh indicator is stopped. The error page
                // appears only while the loading state is up; otherwise the list shown before the
                // refresh stays.
                e.printStackTrace();
                xRecyclerViewUtil.refreshComplete();

                // 在loading页面时才显示错误信息
                if (isLoading) {
                    showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onRetry() {
            }
        });
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    protected void emptyAction() {
        super.emptyAction();
        getHot();
    }

    @Override
    protected void errorAction() {
        super.errorAction();
        getHot();
    }
}
