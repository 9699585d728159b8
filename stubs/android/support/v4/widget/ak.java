// Stand-in for the support library's SwipeRefreshLayout.OnRefreshListener.
package android.support.v4.widget;

public interface ak {

    /** onRefresh. */
    void a();
}
