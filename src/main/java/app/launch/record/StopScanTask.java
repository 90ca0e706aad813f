package app.launch.record;

/**
 * Stops the scan started with scanCallback; stopScan only matches when given that same callback
 * instance.
 */
public final class StopScanTask implements Runnable {
    public final BleScanner scanner;

    public StopScanTask(BleScanner bleScanner) {
        scanner = bleScanner;
    }

    @Override
    public final void run() {
        BleScanner bleScanner = scanner;
        bleScanner.scanning.setValue(false);
        bleScanner.scanResults.postValue(null);
        bleScanner.scanner.stopScan(bleScanner.scanCallback);
    }
}
