// Stand-in for the picker library's com.fd.timerpick.TimePickerView (Android-PickerView 3.x style): date wheels in a bottom sheet over the activity.
package com.fd.timerpick;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fd.timerpick.adapter.WheelAdapter;
import com.fd.timerpick.lib.WheelView;
import com.fd.timerpick.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    /** wheel id names in a custom layout, in the order of the type flags */
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final Context context;
    private final FrameLayout overlay;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    private TimePickerView(Builder b) {
        builder = b;
        context = b.context;
        // With no range set, years run from 100 years before to 100 years after the current year;
        // the library's picker defaults to 1900 through 2100.
        start = b.startDate != null ? (Calendar) b.startDate.clone() : yearStart(Calendar.getInstance().get(Calendar.YEAR) - 100);
        end = b.endDate != null ? (Calendar) b.endDate.clone() : yearEnd(Calendar.getInstance().get(Calendar.YEAR) + 100);

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View content = b.layoutRes != 0
                ? LayoutInflater.from(context).inflate(b.layoutRes, overlay, false)
                : new LinearLayout(context);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, lp);
        findOrCreateWheels(content);
        if (b.customListener != null) {
            b.customListener.customLayout(content);
        }
        Calendar date = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        setTime(date);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    /** Uses the layout's wheels (ids year, month, day, hour, min, second); missing ones are made in "timepicker" or the root. */
    private void findOrCreateWheels(View content) {
        String pkg = builder.layoutRes != 0 ? context.getResources().getResourcePackageName(builder.layoutRes) : context.getPackageName();
        ViewGroup holder = null;
        int holderId = context.getResources().getIdentifier("timepicker", "id", pkg);
        if (holderId != 0) holder = content.findViewById(holderId);
        // Wheels missing from a custom layout are created here; the library's picker looks up all
        // six ids in the layout and adds no wheels of its own.
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", pkg);
            View found = id == 0 ? null : content.findViewById(id);
            if (found instanceof WheelView) {
                wheels[i] = (WheelView) found;
            } else if (builder.type[i]) {
                if (holder == null) {
                    LinearLayout row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    if (content instanceof ViewGroup) {
                        ((ViewGroup) content).addView(row, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    holder = row;
                }
                wheels[i] = new WheelView(context);
                holder.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            if (wheels[i] != null) {
                WheelView w = wheels[i];
                w.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
                w.setCyclic(builder.cyclic);
                if (builder.contentSize > 0) w.setTextSize(builder.contentSize);
                if (builder.lineSpacingMultiplier > 0) w.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
                if (builder.dividerColor != null) w.setDividerColor(builder.dividerColor);
                if (builder.typeface != null) w.setTypeface(builder.typeface);
                w.setShowSeparatLine(builder.showSeparateLine);
                final int field = i;
                w.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (field < 2) {
                            setTime(getSelected());
                        }
                    }
                });
            }
        }
    }

    /** Numbers from..to shown as is, or month labels for months. */
    private static class RangeAdapter extends WheelAdapter<String> {
        private final int from, to;
        private final String[] labels;

        RangeAdapter(int from, int to, String[] labels) {
            this.from = from;
            this.to = to;
            this.labels = labels;
        }

        int valueAt(int index) { return from + index; }

        @Override public int getItemsCount() { return Math.max(0, to - from + 1); }

        @Override public String getItem(int index) {
            int value = from + index;
            if (labels != null && value >= 1 && value <= labels.length) return labels[value - 1];
            return value < 10 ? "0" + value : String.valueOf(value);
        }

        @Override public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) if (getItem(i).equals(o)) return i;
            return -1;
        }
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /** Sets the wheels (and their ranges) to show {@code date}, kept inside the range. */
    private void setTime(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        int year = c.get(Calendar.YEAR);
        int sy = start.get(Calendar.YEAR), ey = end.get(Calendar.YEAR);
        int minMonth = year == sy ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == ey ? end.get(Calendar.MONTH) + 1 : 12;
        int month = clamp(c.get(Calendar.MONTH) + 1, minMonth, maxMonth);
        int monthDays = new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == sy && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == ey && month == end.get(Calendar.MONTH) + 1 ? Math.min(monthDays, end.get(Calendar.DAY_OF_MONTH)) : monthDays;
        int day = clamp(c.get(Calendar.DAY_OF_MONTH), minDay, maxDay);
        int[][] ranges = {{sy, ey, year}, {minMonth, maxMonth, month}, {minDay, maxDay, day},
                {0, 23, c.get(Calendar.HOUR_OF_DAY)}, {0, 59, c.get(Calendar.MINUTE)}, {0, 59, c.get(Calendar.SECOND)}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int from = ranges[i][0];
            RangeAdapter adapter = i == 0 ? new YearAdapter(from, ranges[i][1])
                    : new RangeAdapter(from, ranges[i][1], i == 1 ? builder.monthLabels : null);
            wheels[i].setAdapter(adapter);
            wheels[i].setCurrentItem(ranges[i][2] - from);
        }
    }

    private static final class YearAdapter extends RangeAdapter {
        YearAdapter(int from, int to) { super(from, to, null); }

        @Override public String getItem(int index) { return String.valueOf(valueAt(index)); }
    }

    private int selectedValue(int field, int fallback) {
        WheelView w = wheels[field];
        if (w == null || !(w.getAdapter() instanceof RangeAdapter) || w.getAdapter().getItemsCount() == 0) return fallback;
        int count = w.getAdapter().getItemsCount();
        int index = ((w.getCurrentItem() % count) + count) % count;
        return ((RangeAdapter) w.getAdapter()).valueAt(index);
    }

    private Calendar getSelected() {
        Calendar base = builder.date != null ? builder.date : Calendar.getInstance();
        int year = selectedValue(0, base.get(Calendar.YEAR));
        int month = selectedValue(1, base.get(Calendar.MONTH) + 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int day = Math.min(selectedValue(2, base.get(Calendar.DAY_OF_MONTH)), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(year, month - 1, day, selectedValue(3, 0), selectedValue(4, 0), selectedValue(5, 0));
        return c;
    }

    // ---------------------------------------------------------------- showing

    private ViewGroup decorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (ViewGroup) ((Activity) c).getWindow().getDecorView() : null;
    }

    /**
     * Adds the overlay to the activity's decor view at once, without the slide-in animation of the
     * library's picker.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = decorView();
        if (decor != null) {
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    /**
     * Removes the overlay at once, without the slide-out animation of the library's picker.
     */
    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** A view tagged "submit" reports the chosen date; "cancel" only closes. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (TAG_SUBMIT.equals(tag) && builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(getSelected().getTime(), v);
        }
        if (TAG_SUBMIT.equals(tag) || TAG_CANCEL.equals(tag)) {
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private int layoutRes;
        private CustomListener customListener;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private boolean cyclic;
        private int contentSize;
        private String[] monthLabels;
        private float lineSpacingMultiplier;
        private Integer dividerColor;
        private Typeface typeface;
        private boolean showSeparateLine = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** year, month, day, hour, minute, second: which wheels show */
        public Builder setType(boolean[] type) { this.type = type; return this; }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

        /** wheel text size in sp */
        public Builder setContentSize(int size) { this.contentSize = size; return this; }

        public Builder setMonthLabels(String[] labels) { this.monthLabels = labels; return this; }

        public Builder setLineSpacingMultiplier(float multiplier) { this.lineSpacingMultiplier = multiplier; return this; }

        public Builder setDividerColor(int color) { this.dividerColor = color; return this; }

        public Builder setTypeface(Typeface typeface) { this.typeface = typeface; return this; }

        public Builder setShowSeparateLine(boolean show) { this.showSeparateLine = show; return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
