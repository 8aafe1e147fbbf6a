/*
 * Draws text as vertical columns: onMeasure splits the text into columns that fit the available
 * height and sizes the view from the column count and the longest column, and onDraw paints each
 * column from the stored split, with the first column at the right edge. The columns list is the
 * state the two share, so a text change needs a fresh measure pass before drawing.
 */
package com.taltatia.take.name.common.custom.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.taltatia.take.name.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖排文字：每列从上到下，列从右到左。'\n' 另起一列，列高超过 ver_max_height 时换列。
 */
public class VerticalText extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private float lineSpace;     //列间距
    private int maxHeight;       //列最大高度，0 不限
    /**
     * Written only by splitColumns during onMeasure and read by onDraw; an empty entry is a blank
     * paragraph that still takes a column slot.
     */
    private final List<String> columns = new ArrayList<>();

    public VerticalText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalText);
        paint.setColor(a.getColor(R.styleable.VerticalText_ver_color, Color.BLACK));
        lineSpace = a.getDimension(R.styleable.VerticalText_ver_line_space, 0);
        maxHeight = a.getDimensionPixelSize(R.styleable.VerticalText_ver_max_height, 0);
        float def = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(a.getDimension(R.styleable.VerticalText_ver_size, def));
        // ver_style is a Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic.
        paint.setTypeface(Typeface.defaultFromStyle(a.getInt(R.styleable.VerticalText_ver_style, Typeface.NORMAL)));
        text = a.getString(R.styleable.VerticalText_ver_text);
        a.recycle();
    }

    public void setText(String text) {
        this.text = text;
        // requestLayout makes onMeasure re-split the columns; invalidate alone would redraw the
        // old split.
        requestLayout();
        invalidate();
    }

    /**
     * Every cell is as wide as one full-width glyph; onDraw centres narrower characters inside
     * that width.
     */
    private float charWidth() {
        return paint.measureText("中");
    }

    private float charHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Splits the text into columns of at most limit pixels high (limit <= 0 means no limit).
     */
    private void splitColumns(int limit) {
        columns.clear();
        if (TextUtils.isEmpty(text)) return;
        // For example, a 100px limit with 24px characters gives 4 per column; a limit below one
        // character height still gives 1, so the loop advances.
        int perColumn = limit > 0 ? Math.max(1, (int) (limit / charHeight())) : Integer.MAX_VALUE;
        // The -1 limit keeps trailing empty strings, so text ending in a newline adds a blank
        // final column.
        for (String para : text.split("\n", -1)) {
            if (para.length() == 0) {
                columns.add("");
                continue;
            }
            for (int i = 0; i < para.length(); i += perColumn) {
                columns.add(para.substring(i, Math.min(para.length(), i + perColumn)));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padV = getPaddingTop() + getPaddingBottom();
        int limit = maxHeight > 0 ? maxHeight - padV : 0;
        // Without ver_max_height, a bounded parent height still wraps the columns.
        if (limit <= 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            limit = MeasureSpec.getSize(heightMeasureSpec) - padV;
        }
        splitColumns(limit);
        int rows = 0;
        for (String c : columns) rows = Math.max(rows, c.length());
        int n = columns.size();
        // Spacing sits only between columns: 3 columns of 20px with 5px spacing give 70px.
        float w = n == 0 ? 0 : n * charWidth() + (n - 1) * lineSpace;
        float h = rows * charHeight();
        int width = (int) Math.ceil(w) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(h) + padV;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = charWidth();
        float ch = charHeight();
        float ascent = paint.getFontMetrics().ascent;
        // First column on the right, following columns to its left.
        float right = getWidth() - getPaddingRight();
        for (int i = 0; i < columns.size(); i++) {
            String col = columns.get(i);
            // With right 200, cw 20 and lineSpace 5, column 0 is centred at 190 and column 1 at
            // 165.
            float center = right - i * (cw + lineSpace) - cw / 2;
            for (int j = 0; j < col.length(); j++) {
                String s = String.valueOf(col.charAt(j));
                float x = center - paint.measureText(s) / 2;
                // Subtracting the negative ascent puts the top of the glyph at the top of cell j.
                float y = getPaddingTop() + j * ch - ascent;
                canvas.drawText(s, x, y, paint);
            }
        }
    }
}
