/*
 * On every text change, sets PasswordDialog.passwordsMatch to true only when the password and
 * confirm fields hold equal text and the changed text is not blank after trimming. It clears or
 * shows the mismatch message to match, then calls PasswordDialog.validate.
 */
package com.evrerex.octaproccesorbooster.process;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordMatchWatcher implements TextWatcher {
	public void afterTextChanged(Editable s) {}
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		if (PasswordDialog.passwordField.getText().toString().equals(PasswordDialog.confirmField.getText().toString())) {
			// Only the changed text s is trimmed for this check, so two fields holding just spaces
			// count as not matching.
			if (s.toString().trim().length() > 0) {
				PasswordDialog.passwordsMatch = true;
				PasswordDialog.matchErrorText.setText("");
			} else {
				PasswordDialog.passwordsMatch = false;
				PasswordDialog.matchErrorText.setText("Password does not match");
			}
		} else {
			PasswordDialog.passwordsMatch = false;
			PasswordDialog.matchErrorText.setText("Password does not match");
		}

		PasswordDialog.validate();
	}
}
