// Stand-in for the root tools' shell command: an id, its command strings and the callbacks.
package com.f.a.b;

public abstract class e {

    public final int id;
    public final String[] commands;

    public e(int id, String... commands) {
        this.id = id;
        this.commands = commands;
    }

    /** Command finished with its exit code. */
    public abstract void a(int id, int exitCode);

    /** One line of output. */
    public abstract void a(int id, String line);

    /** Command terminated: it could not run. */
    public abstract void b(int id, String reason);
}
