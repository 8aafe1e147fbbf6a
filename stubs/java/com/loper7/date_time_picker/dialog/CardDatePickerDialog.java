// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker), which the
// registry does not serve: a dialog built in code with one NumberPicker per displayed field
// (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second). Confirm passes the chosen time in ms
// (default time zone) to the setOnChoose callback and dismisses. Fields not displayed keep the
// default time's value, except minute/second, which become 0. Lunar mode (model 1) is replaced
// by a line showing the chosen date.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final TextView dateLine;

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        builder = b;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = b.context;
        int pad = dp(16);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(ctx);
        title.setText(b.title);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        dateLine = new TextView(ctx);
        dateLine.setGravity(Gravity.CENTER);
        dateLine.setVisibility(b.chooseDateModel == 1 ? View.VISIBLE : View.GONE);
        root.addView(dateLine);

        Calendar start = b.startCalendar();
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER);
        for (int type : b.displayTypes) {
            if (type < 0 || type > 5 || pickers[type] != null) continue;
            NumberPicker p = new NumberPicker(ctx);
            p.setTag(type);
            int value = start.get(FIELDS[type]) + (type == 1 ? 1 : 0);
            int min = type == 0 ? Math.min(1900, value) : type == 1 || type == 2 ? 1 : 0;
            int max = type == 0 ? Math.max(2100, value) : type == 1 ? 12 : type == 2
                    ? start.getActualMaximum(Calendar.DAY_OF_MONTH) : type == 3 ? 23 : 59;
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(value);
            p.setWrapSelectorWheel(type != 0);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
            pickers[type] = p;
            row.addView(p);
            TextView label = new TextView(ctx);
            label.setText(b.labels[type]);
            label.setPadding(dp(2), 0, dp(6), 0);
            row.addView(label);
        }
        root.addView(row);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setGravity(Gravity.END);
        // The cancel button always reads 取消 and only dismisses the dialog. The library's Builder
        // also has setOnCancel(text, listener), which sets this label and a callback; this stub
        // has no such method.
        TextView cancel = button(ctx, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(ctx, b.confirmText);
        confirm.setOnClickListener(v -> {
            long time = getChooseTime();
            if (builder.onChoose != null) {
                builder.onChoose.invoke(time);
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
        refresh();
    }

    /** The time currently chosen, in ms. */
    private long getChooseTime() {
        Calendar cal = builder.startCalendar();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) cal.set(Calendar.YEAR, pickers[0].getValue());
        if (pickers[1] != null) cal.set(Calendar.MONTH, pickers[1].getValue() - 1);
        if (pickers[2] != null) day = pickers[2].getValue();
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (pickers[3] != null) cal.set(Calendar.HOUR_OF_DAY, pickers[3].getValue());
        cal.set(Calendar.MINUTE, pickers[4] != null ? pickers[4].getValue() : 0);
        cal.set(Calendar.SECOND, pickers[5] != null ? pickers[5].getValue() : 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** Keeps the day range in step with year/month and updates the date line. */
    private void refresh() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getChooseTime());
        if (pickers[2] != null) {
            Calendar month = (Calendar) cal.clone();
            month.set(Calendar.DAY_OF_MONTH, 1);
            int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (pickers[2].getValue() > max) pickers[2].setValue(max);
            pickers[2].setMaxValue(max);
        }
        dateLine.setText(String.format(Locale.CHINA, "%d年%d月%d日 %02d时", cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY)));
    }

    private TextView button(Context ctx, String text) {
        TextView v = new TextView(ctx);
        v.setText(text);
        v.setTextSize(15);
        v.setPadding(dp(16), dp(10), dp(16), dp(4));
        return v;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int chooseDateModel;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private long defaultTime;
        private int[] displayTypes = {0, 1, 2, 3, 4, 5};
        private String confirmText = "确定";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** 1 shows a line with the chosen date (the original shows the lunar date there). */
        public Builder setChooseDateModel(int model) {
            this.chooseDateModel = model;
            return this;
        }

        public Builder setLabelText(String year, String month, String day, String hour, String min, String second) {
            this.labels = new String[]{year, month, day, hour, min, second};
            return this;
        }

        /** Start time in ms; 0 means now. */
        public Builder setDefaultTime(long millis) {
            this.defaultTime = millis;
            return this;
        }

        /** Fields to show: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second. */
        public Builder setDisplayType(int... types) {
            if (types != null && types.length > 0) {
                this.displayTypes = types;
            }
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            if (text != null) {
                this.confirmText = text;
            }
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }

        private Calendar startCalendar() {
            Calendar cal = Calendar.getInstance();
            if (defaultTime > 0) {
                cal.setTimeInMillis(defaultTime);
            }
            return cal;
        }
    }
}
