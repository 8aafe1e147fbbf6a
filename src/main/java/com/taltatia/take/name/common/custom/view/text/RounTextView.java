/*
 * Text view whose background is a GradientDrawable built from a fill color, a corner radius and an
 * optional border. It can also draw a horizontal line through or under its text. The constructor
 * reads these values from XML attributes and builds the background once. Each setter stores one
 * value and rebuilds the background through setBkBd, while onDraw reads the line fields on every
 * pass.
 */
package com.taltatia.take.name.common.custom.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.taltatia.take.name.R;

public class RounTextView extends HackyTextView {

    float round;
    int color;

    int bdColor;
    float bdWidth;
    int textCenterLine;
    float textLineWidth;
    float textLineSpace;

    public RounTextView(Context context) {
        super(context, null);
    }

    public RounTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without attributes every field keeps its Java default of zero, including textLineWidth,
        // and no background is built.
        if (attrs == null) {
            return;
        }
        @SuppressLint("Recycle") final TypedArray style = context
                .obtainStyledAttributes(attrs, R.styleable.RounTextView);
        round = style.getDimension(R.styleable.RounTextView_round, 0);
        color = style.getColor(R.styleable.RounTextView_bkColor, 0);

        bdColor = style.getColor(R.styleable.RounTextView_bdColor, 0);
        bdWidth = style.getDimension(R.styleable.RounTextView_bdWidth, 0);

        textCenterLine = style.getInteger(R.styleable.RounTextView_textCenterLine, 0);
        textLineWidth = style.getDimension(R.styleable.RounTextView_textLineWidth, 1f);
        textLineSpace = style.getDimension(R.styleable.RounTextView_textLineSpace, 0);
        style.recycle();

        setBkBd();
    }

    private void setBkBd() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(round);
        // A border is added only for positive widths. The width is truncated to whole pixels, so
        // 2.7 becomes 2.
        if (bdWidth > 0) {
            gradientDrawable.setStroke((int) bdWidth, bdColor);
        }
        setBackground(gradientDrawable);
    }

    /**
     * defStyleAttr is not used; this delegates to the two-argument constructor.
     */
    public RounTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * 绘制文本，并按 textCenterLine 绘制中线或底线
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        Paint paint = new Paint();
        // The parent draws the text first, so the line lands on top of it.
        super.onDraw(canvas);
        if (textCenterLine != 0) {
            float[] dst = null;
            switch (textCenterLine) {
                // Value 1 puts the line at the vertical middle, shifted by textLineSpace. height /
                // 2 is integer division, so a 45px view gives y = 22.
                case 1:
                    dst = new float[]{
                            0, height / 2 + textLineSpace
                            , width, height / 2 + textLineSpace
                    };
                    break;
                // Value 2 puts the line near the bottom: with height 40, line width 2 and space 0,
                // y = 40 - 2 - 1 = 37.
                case 2:
                    dst = new float[]{
                            0, height - textLineWidth - 1 + textLineSpace
                            , width, height - textLineWidth - 1 + textLineSpace
                    };
                    break;
            }
            paint.setStrokeWidth(textLineWidth);
            paint.setStyle(Paint.Style.FILL);
            // The line uses the default text color, not the color for the current state.
            paint.setColor(getTextColors().getDefaultColor());
            canvas.drawLines(dst, paint);
            paint.reset();
        }
    }

    public void setBkColor(int color) {
        this.color = color;
        setBkBd();
    }

    public void setRound(float round) {
        this.round = round;
        setBkBd();
    }

    public void setBdColor(int bdColor) {
        this.bdColor = bdColor;
        setBkBd();
    }

    public void setBdWidth(float bdWidth) {
        this.bdWidth = bdWidth;
        setBkBd();
    }

    /**
     * Like the other setters, this only rebuilds the background. onDraw reads the new line value
     * on its next pass.
     */
    public void setTextCenterLine(int textCenterLine) {
        this.textCenterLine = textCenterLine;
        setBkBd();
    }

    public void setTextLineWidth(float textLineWidth) {
        this.textLineWidth = textLineWidth;
        setBkBd();
    }

    public void setTextLineSpace(float textLineSpace) {
        this.textLineSpace = textLineSpace;
        setBkBd();
    }

}
