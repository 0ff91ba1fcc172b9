/*
 * Shows the signed-in user's bookings in a pull-to-refresh list. The list is set up once in
 * initView, and getYues posts the user's phone to the getYue endpoint on every resume, pull, or
 * empty/error retry. The reply is parsed into a YueList, which either fills the adapter or
 * switches the base fragment to its empty or error state.
 */
package com.velvodor.xdty.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.YueAdapter;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.base.BaseFragment;
import com.velvodor.xdty.entity.YueList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.XRecyclerViewUtil;

public class MainYueFragment extends BaseFragment {

    @BindView(R.id.xrv_fragment_main_yue)
    XRecyclerView xrvFragmentMainYue;

    private XRecyclerViewUtil xRecyclerViewUtil;

    private Dialog loadingDialog;

    private YueAdapter adapter;

    /**
     * Attaches an empty Bundle, so getArguments() returns non-null for instances made here.
     */
    public static MainYueFragment newInstance() {
        MainYueFragment fragment = new MainYueFragment();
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
        setTitle("预约");
        xRecyclerViewUtil = new XRecyclerViewUtil(mActivity, xrvFragmentMainYue);
        xRecyclerViewUtil.setLinearLayoutManager();
        // Pull-to-refresh is on and load-more is off, so only onRefresh does work and onLoadMore
        // can stay empty.
        xRecyclerViewUtil.setPullRefreshEnabled(true);
        xRecyclerViewUtil.setLoadingMoreEnabled(false);
        adapter = new YueAdapter(mActivity, 0);
        xRecyclerViewUtil.setAdapter(adapter);
        xRecyclerViewUtil.setOnRefreshListener(new XRecyclerViewUtil.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getYues();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is fetched again each time the
        // fragment returns to the foreground.
        getYues();
    }

    private void getYues() {
        showLoading();
        // Passing this fragment as lifecycle provider lets Api dispose the request at
        // DESTROY_VIEW; the anonymous TypeToken makes the parser build a YueList.
        Api.getApi().apiHttp(this, Api.getService().getYue(BaseApplication.getUserInfo().phone), new TypeToken<YueList>() {
        }, new HttpCallback<YueList>() {
            @Override
            public void onNext(YueList yueList) {
                // Called in both onNext and onError so the refresh indicator stops whatever the
                // outcome.
                xRecyclerViewUtil.refreshComplete();
                // A null reply, null list or zero items shows the empty message only while
                // isLoading is set; every other case hands the list to the adapter.
                if ((yueList == null || yueList.yues == null  || yueList.yues.size() == 0) && isLoading)
                    showEmpty("快去预订场地吧！！！");
                else {
                    adapter.fillList(yueList.yues);
                    showContent();
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                xRecyclerViewUtil.refreshComplete();
                if (isLoading) showError(e.getMessage());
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
    protected void emptyAction() {
        super.emptyAction();
        // Tapping the empty or error state runs the same request again once the base handler has
        // run.
        getYues();
    }

    @Override
    protected void errorAction() {
        super.errorAction();
        getYues();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_main_yue;
    }

}
