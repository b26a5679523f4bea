/*
 * Holds two distinct RxBus instances, created once at class initialisation and shared process-wide
 * through static accessors.
 */
package jp.dalsarex.android.app.utils;

public class RxBusProvider {

    private static final RxBus bus = new RxBus();
    private static final RxBus stopwatchBus = new RxBus();

    private RxBusProvider() {}

    public static RxBus bus() {
        return bus;
    }

    public static RxBus stopwatchBus() {
        return stopwatchBus;
    }
}
