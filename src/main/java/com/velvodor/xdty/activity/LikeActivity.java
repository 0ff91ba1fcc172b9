/*
 * Shows the logged-in user's favourite venues as a vertical list with pull-to-refresh. getLike()
 * puts up the loading state, asks the server by the user's phone, and then shows the empty,
 * content or error state. The request runs from onResume rather than onCreate. Because onResume
 * follows onCreate, the first load happens there too, and returning to this screen reloads the
 * list.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.LikeAdapter;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.Like;
import com.velvodor.xdty.entity.MeList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.XRecyclerViewUtil;

public class LikeActivity extends BaseActivity {

    @BindView(R.id.xrv_like)
    XRecyclerView xrvLike;

    private Dialog dialog;
    private XRecyclerViewUtil xRecyclerViewUtil;
    private LikeAdapter adapter;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的收藏");
        initDefLeft();
        xRecyclerViewUtil = new XRecyclerViewUtil(this, xrvLike);
        xRecyclerViewUtil.setLinearLayoutManager();
        // Pull-to-refresh triggers getLike(). Load-more is off, so the server returns all
        // favourites at once.
        xRecyclerViewUtil.setPullRefreshEnabled(true);
        xRecyclerViewUtil.setLoadingMoreEnabled(false);
        adapter = new LikeAdapter(this);
        xRecyclerViewUtil.setAdapter(adapter);
        xRecyclerViewUtil.setOnRefreshListener(new XRecyclerViewUtil.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLike();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLike();
    }

    /**
     * Each call shows the loading state first, and the reply or error then replaces it.
     */
    private void getLike() {
        showLoading();
        Api.getApi().apiHttp(this,
                Api.getService().getLike(BaseApplication.getUserInfo().phone),
                new TypeToken<MeList<Like>>() {
                }, new HttpCallback<MeList<Like>>() {
                    @Override
                    public void onNext(MeList<Like> meList) {
                        xRecyclerViewUtil.refreshComplete();
                        // The empty screen is used only for a reply with no items while the base
                        // class's isLoading flag is set. Other replies fill the adapter and show
                        // the content.
                        if ((meList == null || meList.list == null || meList.list.size() == 0) && isLoading) {
                            showEmpty("还没收藏任何宝藏地点，快去逛逛吧！");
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
                        // An error screen appears only under the same isLoading flag. Unlike the
                        // visit history screen, no retry action is overridden here.
                        if (isLoading) {
                            showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onRetry() {

                    }
                });
    }

}
