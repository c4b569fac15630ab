/*
 * Stand-in: replaces IndicatorsView of net.alexandroid.utils.indicators (not served by any registry reachable
 * here). Page dots for a ViewPager, for layouts (drawn in code, no custom attributes): one dot per page of the
 * pager's adapter, the current page's dot highlighted; with smooth transition the highlight slides between dots
 * while the pager scrolls. Tapping a dot tells the OnIndicatorClickListener its position and, unless turned off
 * with setIndicatorsClickChangePage(false), moves the pager there.
 */
package net.alexandroid.utils.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndicatorsView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private float position;
    private boolean smoothTransition;
    private boolean clickChangePage = true;
    private OnIndicatorClickListener clickListener;

    public IndicatorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                if (smoothTransition) {
                    position = page + positionOffset;
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int page) {
                position = page;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public void setSmoothTransition(boolean smoothTransition) {
        this.smoothTransition = smoothTransition;
    }

    public void setIndicatorsClickChangePage(boolean clickChangePage) {
        this.clickChangePage = clickChangePage;
    }

    public void setIndicatorsClickListener(OnIndicatorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    private float radius() {
        return 4 * density;
    }

    private float spacing() {
        return 16 * density;
    }

    private float dotX(float index) {
        float start = (getWidth() - spacing() * count()) / 2f;
        return start + spacing() * (index + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (spacing() * count()) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) spacing() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < count(); i++) {
            canvas.drawCircle(dotX(i), y, radius(), paint);
        }
        if (count() > 0) {
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(dotX(position), y, radius() * 1.25f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) Math.floor((event.getX() - dotX(0) + spacing() / 2f) / spacing());
            if (index >= 0 && index < count()) {
                if (clickListener != null) {
                    clickListener.onClick(index);
                }
                if (clickChangePage) {
                    viewPager.setCurrentItem(index, smoothTransition);
                }
            }
        }
        return true;
    }

    public interface OnIndicatorClickListener {

        void onClick(int position);
    }
}
