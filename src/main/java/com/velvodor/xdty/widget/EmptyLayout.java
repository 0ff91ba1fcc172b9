package com.velvodor.xdty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvodor.xdty.R;

/**
 * Holds a screen's content and shows a loading, empty or error state over it; the empty and error
 * states have a button that calls their listener.
 */
public class EmptyLayout extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private String emptyMessage;
    private String errorMessage;
    private OnClickListener emptyButtonClickListener;
    private OnClickListener errorButtonClickListener;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) loadingView = addState(R.layout.view_loading);
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) emptyView = addState(R.layout.view_empty);
        emptyView.findViewById(R.id.buttonEmpty).setOnClickListener(emptyButtonClickListener);
        ((TextView) emptyView.findViewById(R.id.textViewMessage))
                .setText(emptyMessage != null ? emptyMessage : getContext().getString(R.string.empty_message));
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) errorView = addState(R.layout.view_error);
        errorView.findViewById(R.id.buttonError).setOnClickListener(errorButtonClickListener);
        ((TextView) errorView.findViewById(R.id.textViewMessage))
                .setText(errorMessage != null ? errorMessage : getContext().getString(R.string.error_message));
        show(errorView);
    }

    public void hide() {
        show(null);
    }

    public void setEmptyMessage(String message) {
        emptyMessage = message;
    }

    public void setErrorMessage(String message) {
        errorMessage = message;
    }

    public void setEmptyButtonClickListener(OnClickListener listener) {
        emptyButtonClickListener = listener;
    }

    public void setErrorButtonClickListener(OnClickListener listener) {
        errorButtonClickListener = listener;
    }

    private View addState(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void show(View state) {
        for (View view : new View[]{loadingView, emptyView, errorView}) {
            if (view != null) view.setVisibility(view == state ? VISIBLE : GONE);
        }
        if (state != null) state.bringToFront();
    }
}
