/*
 * Runs each task in a way chosen by a fixed integer type.
 */
package app.measurement;

import app.looper.MainLooperHolder;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int type;

    public SwitchExecutor(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                runnable.run();
                return;
            case 1:
                // Posts to the main thread
                MainLooperHolder.mainHandler().post(runnable);
                return;
            case 2:
                runnable.run();
                return;
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
