/*
 * Shows a pull-to-refresh list of venues (ChangList entries) filtered by a type spinner. initView
 * sets up the type spinner, a city spinner and the XRecyclerView, then starts the first load.
 * Every load goes through getChangs, which shows the loading state, requests getChangs(type) and
 * fills ChangAdapter in onNext. The shared field type carries the spinner choice into each
 * request, so refresh and the base class's empty and error retries all reuse the last selected
 * type. Load-more is switched off, so only one result set is fetched at a time.
 */
package com.velvodor.xdty.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.ChangAdapter;
import com.velvodor.xdty.base.BaseFragment;
import com.velvodor.xdty.entity.ChangList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.DialogUtils;
import com.velvodor.xdty.util.ToastUtils;
import com.velvodor.xdty.util.XRecyclerViewUtil;

import java.util.ArrayList;

public class MainChangFragment extends BaseFragment {
    @BindView(R.id.sp_main_chang_type)
    AppCompatSpinner spMainChangType;
    @BindView(R.id.sp_main_chang_city)
    AppCompatSpinner spMainChangCity;
    @BindView(R.id.xrv_fragment_main_chang)
    XRecyclerView xrvFragmentMainChang;

    private XRecyclerViewUtil xRecyclerViewUtil;
    private ChangAdapter adapter;
    private Dialog loadingDialog;
    /**
     * Type filter sent with every request. It stays empty until a spinner item is picked, and it
     * is set back to empty when the "全部" entry is chosen.
     */
    private String type = "";

    public static MainChangFragment newInstance() {
        MainChangFragment fragment = new MainChangFragment();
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
        setTitle("场地");

        // typeArr and typeAdapter come from the same array resource, so a spinner position indexes
        // the matching string; for example, position 2 selects typeArr[2].
        final String[] typeArr = getResources().getStringArray(R.array.array_chang_type);
        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(mActivity, R.array.array_chang_type, R.layout.item_spinner);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMainChangType.setAdapter(typeAdapter);
        // Each selection reloads the list. Android normally reports the initial selection once
        // after layout, so this can send a request in addition to the one at the end of initView.
        spMainChangType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = typeArr[position];
                if (type.equals("全部")) {
                    type = "";
                }
                getChangs();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // City options come from R.array.array_chang_city and use the same item and dropdown
        // layouts as the type spinner.
        ArrayAdapter<CharSequence> cityAdapter = ArrayAdapter.createFromResource(mActivity, R.array.array_chang_city, R.layout.item_spinner);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMainChangCity.setAdapter(cityAdapter);

        xRecyclerViewUtil = new XRecyclerViewUtil(mActivity, xrvFragmentMainChang);
        xRecyclerViewUtil.setLinearLayoutManager();
        // Only pull-to-refresh is enabled. The request carries no page argument, so each refresh
        // hands the whole result to the adapter.
        xRecyclerViewUtil.setPullRefreshEnabled(true);
        xRecyclerViewUtil.setLoadingMoreEnabled(false);

        adapter = new ChangAdapter(mActivity, 0);
        xRecyclerViewUtil.setAdapter(adapter);

        xRecyclerViewUtil.setOnRefreshListener(new XRecyclerViewUtil.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getChangs();
            }

            @Override
            public void onLoadMore() {

            }
        });

        getChangs();
    }

    /**
     * Loads venues for the current type and sends the outcome to the content view, a toast or the
     * error page. It is called from initView, spinner selection, pull-to-refresh and both retry
     * actions.
     */
    private void getChangs() {
        // 显示加载中
        showLoading();

        // 请求接口
        Api.getApi().apiHttp(this, Api.getService().getChangs(type), new TypeToken<ChangList>() {
        }, new HttpCallback<ChangList>() {
            @Override
            public void onNext(ChangList changList) {
                xrvFragmentMainChang.refreshComplete();

                // A missing or empty list while the loading state is up gives the adapter an empty
                // list and shows a toast. The content view is shown instead of the empty page.
                if ((changList == null ||
                        changList.changs == null ||
                        changList.changs.size() == 0) && isLoading) {
                    // 隐藏加载中
                    showContent();

                    adapter.fillList(new ArrayList<>());

                    ToastUtils.showShortToastSafe("暂无场地");
                } else {
                    // In every other case the received changs are handed to fillList before the
                    // loading state is hidden.
                    adapter.fillList(changList.changs);

                    // 隐藏加载中
                    showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The refresh indicator is stopped even when the loading page is not showing, so a
                // failed pull-to-refresh does not leave the header spinning.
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
        return R.layout.fragment_main_chang;
    }

    @Override
    protected void emptyAction() {
        // Both retry actions re-run getChangs with the last selected type after the base class has
        // done its part.
        super.emptyAction();
        getChangs();
    }

    @Override
    protected void errorAction() {
        super.errorAction();
        getChangs();
    }
}
