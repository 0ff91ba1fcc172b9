/*
 * Shows a web page in a WebView that is created in code and appended to the bound container. The
 * URL is webUrl if a subclass set it, otherwise the WEB_URL intent extra. A chrome client drives
 * the progress bar, and Back walks the page history before closing. addJavascriptInterface is a
 * hook that runs before the first load. onDestroy blanks, detaches and destroys the view.
 */
package com.velvodor.xdty.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.pb_web_view)
    ProgressBar pbWebView;
    @BindView(R.id.activity_web_view)
    LinearLayout activityWebView;
    /**
     * If already set when onCreate runs, the WEB_URL extra is not read.
     */
    protected String webUrl;
    /**
     * Not bound from the layout; onCreate creates it and onDestroy clears it.
     */
    WebView wvWebView;

    /**
     * Intent extra key for the page address.
     */
    public static final String WEB_URL = "WEB_URL";

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_web_view;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The title's back icon behaves the same as onBackPressed.
        setTitleLeft(null, R.drawable.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvWebView.canGoBack()) {
                    wvWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        LinearLayout.LayoutParams webParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Built with the application context rather than the activity.
        wvWebView = new WebView(getApplicationContext());
        wvWebView.setLayoutParams(webParam);
        activityWebView.addView(wvWebView);

        if (webUrl == null) {
            webUrl = getIntent().getStringExtra(WEB_URL);
        }

        if (TextUtils.isEmpty(webUrl)) {
            finish();
        }

        WebSettings settings = wvWebView.getSettings();
        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSaveFormData(false);


        // A plain WebViewClient makes links open inside this view.
        wvWebView.setWebViewClient(new WebViewClient());
        wvWebView.setWebChromeClient(new WebChromeClient() {
            //设置加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Skips progress updates once the binding has cleared pbWebView.
                if (pbWebView != null) {
                    // At 100 the bar hides. Any lower value, such as 40, makes it visible again
                    // and sets it to that value, so a new page load re-shows it.
                    if (newProgress == 100) {
                        pbWebView.setVisibility(View.GONE);
                    } else {
                        if (pbWebView.getVisibility() == View.GONE) {
                            pbWebView.setVisibility(View.VISIBLE);
                        }
                        pbWebView.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        // Called before loadUrl so that any interfaces a subclass adds exist when the page's
        // scripts run.
        addJavascriptInterface();
        wvWebView.loadUrl(webUrl);
    }

    @Override
    public void onBackPressed() {
        if (wvWebView.canGoBack()) {
            wvWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Empty by default; subclasses override it to register JavaScript interfaces on wvWebView.
     */
    protected void addJavascriptInterface() {
    }


    @Override
    protected void onDestroy() {
        if (wvWebView != null) {
            // The view is blanked and its history cleared, then it is removed from its parent,
            // before destroy is called.
            wvWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvWebView.clearHistory();
            ((ViewGroup) wvWebView.getParent()).removeView(wvWebView);
            wvWebView.destroy();
            wvWebView = null;
        }
        super.onDestroy();
    }
}
