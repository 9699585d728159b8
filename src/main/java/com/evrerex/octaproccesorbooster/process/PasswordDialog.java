package com.evrerex.octaproccesorbooster.process;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrerex.octaproccesorbooster.R;

/**
 * Asks for the protect password twice; OK is enabled only while the two match, and saves it.
 */
class PasswordDialog {

	static EditText passwordField;
	static EditText confirmField;
	static TextView matchErrorText;
	static boolean passwordsMatch;
	static AlertDialog dialog;

	/**
	 * Inflates the dialog, keeps its fields and the dialog in static fields for the text watchers
	 * and validate to reach, and saves the first field's text under "myPassword" in prefs when OK
	 * is pressed.
	 */
	static void show(final Activity activity) {
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_password, null);
		passwordField = (EditText) view.findViewById(R.id.password);
		confirmField = (EditText) view.findViewById(R.id.confirm);
		matchErrorText = (TextView) view.findViewById(R.id.matchError);
		// Reset before the watchers are attached, so a match left over from an earlier dialog does
		// not carry into this one.
		passwordsMatch = false;
		passwordField.addTextChangedListener(new PasswordMatchWatcher());
		confirmField.addTextChangedListener(new PasswordMatchWatcher());
		dialog = new AlertDialog.Builder(activity).setTitle(R.string.set_password).setView(view)
				.setPositiveButton(android.R.string.ok, (d, which) -> activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
						.edit().putString("myPassword", passwordField.getText().toString()).commit())
				.show();
		// Must follow show(): an AlertDialog's buttons exist only once it is shown, so getButton
		// would return null earlier; with passwordsMatch false this starts OK disabled.
		validate();
	}

	static void validate() {
		// Reads the static dialog, so it may run only while a dialog built by show() exists.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(passwordsMatch);
	}
}
