/*
 * Lays one of three state views over a FrameLayout's content. Each state is inflated and added as
 * a child the first time it is shown, then made the only visible state and brought to the front.
 * hide makes all three GONE so the content shows again. showEmpty and showError read their message
 * and listener on every call, so setters take effect at the next show.
 */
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
        // The loading state has no button or message, so it is only inflated once and shown.
        if (loadingView == null) loadingView = addState(R.layout.view_loading);
        show(loadingView);
    }

    public void showEmpty() {
        emptyView = prepare(emptyView, R.layout.view_empty, R.id.buttonEmpty, emptyButtonClickListener,
                emptyMessage, R.string.empty_message);
        show(emptyView);
    }

    public void showError() {
        errorView = prepare(errorView, R.layout.view_error, R.id.buttonError, errorButtonClickListener,
                errorMessage, R.string.error_message);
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

    /** Adds the state view on first use, then gives it the current listener and message. */
    private View prepare(View state, int layoutId, int buttonId, OnClickListener listener, String message, int defaultMessage) {
        if (state == null) state = addState(layoutId);
        // Set on every show, so a listener changed after the first show still applies; a null
        // listener leaves the button doing nothing.
        state.findViewById(buttonId).setOnClickListener(listener);
        ((TextView) state.findViewById(R.id.textViewMessage))
                .setText(message != null ? message : getContext().getString(defaultMessage));
        return state;
    }

    private View addState(int layoutId) {
        // Inflates with attachToRoot false and then calls addView, so the layout's own params are
        // kept and the inflated root is returned rather than this FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void show(View state) {
        for (View view : new View[]{loadingView, emptyView, errorView}) {
            // Touches only states that have been inflated; the null passed by hide matches none of
            // them, so every state becomes GONE.
            if (view != null) view.setVisibility(view == state ? VISIBLE : GONE);
        }
        // In a FrameLayout later children draw on top, so this lifts the state above content views
        // that were added after it.
        if (state != null) state.bringToFront();
    }
}
