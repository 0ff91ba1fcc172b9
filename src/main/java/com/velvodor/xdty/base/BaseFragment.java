/*
 * Builds a shared fragment shell: onCreateView inflates a common main layout with a hidden title
 * bar and an EmptyLayout container, then inflates the subclass layout from getRootLayoutId into
 * that container before binding views and calling initView. Subclasses switch between the loading,
 * empty, error and content states through the show methods, which forward to the EmptyLayout and
 * keep isLoading in step. The title setters reveal the bar on first use. The host activity
 * captured in onAttach is reused for inflation, for starting activities and for passing permission
 * results to BaseConfig.
 */
package com.velvodor.xdty.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velvodor.xdty.R;
import com.velvodor.xdty.widget.EmptyLayout;

public abstract class BaseFragment extends RxFragment implements BaseConfig {

    protected EmptyLayout layoutEmpty;

    protected LinearLayout layoutMain;
    protected RelativeLayout layoutTitle;
    protected TextView tvTitleLeft;
    protected TextView tvTitleRight;
    protected TextView tvTitle;
    /**
     * Set true by showLoading and false by showContent; showError and showEmpty leave it as it
     * was.
     */
    public boolean isLoading;
    protected Activity mActivity;
    /**
     * Extra key under which startActivity(Class, int) passes its int argument.
     */
    public static final String INTENT_LEFT = "INTENT_LEFT";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host context is not an Activity; mActivity is set here, before
        // onCreateView uses it to inflate the content.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View layoutMainView = inflater.inflate(R.layout.layout_main, container, false);

        layoutMain = getView(layoutMainView, R.id.layout_main);
        tvTitleLeft = getView(layoutMainView, R.id.tv_title_left);
        tvTitleRight = getView(layoutMainView, R.id.tv_title_right);
        tvTitle = getView(layoutMainView, R.id.tv_title);

        layoutEmpty = getView(layoutMainView, R.id.layout_empty);

        layoutTitle = getView(layoutMainView, R.id.layout_title);
        // The title bar starts hidden and only appears once setTitle, setTitleLeft or
        // setTitleRight runs.
        layoutTitle.setVisibility(View.GONE);

        // The subclass content is hosted inside the empty/error/loading container
        View layoutContentView = LayoutInflater.from(mActivity).inflate(getRootLayoutId(), layoutEmpty, false);
        // The content was inflated with attachToRoot false, so it took layoutEmpty's layout params
        // but is only attached by this call.
        layoutEmpty.addView(layoutContentView);

        layoutEmpty.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorAction();
            }
        });

        layoutEmpty.setEmptyButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyAction();
            }
        });

        // Binding against the whole shell lets ButterKnife find ids in both the shell and the
        // subclass content, and it runs before initView so bound fields are ready there.
        ButterKnife.bind(this, layoutMainView);

        // initView receives the shell root, not the subclass content view.
        initView(layoutMainView, savedInstanceState);

        return layoutMainView;

    }

    /**
     * Layout resource that is inflated into layoutEmpty as this fragment's own content.
     */
    protected abstract int getRootLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Runs when the empty-state button in layoutEmpty is clicked; the default does nothing.
     */
    protected void emptyAction() {
    }

    /**
     * Runs when the error-state button in layoutEmpty is clicked; the default does nothing.
     */
    protected void errorAction() {
    }


    public void setTitle(String title) {
        layoutTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * A null title, drawable or listener leaves that part of tvTitleLeft unchanged; the drawable
     * goes in the end slot, to the right of the text.
     */
    public void setTitleLeft(String title, Integer drawable, View.OnClickListener listener) {

        layoutTitle.setVisibility(View.VISIBLE);

        if (title != null) tvTitleLeft.setText(title);
        if (drawable != null)
            tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
        if (listener != null) tvTitleLeft.setOnClickListener(listener);


    }

    public void setTitleRight(String title, Integer drawable, View.OnClickListener listener) {
        layoutTitle.setVisibility(View.VISIBLE);

        if (title != null) tvTitleRight.setText(title);
        // Unlike setTitleLeft, the drawable goes in the start slot, to the left of the text.
        if (drawable != null)
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        if (listener != null) tvTitleRight.setOnClickListener(listener);


    }

    public void showError() {
        layoutEmpty.showError();
    }

    public void showError(String message) {
        // The message is set before the state switches to error.
        layoutEmpty.setErrorMessage(message);
        layoutEmpty.showError();
    }

    public void showError(int resId) {
        // getString resolves the resource through the fragment, which must be attached to a
        // context.
        layoutEmpty.setErrorMessage(getString(resId));
        layoutEmpty.showError();
    }

    public void showEmpty() {
        layoutEmpty.showEmpty();
    }

    public void showEmpty(String message) {
        layoutEmpty.setEmptyMessage(message);
        layoutEmpty.showEmpty();
    }

    public void showLoading() {
        layoutEmpty.showLoading();
        isLoading = true;
    }

    public void showContent() {
        layoutEmpty.hide();
        isLoading = false;
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast; a
     * missing id gives null, and a wrong type fails at the assignment.
     */
    protected final <E extends View> E getView(View parentView, int id) {
        return parentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void startActivity(@Nullable Class<?> clz) {
        // mActivity serves as the Intent's context.
        startActivity(new Intent(mActivity, clz));
    }

    protected void startActivity(@Nullable Class<?> clz, int left) {
        startActivity(new Intent(mActivity, clz).putExtra(INTENT_LEFT, left));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        // BaseConfig's handler gets the host activity and the results before the framework's
        // default handling runs.
        requestPermissionsResult(mActivity, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
