/*
 * Stand-in for the instadotlib library, which no registry serves: a small working replacement with
 * only the members the app calls.
 */
package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots: at most the visible count is drawn, in a window that follows the active
 * page, which is drawn darker.
 */
public class InstaDotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int noOfPages;
    private int visibleDotCounts = 6;
    private int activePage;

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        invalidate();
    }

    public void setVisibleDotCounts(int visibleDotCounts) {
        this.visibleDotCounts = visibleDotCounts;
        invalidate();
    }

    public void onPageChange(int page) {
        activePage = page;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.min(noOfPages, visibleDotCounts);
        int first = Math.max(0, Math.min(activePage - count / 2, noOfPages - count));
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float start = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(first + i == activePage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
