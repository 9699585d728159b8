// Stand-in for the support library's Fragment, as the code calls it: hands on to the platform's Fragment.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A platform Fragment here; the support Fragment is unrelated.
 */
public class u extends Fragment {

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** getActivity. */
    public Activity g() {
        return getActivity();
    }

    /** getResources. */
    public Resources h() {
        return getResources();
    }

    /** setHasOptionsMenu. */
    public void d(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
