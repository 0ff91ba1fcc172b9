package com.velvodor.xdty.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The account field of the login screen.
 */
public class CtrlEditText extends AppCompatEditText {

    public CtrlEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
