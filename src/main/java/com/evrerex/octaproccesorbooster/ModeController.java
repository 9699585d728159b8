package com.evrerex.octaproccesorbooster;

import android.content.Context;

/**
 * Sets every core's CPU governor as root. The su command is the root tools' one (property
 * su.command, default su).
 */
class ModeController {

    static void applySpeed(Context context) {
        applyGovernor("performance");
    }

    static void applyBattery(Context context) {
        applyGovernor("powersave");
    }

    static void applyStability(Context context) {
        applyGovernor("conservative");
    }

    static void applyStock(Context context) {
        applyGovernor("ondemand");
    }

    private static void applyGovernor(String governor) {
        // The tests set this to "true" or to a missing binary, so no test writes a real governor.
        String su = System.getProperty("su.command", "su");
        // One su runs per core, from cpu0 up; with four cores, four commands run.
        for (int core = 0; core < Runtime.getRuntime().availableProcessors(); core++)
            new ShellRunner().runCommand(new String[]{su, "-c",
                    "echo " + governor + " > /sys/devices/system/cpu/cpu" + core + "/cpufreq/scaling_governor"}, null);
    }
}
