/*
 * Base for the app's screens: it sets the shared layout_main frame with a title bar and an
 * EmptyLayout, inflates the subclass layout from getRootLayoutId into that EmptyLayout, and
 * registers the activity with AppManager. Subclasses show the title bar through the setTitle,
 * setTitleLeft and setTitleRight methods. They switch between loading, error, empty and content
 * states through the show methods, and they react to the error and empty buttons by overriding
 * errorAction and emptyAction. Permission results are passed to the BaseConfig default handler.
 */
package com.velvodor.xdty.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.velvodor.xdty.R;
import com.velvodor.xdty.util.AppManager;
import com.velvodor.xdty.util.KeyboardUtils;
import com.velvodor.xdty.widget.EmptyLayout;

/**
 * Activity基类
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseConfig {
    /**
     * Set to true in onResume; nothing shown here sets it back.
     */
    public boolean isCreate;
    /**
     * Set by showLoading and cleared by showContent only; showError and showEmpty leave it
     * unchanged.
     */
    public boolean isLoading;
    protected View contentView;

    protected LinearLayout layoutMain;
    RelativeLayout layoutTitle;
    protected TextView tvTitleLeft;
    protected TextView tvTitleRight;
    protected TextView tvTitleNum;
    protected TextView tvTitle;
    protected EmptyLayout layoutEmpty;

    public static final String INTENT_TITLE = "INTENT_TITLE";
    public static final String INTENT_LEFT = "INTENT_LEFT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the getView calls below, which search this frame.
        this.setContentView(R.layout.layout_main);
        AppManager.getAppManager().addActivity(this);

        layoutMain = getView(R.id.layout_main);
        tvTitleLeft = getView(R.id.tv_title_left);
        tvTitleRight = getView(R.id.tv_title_right);
        tvTitleNum = getView(R.id.tv_title_num);
        tvTitle = getView(R.id.tv_title);
        layoutEmpty = getView(R.id.layout_empty);
        layoutTitle = getView(R.id.layout_title);
        // The title bar stays hidden until setTitle with a non-empty text or one of the
        // setTitleLeft/setTitleRight calls shows it.
        layoutTitle.setVisibility(View.GONE);

        // Inflated against layoutEmpty without attaching, so the root gets layout params for that
        // parent, then added explicitly on the next line.
        contentView = LayoutInflater.from(this).inflate(getRootLayoutId(), layoutEmpty, false);
        layoutEmpty.addView(contentView);

        layoutEmpty.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorAction();
            }
        });

        layoutEmpty.setEmptyButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyAction();
            }
        });

        // Bound last, so subclass @BindView fields can find views inside the already added content
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCreate = true;
    }

    /**
     * A null or empty title leaves the bar's visibility and text as they were.
     */
    public void setTitle(final String title) {
        if (!TextUtils.isEmpty(title)) {
            layoutTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * Each null argument leaves the matching text, start icon or click listener unchanged; the bar
     * is shown in every case.
     */
    public void setTitleLeft(final String left, final Integer drawableIconRes, View.OnClickListener listener) {
        layoutTitle.setVisibility(View.VISIBLE);
        if (left != null) {
            tvTitleLeft.setText(left);
        }
        if (drawableIconRes != null) {
            tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(drawableIconRes, 0, 0, 0);
        }
        if (listener != null) {
            tvTitleLeft.setOnClickListener(listener);
        }
    }

    /**
     * As setTitleLeft, but the icon is drawn at the end of the right text.
     */
    public void setTitleRight(final String right, final Integer drawableIconRes, View.OnClickListener listener) {
        layoutTitle.setVisibility(View.VISIBLE);
        if (right != null) {
            tvTitleRight.setText(right);
        }
        if (drawableIconRes != null) {
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableIconRes, 0);
        }
        if (listener != null) {
            tvTitleRight.setOnClickListener(listener);
        }
    }

    /**
     * Same as the three-argument form without touching the click listener.
     */
    public void setTitleRight(final String right, final Integer drawableIconRes) {
        layoutTitle.setVisibility(View.VISIBLE);
        if (right != null) {
            tvTitleRight.setText(right);
        }
        if (drawableIconRes != null) {
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableIconRes, 0);
        }
    }

    protected void initDefLeft() {
        // INTENT_LEFT carries a string resource id, as put by startActivity(clz, left); the
        // default -1 means no text, only the back icon, and a click finishes the screen.
        int left = getIntent().getIntExtra(INTENT_LEFT, -1);
        setTitleLeft(left == -1 ? null : getString(left),
                R.drawable.icon_back,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    protected void initTitle() {
        // Reads the title from INTENT_TITLE; a missing extra is null and leaves the bar hidden.
        setTitle(getIntent().getStringExtra(INTENT_TITLE));
    }

    public void showError() {
        layoutEmpty.showError();
    }

    public void showError(String message) {
        layoutEmpty.setErrorMessage(message);
        layoutEmpty.showError();
    }

    public void showError(int resId) {
        layoutEmpty.setErrorMessage(getString(resId));
        layoutEmpty.showError();
    }

    /**
     * Called by the EmptyLayout error button; empty here so subclasses opt in.
     */
    protected void errorAction() {

    }

    public void showEmpty() {
        layoutEmpty.showEmpty();
    }

    public void showEmpty(String message) {
        layoutEmpty.setEmptyMessage(message);
        layoutEmpty.showEmpty();
    }

    /**
     * Called by the EmptyLayout empty button; does nothing unless overridden.
     */
    protected void emptyAction() {

    }

    public void showLoading() {
        layoutEmpty.showLoading();
        isLoading = true;
    }

    public void showContent() {
        // Hides the loading, error or empty state so the content view shows.
        layoutEmpty.hide();
        isLoading = false;
    }

    protected abstract int getRootLayoutId();

    protected final <E extends View> E getView(int id) {
        // The type is unchecked, so a wrong target type only fails with ClassCastException where
        // the result is assigned.
        return findViewById(id);
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * The left value must be a string resource id, because initDefLeft passes it to getString.
     */
    protected void startActivity(Class<?> clz, int left) {
        startActivity(new Intent(this, clz)
                .putExtra(INTENT_LEFT, left));
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the window goes away.
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's tracking after the framework teardown.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The shared handler runs before the platform's own dispatch.
        requestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
