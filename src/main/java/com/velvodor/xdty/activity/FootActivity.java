/*
 * Shows the logged-in user's visit history as a two-column grid with pull-to-refresh. getFoot()
 * puts up the loading state, asks the server for the list by the user's phone, and then shows the
 * empty, content or error state. The first load happens in onCreate. Later loads come from
 * pull-to-refresh and from the retry actions on the empty and error screens.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.FootGridAdapter;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.Foot;
import com.velvodor.xdty.entity.MeList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.XRecyclerViewUtil;

public class FootActivity extends BaseActivity {

    @BindView(R.id.xrv_foot)
    XRecyclerView xrvFoot;

    private Dialog dialog;
    private XRecyclerViewUtil xRecyclerViewUtil;
    private FootGridAdapter adapter;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_foot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的足迹");
        initDefLeft();
        xRecyclerViewUtil = new XRecyclerViewUtil(this, xrvFoot);
        // Two columns per row, with the default item spacing added below. Load-more is off, so one
        // request returns the whole list.
        xRecyclerViewUtil.setGridLayoutManager(2);
        xRecyclerViewUtil.setPullRefreshEnabled(true);
        xRecyclerViewUtil.setLoadingMoreEnabled(false);
        xRecyclerViewUtil.addDefItemDecoration();
        adapter = new FootGridAdapter(this);
        xRecyclerViewUtil.setAdapter(adapter);
        xRecyclerViewUtil.setOnRefreshListener(new XRecyclerViewUtil.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFoot();
            }

            @Override
            public void onLoadMore() {

            }
        });
        getFoot();
    }

    /**
     * Each call first shows the loading state, which the reply or error then replaces.
     */
    private void getFoot() {
        showLoading();
        Api.getApi().apiHttp(this,
                Api.getService().getFoot(BaseApplication.getUserInfo().phone),
                new TypeToken<MeList<Foot>>() {
                }, new HttpCallback<MeList<Foot>>() {
                    @Override
                    public void onNext(MeList<Foot> meList) {
                        // Ends any pull-to-refresh animation before the result is shown, for both
                        // empty and filled replies.
                        xRecyclerViewUtil.refreshComplete();
                        // The empty screen is chosen only when the reply has no items and the base
                        // class's isLoading flag is set. Any other reply goes to the adapter and
                        // the content view.
                        if ((meList == null || meList.list == null || meList.list.size() == 0) && isLoading) {
                            showEmpty("还没您你足迹哦，快到处逛逛吧！");
                        } else {
                            adapter.fillList(meList.list);
                            showContent();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        xRecyclerViewUtil.refreshComplete();
                        // Errors show the error screen only under the same isLoading flag.
                        // Otherwise they are only printed.
                        if (isLoading) {
                            showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onRetry() {

                    }
                });
    }

    @Override
    protected void emptyAction() {
        super.emptyAction();
        getFoot();
    }

    @Override
    protected void errorAction() {
        super.errorAction();
        getFoot();
    }
}
