/*
 * Stand-in for ArcProgress of com.github.lzyzsd:circleprogress, which no registry here serves: a View
 * that draws an open arc, its finished part by the progress (0 to 100), the number with its suffix
 * in the middle and the bottom text in the arc's gap.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int finishedStrokeColor = Color.rgb(30, 136, 229);
    private int progress;
    private int textColor = Color.BLACK;
    private int unfinishedStrokeColor = Color.LTGRAY;
    private float strokeWidth = 10f;
    private float textSize = 40f;
    private float suffixTextSize = 15f;
    private float suffixTextPadding = 4f;
    private float bottomTextSize = 15f;
    private String suffixText = "%";
    private String bottomText = "";

    /**
     * This stub ignores the arc attributes in attrs, which the library's ArcProgress reads for its
     * progress, colours, sizes and texts. Only View's own attributes take effect.
     */
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setBottomTextSize(float bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setSuffixTextSize(float suffixTextSize) {
        this.suffixTextSize = suffixTextSize;
        invalidate();
    }

    public void setSuffixTextPadding(float suffixTextPadding) {
        this.suffixTextPadding = suffixTextPadding;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) - strokeWidth;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(finishedStrokeColor);
        // The finished sweep always scales by a fixed 100 here. The library's ArcProgress divides
        // by its max, which defaults to 100 but can be changed.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        String number = String.valueOf(progress);
        paint.setTextSize(textSize);
        float numberWidth = paint.measureText(number);
        paint.setTextSize(suffixTextSize);
        float suffixWidth = paint.measureText(suffixText);
        float x = oval.centerX() - (numberWidth + suffixTextPadding + suffixWidth) / 2;
        float baseline = oval.centerY() + textSize / 3;
        canvas.drawText(suffixText, x + numberWidth + suffixTextPadding, baseline - textSize / 2, paint);
        paint.setTextSize(textSize);
        canvas.drawText(number, x, baseline, paint);

        paint.setTextSize(bottomTextSize);
        canvas.drawText(bottomText, oval.centerX() - paint.measureText(bottomText) / 2, oval.bottom, paint);
    }
}
