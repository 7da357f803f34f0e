/*
 * Builds two dialogs. showTimeSelectDialog opens a bottom sheet whose date and time pickers start
 * from TimeUtil's static fields and write every change straight back to them. Save turns the
 * result into the custom time and reports view 1; Cancel only closes the sheet. showPrivacyDialog
 * shows a two-button alert and reports the choice as true or false. Both methods check their
 * listener for null before calling it.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syderia.camera.R;
import com.syderia.camera.myinterface.ViewClickListener;

/**
 * 对话框工具类
 */

public class DialogUtil {

    /**
     * Single-result callback. showPrivacyDialog passes true for the confirm button and false for
     * cancel, and ConfirmAddressClickListener passes true after saving an address.
     */
    public interface ClickListener{
        void onResult(boolean isTrue);
    }

    /**
     * 时间选择对话框
     *
     * @param context 上下文对象
     */
    public static void showTimeSelectDialog(Context context, ViewClickListener viewClickListener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_timeselect, null);
        bottomSheetDialog.setContentView(view);

        // Runs before the pickers read mYear, mMonth, mDay, mHourOfDay and mMinute, so the sheet
        // opens on whatever values refresh leaves in those fields.
        TimeUtil.refresh();
        final DatePicker datePicker = view.findViewById(R.id.datePicker);
        final TimePicker timePicker = view.findViewById(R.id.timePicker);

        // monthOfYear is stored as given, so mMonth carries DatePicker's zero-based month both
        // ways; for example, 0 means January.
        datePicker.init(TimeUtil.mYear, TimeUtil.mMonth, TimeUtil.mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Edits land in TimeUtil at once, before Save. Cancel does not restore the earlier
                // values, so a cancelled sheet still leaves the picked date in these fields.
                TimeUtil.mYear = year;
                TimeUtil.mMonth = monthOfYear;
                TimeUtil.mDay = dayOfMonth;
                Log.e("ceshi", "onDateChanged: year = " + year + ", " + monthOfYear + ", " + dayOfMonth);
            }
        });

        // The picker shows hours 0 to 23. onTimeChanged reports hourOfDay in that range, and it is
        // stored unchanged in mHourOfDay.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(TimeUtil.mHourOfDay);
        timePicker.setCurrentMinute(TimeUtil.mMinute);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                TimeUtil.mHourOfDay = hourOfDay;
                TimeUtil.mMinute = minute;
                Log.e("ceshi", "onTimeChanged: hourOfDay = " + hourOfDay + ", " + minute);
            }
        });

        view.findViewById(R.id.cancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(R.id.saveText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom time is set from TimeUtil's date-time string before the listener is
                // notified, so onViewClick(1) runs after the store.
                bottomSheetDialog.dismiss();

                //将用户自定义的日期展示出来
                TimeUtil.setCustomTime(TimeUtil.parseTime(TimeUtil.getDateTimeString()));
                if (viewClickListener!=null){
                    viewClickListener.onViewClick(1);
                }
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * The listener is called before dismiss. The builder leaves the dialog cancelable, so back or
     * an outside tap closes it without either onResult call.
     */
    public static void showPrivacyDialog(final Activity activity,  final ClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("若您不同意本隐私政策，很遗憾我们无法将为您服务");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if(listener!=null) {
                    listener.onResult(true);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if(listener!=null) {
                    listener.onResult(false);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
