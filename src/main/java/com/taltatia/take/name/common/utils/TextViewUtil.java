/*
 * Applies relative text size, foreground color and click handling to every occurrence of chosen
 * substrings in a TextView's text. The i-th entry of the xiao, color and clickableSpans arrays
 * styles the i-th substring in str_indx. A null or shorter array simply leaves that style off for
 * later substrings. The spans are built on a SpannableStringBuilder and set on the view once at
 * the end.
 */
package com.taltatia.take.name.common.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

public class TextViewUtil {

    /**
     * 给textView设置指点的字体大小/颜色/字体点击
     *
     * @param str      设置全部的标题文字
     * @param str_indx 要设置的字符串 如果不改变大小或颜色 就传null
     * @param xiao     对应字符串的相对字体大小
     * @param color    对应字符串的字体颜色
     */
    public static void setTextViewFormatString(TextView textView, String str, String[] str_indx, int[] color, float[] xiao, ClickableSpan[] clickableSpans) {
        // An empty str means the view's current text is styled instead of replaced.
        if (TextUtils.isEmpty(str)) {
            str = textView.getText().toString();
        } else {
            textView.setText(str);
        }
        if (str_indx == null || str_indx.length == 0) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        int length;
        int start;
        int count = 0;
        for (String s : str_indx) {
            length = s.length();
            start = str.indexOf(s);

            // A ClickableSpan only receives taps when the view uses LinkMovementMethod.
            if (clickableSpans != null && count < clickableSpans.length) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // An empty string matches everywhere and styles nothing, so it is skipped.
            while (start >= 0 && length > 0) {
                int end = start + length;
                if (xiao != null && count < xiao.length) {
                    style.setSpan(new RelativeSizeSpan(xiao[count]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (color != null && count < color.length) {
                    style.setSpan(new ForegroundColorSpan(color[count]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (clickableSpans != null && count < clickableSpans.length) {
                    style.setSpan(clickableSpans[count], start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Resuming the search at end styles each non-overlapping occurrence, e.g. "ab" in
                // "ababab" covers 0–2, 2–4 and 4–6.
                start = str.indexOf(s, end);
            }
            count++;
        }
        textView.setText(style);
    }

}
