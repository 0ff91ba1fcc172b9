/*
 * Shows one venue (a Chang passed in the starting Intent) and lets a logged-in user favourite it,
 * call its number and browse similar venues. onCreate reads the Chang, fills the banner, text
 * fields and rating from it, and sets up a recommendation list. It then starts two independent
 * requests. The reply to foot() decides the favourite icon and the starting value of status.
 * like() flips status and sends it, and getByKeyword() fills the list below the details. The
 * contact view calls yue() and then opens the dialer.
 */
package com.velvodor.xdty.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.ChangAdapter;
import com.velvodor.xdty.base.BaseActivity;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.Chang;
import com.velvodor.xdty.entity.ChangList;
import com.velvodor.xdty.net.Api;
import com.velvodor.xdty.net.HttpCallback;
import com.velvodor.xdty.util.ToastUtils;
import com.velvodor.xdty.util.XRecyclerViewUtil;
import com.velvodor.xdty.widget.banner.BannerViewPager;

import java.util.ArrayList;
import java.util.Map;

public class ChangDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller must put a Serializable Chang, because onCreate
     * reads it without a null check.
     */
    public static final String CHANG = "CHANG";

    @BindView(R.id.vp_detail_banner)
    BannerViewPager vpDetailBanner;
    @BindView(R.id.tv_detail_contact)
    TextView tvDetailContact;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_keyword)
    TextView tvDetailKeyword;
    @BindView(R.id.tv_detail_score_str)
    TextView tvDetailScoreStr;
    @BindView(R.id.tv_detail_score)
    TextView tvDetailScore;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_detail_tel)
    TextView tvDetailTel;
    @BindView(R.id.tv_detail_star)
    RatingBar tvDetailStar;
    @BindView(R.id.layout_detail_recommend)
    LinearLayout layoutDetailRecommend;
    @BindView(R.id.xrv_detail)
    XRecyclerView xrvDetail;

    private Chang chang;
    private Dialog dialog;
    private XRecyclerViewUtil xRecyclerViewUtil;
    private ChangAdapter adapter;
    /**
     * Favourite flag: null until foot() gets a non-empty reason, then 1 for liked and 0 for not.
     * like() can only run after that, because the icon that calls it is installed in the same step
     * that sets status.
     */
    private Integer status;

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_chang_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("场地详情");
        initDefLeft();
        chang = (Chang) getIntent().getSerializableExtra(CHANG);
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> captions = new ArrayList<>();
        // The image field is one string split on ", ". For example, "a.jpg, b.jpg" gives two
        // banner pages. Each image gets an empty caption so the two lists stay the same length.
        String[] imgs = chang.imgs.split(", ");
        for (String img : imgs) {
            images.add(img);
            captions.add("");
        }
        vpDetailBanner.setImagePath(images, captions);
        tvDetailName.setText(chang.title);
        tvDetailAddress.setText(chang.address);
        tvDetailKeyword.setText(chang.keyword);
        tvDetailScore.setText(chang.score);
        tvDetailScoreStr.setText(chang.scoreStr);
        tvDetailTel.setText(chang.tel);
        // The score is expected to end in "分". For example, "4.5分" is cut to "4.5" and shown as
        // 4.5 stars. An empty score leaves the rating bar untouched.
        if (!TextUtils.isEmpty(chang.score)) {
            String substring = chang.score.substring(0, chang.score.lastIndexOf("分"));
            tvDetailStar.setRating(Float.valueOf(substring));
        }
        // Only the exact text "很好" is drawn in red. Any other text uses the hint colour.
        tvDetailScoreStr.setTextColor(ContextCompat.getColor(this, chang.scoreStr.equals("很好") ? R.color.red : R.color.main_hint_text));
        xRecyclerViewUtil = new XRecyclerViewUtil(this, xrvDetail);
        xRecyclerViewUtil.setLinearLayoutManager();
        // Pull-to-refresh and load-more are both off, so the recommendation list is filled only
        // once, by getByKeyword().
        xRecyclerViewUtil.setPullRefreshEnabled(false);
        xRecyclerViewUtil.setLoadingMoreEnabled(false);
        adapter = new ChangAdapter(this, 0);
        xRecyclerViewUtil.setAdapter(adapter);
        // foot() sets up the favourite icon from the server's reply, and getByKeyword() fills the
        // recommendations.
        foot();
        getByKeyword();
    }

    /**
     * Sends the user's phone and this venue's id through the service's foot call. Errors and
     * retries are ignored, so a failed reply leaves no icon and status stays null.
     */
    private void foot() {
        Api.getApi().apiHttp(this,
                Api.getService().foot(BaseApplication.getUserInfo().phone, chang.id),
                new TypeToken<Map<String, String>>() {
                }, new HttpCallback<Map<String, String>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onRetry() {

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // isLogin is given null here and in the like handler's reply path. A
                        // visitor who is not logged in never gets the favourite icon, and like()
                        // stays unreachable for them.
                        if (!BaseApplication.isLogin(null)) return;
                        String reason = map.get("reason");
                        if (TextUtils.isEmpty(reason)) return;
                        // Any non-empty reason other than "like" counts as not liked, so it sets 0
                        // and the unlike icon.
                        status = reason.equals("like") ? 1 : 0;
                        setTitleRight(null, reason.equals("like") ? R.drawable.like : R.drawable.unlike,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        like();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the user's phone and venue id through the service's yue call when the contact view is
     * tapped. Every callback is empty, so the reply and any failure are ignored.
     */
    private void yue() {
        Api.getApi().apiHttp(this,
                Api.getService().yue(BaseApplication.getUserInfo().phone, chang.id),
                new TypeToken<Map<String, String>>() {
                }, new HttpCallback<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> map) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onRetry() {

                    }
                });
    }

    /**
     * Flips status before sending it, so a tap on a liked venue sends 0 and a tap on an unliked
     * one sends 1. The error callback flips it back.
     */
    private void like() {
        status = status == 1 ? 0 : 1;
        Api.getApi().apiHttp(this,
                Api.getService().like(BaseApplication.getUserInfo().phone, chang.id, status),
                new TypeToken<Map<String, String>>() {
                }, new HttpCallback<Map<String, String>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The request failed, so the flag goes back to the state the icon shows.
                        status = status == 1 ? 0 : 1;
                    }

                    @Override
                    public void onRetry() {

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // The toast and icon follow the server's reason, not the local status. Any
                        // reason other than "like" shows the unlike icon and "取消收藏". The listener
                        // is installed again so that the next tap toggles once more.
                        String reason = map.get("reason");
                        ToastUtils.showShortToastSafe("like".equals(reason) ? "收藏成功" : "取消收藏");
                        setTitleRight(null, "like".equals(reason) ? R.drawable.like : R.drawable.unlike,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        like();
                                    }
                                });
                    }
                });
    }

    /**
     * Asks for venues that match this venue's type and title, not its keyword field. The results
     * go into the adapter below the details.
     */
    private void getByKeyword() {
        Api.getApi().apiHttp(this,
                Api.getService().getChangByKeyword(chang.type, chang.title),
                new TypeToken<ChangList>() {
                }, new HttpCallback<ChangList>() {
                    @Override
                    public void onNext(ChangList changList) {
                        xrvDetail.refreshComplete();
                        // A null reply, a null list and an empty list all hide the whole
                        // recommendation section instead of showing an empty list.
                        if (changList == null || changList.changs == null || changList.changs.size() == 0) {
                            layoutDetailRecommend.setVisibility(View.GONE);
                            return;
                        }
                        layoutDetailRecommend.setVisibility(View.VISIBLE);
                        adapter.fillList(changList.changs);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        xRecyclerViewUtil.refreshComplete();
                        // An error screen appears only while the base class's isLoading flag is
                        // set. Otherwise the failure is only printed and the section keeps its
                        // current state.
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner. The field is null-checked because unbind() in the binding class sets
        // it to null.
        if (vpDetailBanner != null) vpDetailBanner.stop();
    }
    @OnClick(R.id.tv_detail_contact)
    public void onViewClicked() {
        // A user who is not logged in gets no yue() call and no dialer. The view passes this
        // activity to isLogin.
        if (!BaseApplication.isLogin(this)) return;
        yue();
        //利用Intent打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        String tel = chang.tel;
        // When several numbers are joined by "/", only the first is dialled. For example, "123 /
        // 456" becomes "123". ACTION_DIAL opens the dialer with the number filled in but does not
        // place the call.
        if (chang.tel.contains("/")) {tel = chang.tel.split("/")[0].trim();}
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }
}
