// Stand-in for the root tools, run through this machine's shell. The su command's name comes from
// the system property su.command (default su). An instance is a shell: root or plain sh.
package com.f.a;

import android.os.Handler;
import android.os.Looper;

import com.f.a.b.e;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

public class a_2 {

    private final boolean root;

    private a_2(boolean root) {
        this.root = root;
    }

    private static String su() {
        return System.getProperty("su.command", "su");
    }

    /** Root available: the su command is found on PATH. */
    public static boolean b() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, su()).canExecute()) return true;
        }
        return false;
    }

    /** Root access given: "su -c id" exits 0. */
    public static boolean c() {
        try {
            return new ProcessBuilder(su(), "-c", "id").start().waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    /** A shell, through su when root is true, else through sh. */
    public static a_2 b(boolean root) throws IOException, TimeoutException, com.f.a.a.a_2 {
        if (root && !b()) throw new com.f.a.a.a_2("no " + su());
        return new a_2(root);
    }

    /** Runs the command's strings on a background thread; the callbacks come on the main thread. */
    public e a(final e command) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int exitCode = 0;
            try {
                for (String line : command.commands) {
                    Process process = new ProcessBuilder(root ? su() : "sh", "-c", line).redirectErrorStream(true).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    for (String output; (output = reader.readLine()) != null; ) {
                        final String text = output;
                        main.post(() -> command.a(command.id, text));
                    }
                    exitCode = process.waitFor();
                }
                final int code = exitCode;
                main.post(() -> command.a(command.id, code));
            } catch (IOException | InterruptedException e) {
                main.post(() -> command.b(command.id, e.toString()));
            }
        }).start();
        return command;
    }
}
