/*
 * Static helpers that build Android dialogs and a bottom popup, each wired to a small callback
 * interface declared at the end of the class. The native variants use AlertDialog.Builder. The
 * custom confirm, date and edit dialogs share one recipe: a Dialog with the confirmDialog style,
 * an inflated layout whose two text views forward clicks to the callback, cancelling switched off,
 * and a width of 80% of the screen. Those custom click handlers never dismiss anything, so each
 * callback receives the dialog or popup and must close it itself. The progress and date factories
 * return an unshown dialog that the caller must show.
 */
package com.velvodor.xdty.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvodor.xdty.R;
import com.velvodor.xdty.adapter.BottomPopupWindowAdapter;
import com.velvodor.xdty.widget.divider.RecycleViewDivider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述: 各种dialog工具类
 */
public class DialogUtils {

    /**
     * 创建加载框
     *
     * @param msg
     * @return
     */
    public static ProgressDialog createProgressDialog(Context context, String msg) {
        // Null or empty msg falls back to a fixed default message. The dialog is not shown yet,
        // and only outside touches are blocked, so the back key can still cancel it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "请稍候..." : msg);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * 下载进度框
     *
     * @param context
     * @param msg
     * @return
     */
    public static ProgressDialog createDownloadDialog(Context context, String msg) {
        // The horizontal style with max 100 means callers pass a percentage to setProgress, e.g.
        // 42 of 100 bytes-percent. Both outside touch and back are disabled, so only code can
        // dismiss it.
        ProgressDialog downloadDialog = new ProgressDialog(context);
        downloadDialog.setMessage(TextUtils.isEmpty(msg) ? "正在下载..." : msg);
        downloadDialog.setIndeterminate(false);
        downloadDialog.setMax(100);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setCancelable(false);
        return downloadDialog;
    }

    /**
     * 原生确认框，返回显示中的dialog
     *
     * @param activity
     * @param msg
     * @param positive
     * @param negative
     * @param onDialogListener
     * @return
     */
    public static AlertDialog showNativeConfirmDialog(
            Context activity,
            String msg,
            String positive,
            String negative,
            OnDialogListener onDialogListener) {
        // The dialog is not cancelable and a button is added only when its label is non-empty.
        // Passing both labels empty therefore leaves a dialog that only code can close.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(TextUtils.isEmpty(msg) ? "" : msg);
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener is optional here. The platform dismisses the AlertDialog after
                    // a button click whether or not a listener runs.
                    if (onDialogListener != null) {
                        onDialogListener.positiveClick(dialog, which);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (onDialogListener != null) {
                        onDialogListener.negativeClick(dialog, which);
                    }
                }
            });
        }
        // show() both displays the dialog and returns it, so the caller gets an already visible
        // dialog.
        return builder.show();
    }

    /**
     * 确认框
     *
     * @param context
     * @param msg
     * @param positive
     * @param negative
     * @param onDialogListener
     */
    public static void showDrawConfirmDialog(
            Context context,
            String msg,
            String positive, String negative,
            final OnDialogListener onDialogListener) {
        // Unlike the native variant, onDialogListener must be non-null, because both click
        // handlers call it directly.
        final Dialog dialog = new Dialog(context, R.style.confirmDialog);
        View view = View.inflate(context, R.layout.dialog_draw_confirm, null);
        TextView tvNegative = view.findViewById(R.id.tv_dialog_negative);
        TextView tvPositive = view.findViewById(R.id.tv_dialog_positive);
        TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
        tvMsg.setText(msg);
        if (!TextUtils.isEmpty(positive)) {
            tvPositive.setText(positive);
        }
        // Null hides the negative button entirely, empty keeps the label from the layout, and any
        // other text replaces it. So passing "" shows a two-button dialog with the default label.
        if (negative == null) {
            tvNegative.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(negative)) {
            tvNegative.setText(negative);
        }
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed values 0 and 1 identify the button. They are not the platform's
                // DialogInterface button constants, so callbacks shared with the native dialog
                // must not compare against those.
                onDialogListener.negativeClick(dialog, 0);
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.positiveClick(dialog, 1);
            }
        });
        dialog.setCancelable(false);
        // For a screen width of 1080 this gives 864 pixels, and the cast truncates any fraction.
        // The height is MATCH_PARENT.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * @param context
     * @param title
     * @param array
     * @param itemClickListener
     * @param onCancel
     */
    public static void showListDialog(Context context,
                                      String title,
                                      String[] array,
                                      DialogInterface.OnClickListener itemClickListener,
                                      DialogInterface.OnClickListener onCancel) {
        // Selecting an item lets the platform dismiss the list, and the cancel button has a fixed
        // label. A null onCancel still closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(array, itemClickListener)
                .setNegativeButton("取消", onCancel)
                .show();
    }

    /**
     * @param context
     * @param title
     * @param arrayId
     * @param itemClickListener
     * @param onCancel
     */
    public static void showListDialog(Context context,
                                      String title,
                                      int arrayId,
                                      DialogInterface.OnClickListener itemClickListener,
                                      DialogInterface.OnClickListener onCancel) {
        // Same as the String[] overload, but the items come from an array resource id.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(arrayId, itemClickListener)
                .setNegativeButton("取消", onCancel)
                .show();
    }

    /**
     * 日期选择器
     */
    public static Dialog createDatePickerDialog(Context context, Date date, final OnDatePickerListener onDatePickerListener) {
        // Returned without being shown, so the caller must call show() and later dismiss it from a
        // callback.
        final Dialog dialog = new Dialog(context, R.style.confirmDialog);
        View view = View.inflate(context, R.layout.dialog_date_picker, null);
        final DatePicker datePicker = view.findViewById(R.id.dp_dialog_date_picker);
        TextView tvNegative = view.findViewById(R.id.tv_dialog_negative);
        TextView tvPositive = view.findViewById(R.id.tv_dialog_positive);
        // A null date leaves the calendar at the current time, so the picker opens on today.
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and DatePicker.init expects the same, so March is passed as
        // 2 unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // No change listener is set. The chosen date is read from the picker only when a button is
        // clicked.
        datePicker.init(year, month, day, null);
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker itself is handed over so the listener can read getYear, getMonth and
                // getDayOfMonth, and it must dismiss the dialog itself.
                onDatePickerListener.negativeClick(dialog, datePicker);
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDatePickerListener.positiveClick(dialog, datePicker);
            }
        });
        dialog.setCancelable(false);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return dialog;
    }

    /**
     * 带编辑框对话框
     *
     * @param context
     * @param msg
     * @param positive
     * @param negative
     * @param hint
     * @param onEditDialogListener
     */
    public static void showEditDialog(
            Context context,
            String msg,
            String positive, String negative, String hint,
            final OnEditDialogListener onEditDialogListener) {
        // Same layout, sizing and null/empty label rules as showDrawConfirmDialog, plus an
        // EditText whose content is forwarded on either button.
        final Dialog dialog = new Dialog(context, R.style.confirmDialog);
        View view = View.inflate(context, R.layout.dialog_draw_edit, null);
        TextView tvNegative = view.findViewById(R.id.tv_dialog_edit_negative);
        TextView tvPositive = view.findViewById(R.id.tv_dialog_edit_positive);
        TextView tvMsg = view.findViewById(R.id.tv_dialog_edit_msg);
        final EditText editText = view.findViewById(R.id.et_dialog_edit);
        tvMsg.setText(msg);
        if (!TextUtils.isEmpty(positive)) {
            tvPositive.setText(positive);
        }
        if (negative == null) {
            tvNegative.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(negative)) {
            tvNegative.setText(negative);
        }
        // An empty or null hint keeps whatever hint the layout defines.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current text is read at click time, so an untouched field yields an empty
                // string rather than null.
                onEditDialogListener.negativeClick(dialog, editText.getText().toString());
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditDialogListener.positiveClick(dialog, editText.getText().toString());
            }
        });
        dialog.setCancelable(false);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * 底部popupwindow
     *
     * @param activity
     * @param data
     */
    public static PopupWindow showBottomPopupWindow(Activity activity, List<String> data, PopupItemClickListener itemClickListener) {
        // An AppCompatActivity without window focus gets null back and nothing is shown, so
        // callers must handle a null return. Other Activity subclasses skip this check.
        if (activity instanceof AppCompatActivity && !activity.hasWindowFocus()) {
            return null;
        }
        View view = View.inflate(activity, R.layout.layout_bottom_popuo_window, null);
        RecyclerView rvBottomPopup = view.findViewById(R.id.rv_bottom_popup_window);
        TextView tvCancel = view.findViewById(R.id.tv_bottom_popup_window_cancel);
        // The popup is focusable and sized to the whole window, so the colored background covers
        // the screen behind the list.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not close the popup itself; the listener receives the window and is
                // expected to dismiss it.
                itemClickListener.onCancel(popWindow);
            }
        });
        // The adapter receives both the window and the listener, so item clicks are reported from
        // inside the adapter.
        BottomPopupWindowAdapter adapter = new BottomPopupWindowAdapter(activity, data, popWindow, itemClickListener);
        rvBottomPopup.setLayoutManager(new LinearLayoutManager(activity));
        rvBottomPopup.setAdapter(adapter);
        rvBottomPopup.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, R.drawable.recycele_divider_span_line));
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        // A background drawable is what lets a PopupWindow react to outside touches and the back
        // key on older platform versions. It also supplies the dimming color here.
        popWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.bottom_popup_window)));
        // Anchored to the decor view at bottom-center with zero offsets, so it appears over the
        // whole activity window.
        popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return popWindow;
    }

    /**
     * Callbacks for the bottom popup. Both receive the window so the implementation decides when
     * to dismiss it.
     */
    public interface PopupItemClickListener {
        void onItemClick(PopupWindow popupWindow, int position, String item);

        void onCancel(PopupWindow popupWindow);
    }

    /**
     * 日期选择器回调
     */
    public interface OnDatePickerListener {
        /**
         * The positive and negative callbacks receive the same picker, so either can read the
         * selected date.
         */
        void positiveClick(DialogInterface dialog, DatePicker datePicker);

        void negativeClick(DialogInterface dialog, DatePicker datePicker);
    }

    /**
     * For the native dialog, which is the platform's button constant. For showDrawConfirmDialog,
     * it is 1 for positive and 0 for negative.
     */
    public interface OnDialogListener {
        void positiveClick(DialogInterface dialog, int which);

        void negativeClick(DialogInterface dialog, int which);
    }

    public interface OnEditDialogListener {
        /**
         * The text is the EditText content at click time and may be empty.
         */
        void positiveClick(DialogInterface dialog, String text);

        void negativeClick(DialogInterface dialog, String text);
    }

    public interface PresPhotoItemClickListener {
        /**
         * The callback receives the dialog and the index of the clicked entry.
         */
        void onItemClick(final Dialog dialog, int which);
    }

    public interface PresInputItemClickListener {
        /**
         * It has the same shape as PresPhotoItemClickListener: a dialog and the index of the
         * clicked entry.
         */
        void onItemClick(final Dialog dialog, int which);
    }

    public interface AddressClickListener {
        /**
         * Both callbacks are keyed by the address id string passed in.
         */
        void delClick(String addressId);

        void confirmClick(String addressId);
    }
}
