// Stand-in for the material-style dialog: hands on to AlertDialog; it stays open until b().
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class a_2 {

    private final AlertDialog dialog;
    private View.OnClickListener positive;
    private View.OnClickListener negative;

    public a_2(Context context) {
        dialog = new AlertDialog.Builder(context).create();
    }

    /** Title. */
    public a_2 a(String title) {
        dialog.setTitle(title);
        return this;
    }

    /** Message. */
    public a_2 b(String message) {
        dialog.setMessage(message);
        return this;
    }

    /** Positive button. */
    public a_2 a(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        positive = listener;
        return this;
    }

    /** Negative button. */
    public a_2 b(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
        negative = listener;
        return this;
    }

    /** Show. */
    public void a() {
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positive);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negative);
    }

    /** Dismiss. */
    public void b() {
        dialog.dismiss();
    }
}
