// Stand-in for the support library's pull-to-refresh layout: a downward drag that starts with the
// list at its top calls the listener; while refreshing, a thin bar in the first scheme colour is
// drawn along the top.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    private final Paint barPaint = new Paint();
    private ak listener;
    private boolean refreshing;
    private boolean pulling;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour scheme; the bar is drawn in the first. */
    public void a(int first, int second, int third, int fourth) {
        barPaint.setColor(first);
    }

    public void setOnRefreshListener(ak listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            pulling = getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && pulling
                && event.getY() - startY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            pulling = false;
            // Fires mid-drag once past touch slop, where the support library fires on release past
            // a longer drag distance.
            if (listener != null) listener.a();
            return true;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing) canvas.drawRect(0, 0, getWidth(), 4 * getResources().getDisplayMetrics().density, barPaint);
    }
}
