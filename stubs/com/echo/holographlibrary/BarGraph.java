// Stand-in for the bar-chart library's view: each bar a filled column in its colour, its height
// its value against 100, its name under it.
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class BarGraph extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<Bar> bars = new ArrayList<>();

    public BarGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public ArrayList<Bar> getBars() {
        return bars;
    }

    public void setBars(ArrayList<Bar> bars) {
        this.bars = bars;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bars.isEmpty()) return;
        float slot = getWidth() / (float) bars.size();
        float bottom = getHeight() - paint.getTextSize() * 1.5f;
        for (int i = 0; i < bars.size(); i++) {
            Bar bar = bars.get(i);
            float left = slot * i;
            paint.setColor(bar.getColor());
            canvas.drawRect(left + slot / 4, bottom - bottom * bar.getValue() / 100, left + slot * 3 / 4, bottom, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(bar.getName(), left + slot / 2, getHeight() - paint.getTextSize() / 3, paint);
        }
    }
}
