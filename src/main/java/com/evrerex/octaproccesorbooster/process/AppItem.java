package com.evrerex.octaproccesorbooster.process;

/**
 * A process or an installed application: name, package name, pid, and whether it is checked.
 */
class AppItem {
	final String name;
	final String packageName;
	/**
	 * Installed applications are given 0 here.
	 */
	final int pid;
	/**
	 * Set by the row's checkbox; it is kept here, so it survives row recycling.
	 */
	boolean checked;

	AppItem(String name, String packageName, int pid) {
		this.name = name;
		this.packageName = packageName;
		this.pid = pid;
	}

	String getName() {
		return name;
	}

	String getPackageName() {
		return packageName;
	}

	int getPid() {
		return pid;
	}

	boolean isChecked() {
		return checked;
	}

	void setChecked(boolean checked) {
		this.checked = checked;
	}
}
