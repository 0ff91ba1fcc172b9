/*
 * Shows a static about screen: it inflates its layout, sets the title to "关于我们" and installs the
 * default left title button.
 */
package com.velvodor.xdty.activity;

import android.os.Bundle;

import com.velvodor.xdty.R;
import com.velvodor.xdty.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getRootLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        initDefLeft();
    }

}
