// Part of the RxBus2 replacement: where a subscriber method runs.
package gorden.rxbus2;

public enum ThreadMode {
    /** On the thread that sends. */
    CURRENT_THREAD,
    /** Posted to the main looper. */
    MAIN
}
