// Stand-in for the Babelstar CMS SDK's net.babelstar.common.play.UpdateThread (a vendor SDK in no registry):
// a worker thread that calls updateView() at a steady rate until stopped.
package net.babelstar.common.play;

public abstract class UpdateThread {

    /** Pause between two updateView() calls, in milliseconds. */
    private static final long UPDATE_INTERVAL_MS = 40;

    private Thread thread;
    private volatile boolean running;

    public UpdateThread() {
    }

    /** Called on the worker thread, once every interval, while the thread runs. */
    public abstract void updateView();

    /** Starts the worker unless it already runs. */
    public synchronized void startUpdateThread() {
        if (running && thread != null && thread.isAlive()) {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    updateView();
                    try {
                        Thread.sleep(UPDATE_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }, "UpdateThread");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Stops the worker. It is not joined: callers stop it while holding the lock its updateView takes, so it
     * ends on its own after the current call.
     */
    public synchronized void stopUpdateThread() {
        running = false;
        if (thread != null) {
            if (thread != Thread.currentThread()) {
                thread.interrupt();
            }
            thread = null;
        }
    }
}
