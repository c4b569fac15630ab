/*
 * Stand-in: replaces RangeSeekBar of the ajithvgiri rangeseekbar library (com.ajithvgiri.rangeseekbar, which no
 * registry reachable here serves). A bar for layouts (drawn in code, no custom attributes) over the range
 * 0..100 with two thumbs, the selected minimum and maximum, each labelled with its value. Dragging a thumb moves
 * that value (to 2 decimals; the minimum never passes the maximum); when the finger is lifted the listener gets
 * the selected minimum and maximum. setSelectedMinValue/setSelectedMaxValue move the thumbs without telling it.
 */
package com.ajithvgiri.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch positions map to values through xOf, which spreads 0..100 linearly across the width inset
 * by the padding plus two thumb radii on each side, and through valueOf, which inverts that from
 * xOf's endpoints. ACTION_DOWN picks the nearer thumb; on a tie it picks the maximum, except that
 * when both thumbs coincide a touch left of them picks the minimum. move then sends each event to
 * that thumb's clamping setter.
 */
public class RangeSeekBar extends View {

    private static final double ABSOLUTE_MIN = 0;
    private static final double ABSOLUTE_MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private double selectedMin = ABSOLUTE_MIN;
    private double selectedMax = ABSOLUTE_MAX;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedMinValue(Number value) {
        selectedMin = Math.max(ABSOLUTE_MIN, Math.min(value.doubleValue(), selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(Number value) {
        selectedMax = Math.min(ABSOLUTE_MAX, Math.max(value.doubleValue(), selectedMin));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float xOf(double value) {
        float left = getPaddingLeft() + thumbRadius() * 2;
        float width = getWidth() - getPaddingRight() - thumbRadius() * 2 - left;
        return left + (float) ((value - ABSOLUTE_MIN) / (ABSOLUTE_MAX - ABSOLUTE_MIN)) * width;
    }

    private double valueOf(float x) {
        float left = xOf(ABSOLUTE_MIN);
        float width = xOf(ABSOLUTE_MAX) - left;
        double value = width <= 0 ? ABSOLUTE_MIN : ABSOLUTE_MIN + (x - left) / width * (ABSOLUTE_MAX - ABSOLUTE_MIN);
        return Math.round(Math.max(ABSOLUTE_MIN, Math.min(ABSOLUTE_MAX, value)) * 100) / 100.0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() * 2 / 3f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(ABSOLUTE_MIN), y, xOf(ABSOLUTE_MAX), y, paint);
        paint.setColor(Color.rgb(0x33, 0x99, 0xCC));
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius(), paint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius(), paint);
        paint.setColor(Color.DKGRAY);
        float textY = y - thumbRadius() - 4 * density;
        canvas.drawText(format(selectedMin), xOf(selectedMin), textY, paint);
        canvas.drawText(format(selectedMax), xOf(selectedMax), textY, paint);
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        double value = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                        || (selectedMin == selectedMax && value < selectedMin);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
                move(value);
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax);
                }
                return true;
            default:
                return true;
        }
    }

    private void move(double value) {
        if (draggingMin) {
            setSelectedMinValue(value);
        } else {
            setSelectedMaxValue(value);
        }
    }

    public interface OnRangeSeekBarChangeListener {

        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue);
    }
}
