/*
 * Builds TimePickerView dialogs for choosing a month and year or a full birthday, each with a
 * custom layout whose buttons are found in the layout callback and wired once build() returns.
 * Apply buttons get the tag "submit" and the picker itself as click listener, while the selection
 * callback given to each builder turns the chosen Date into what the caller receives. The
 * clearView and applyView fields are written in those layout callbacks and read right after
 * build(), so each builder relies on the callback having run during build(); applyView is shared
 * by two builders and overwritten on each call.
 */
package com.prirevik.fd.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.fd.timerpick.TimePickerView;
import com.fd.timerpick.listener.CustomListener;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.manager.FontManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class TimerPickViewUtil implements View.OnClickListener {
    private View clearView;
    private View applyView;
    private View btnConfirm;

    /**
     * Fixed to the US locale so the output does not follow the device locale; shared by every
     * instance.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("MM/yyyy", Locale.US);
    public static DateFormat birthdayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);


    /**
     * month arrives 1-based because showMYTimerPickView adds one to Calendar.MONTH; onClear fires
     * from the clear button before the picker is dismissed.
     */
    public interface OnViewClick {
        void onApply(String result, int year, int momth);

        void onClear();
    }

    public interface OnBirthdayViewClick {
        void onApplyBirthday(String result, int year, int momth, int day);

        void onClear();
    }

    /**
     * Shows only the year and month columns; the chosen Date is formatted with dateFormat and
     * split into year and 1-based month before onApply.
     */
    public TimePickerView showMYTimerPickView(Context context, final OnViewClick onViewClickListener) {
        final TimePickerView timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = dateFormat.format(date);
                L.v("showMYTimerPickView--date:" + date.toString() + "   format:" + time);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;

                onViewClickListener.onApply(time, year, month);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLayoutRes(R.layout.pw_timer_picker_layout, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        clearView = v.findViewById(R.id.btnClear);
                        applyView = v.findViewById(R.id.btnApply);
                    }
                })
                .build();
        // Used without a null check, so pw_timer_picker_layout must contain btnClear.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClickListener.onClear();
                timePickerView.dismiss();
            }
        });
        applyView.setOnClickListener(timePickerView);
        applyView.setTag("submit");
        return timePickerView;
    }

    public TimePickerView showMYTimerPickViewNew(Context context, final View.OnClickListener onListener) {
        // Locals captured by lambdas must be effectively final, so these holders let the layout
        // callback hand back the views it finds.
        AtomicReference<View> applyTivew = new AtomicReference<>();
        AtomicReference<View> cancelTivew = new AtomicReference<>();
        TimePickerView timePickerView;

        //结束时间
        Calendar endDate = Calendar.getInstance();

        //起始时间：今年一月
        Calendar startDate = Calendar.getInstance();
        // Start is January of the current year with the other fields left at now; end is the same
        // moment 40 years later, and the picker opens on the current date.
        int mYear = startDate.get(Calendar.YEAR);
        startDate.set(Calendar.YEAR, mYear);
        startDate.set(Calendar.MONTH, 0);

        endDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) + 40);

        // The chosen Date is stored on the apply view under R.id.picker_date and that view is
        // passed to onListener, so the caller reads the date from the tag and tells apply from
        // cancel by which view arrives.
        timePickerView = new TimePickerView.Builder(context, (date, v) -> {
            //选中事件回调
            if (applyTivew.get() != null) {
                applyTivew.get().setTag(R.id.picker_date, date);
                onListener.onClick(applyTivew.get());
            }
        }).setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLayoutRes(R.layout.pw_timer_picker_layout_new, v -> {
                    cancelTivew.set(v.findViewById(R.id.tv_cancel));
                    applyTivew.set(v.findViewById(R.id.tv_apply_btn));
                })
                .build();

        if (cancelTivew.get() != null) {
            // Cancel dismisses the picker first, then forwards the cancel view to the same
            // listener.
            cancelTivew.get().setOnClickListener(item -> {
                timePickerView.dismiss();
                onListener.onClick(item);
            });

            cancelTivew.get().setOnClickListener(item -> {
                timePickerView.dismiss();
                onListener.onClick(item);
            });
        }

        if (applyTivew.get() != null) {
            // setTag(Object) uses a different slot from the keyed setTag that holds the date, so
            // "submit" does not overwrite the stored Date.
            applyTivew.get().setTag("submit");
            applyTivew.get().setOnClickListener(timePickerView);
        }
        return timePickerView;
    }

    /**
     * Localized month names resolved once when the instance is constructed; index 0 is January.
     */
    private String[] mMonths = new String[]{
            CommonUtil.getString(R.string.app_birthday_month_january),
            CommonUtil.getString(R.string.app_birthday_month_february),
            CommonUtil.getString(R.string.app_birthday_month_march),
            CommonUtil.getString(R.string.app_birthday_month_april),
            CommonUtil.getString(R.string.app_birthday_month_may),
            CommonUtil.getString(R.string.app_birthday_month_june),
            CommonUtil.getString(R.string.app_birthday_month_july),
            CommonUtil.getString(R.string.app_birthday_month_august),
            CommonUtil.getString(R.string.app_birthday_month_september),
            CommonUtil.getString(R.string.app_birthday_month_october),
            CommonUtil.getString(R.string.app_birthday_month_november),
            CommonUtil.getString(R.string.app_birthday_month_december)};

    /**
     * Takes a 1-based month, so 1 maps to mMonths[0]; anything outside 1 to 12, such as 0 or 13,
     * yields "".
     */
    public String getMonthLanguage(int month) {
        month = month - 1;
        return month < mMonths.length && month >= 0 ? mMonths[month] : "";
    }


    /**
     * Shows day, month and year columns with cyclic scrolling, opening on mSelectDate, with a
     * range from 100 years before the current year up to now and mMonths as the month labels.
     */
    public TimePickerView showDMYPickView(Context context, Calendar mSelectDate, final OnBirthdayViewClick onViewClickListener) {
        // The dimension is read in pixels and converted to sp for the content size.
        int textSize = CommonUtil.px2sp((int) CommonUtil.getDimension(R.dimen.px_58));
        TimePickerView timePickerView;

        //当前时间
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        int mYear = startDate.get(Calendar.YEAR);
        startDate.set(mYear - 100, 1, 1);

        timePickerView = new TimePickerView.Builder(context, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // For day 5 of month 3 this gives "5 / ", then the name from getMonthLanguage(3), then
            // " / " and the year.
            String result = day + " / " + getMonthLanguage(month) + " / " + year;
            onViewClickListener.onApplyBirthday(result, year, month, day);
        })
                .setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLayoutRes(R.layout.pw_birth_picker_layout_new, v -> applyView = v.findViewById(R.id.tv_confirm))
                .isCyclic(true)
                .setContentSize(textSize)
                .setDate(mSelectDate)
                .setMonthLabels(mMonths)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(Color.TRANSPARENT)
                .setTypeface(FontManager.get().getTypeface(CommonUtil.getString(R.string.text_font_arialbd)))
                .setShowSeparateLine(false)
                .build();

        // applyView is filled by the layout lambda during build(), so pw_birth_picker_layout_new
        // must contain tv_confirm.
        applyView.setOnClickListener(timePickerView);
        applyView.setTag("submit");
        return timePickerView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClear:
            case R.id.btnApply:
                break;

            case R.id.btn_confirm:
                break;
        }
    }
}
