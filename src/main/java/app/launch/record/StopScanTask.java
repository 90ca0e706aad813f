/*
 * Ends a scan: sets scanning false, posts null to scanResults, then stops the scan for
 * scanCallback; setValue requires the main thread.
 */
package app.launch.record;

public final class StopScanTask implements Runnable {
    public final BleScanner bleScanner;

    public StopScanTask(BleScanner bleScanner) {
        this.bleScanner = bleScanner;
    }

    @Override
    public final void run() {
        bleScanner.scanning.setValue(false);
        bleScanner.scanResults.postValue(null);
        bleScanner.scanner.stopScan(bleScanner.scanCallback);
    }
}
