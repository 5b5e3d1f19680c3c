/*
 * Receives Bluetooth device data with an int and bytes, plus argument-free events.
 */
package o;

import android.bluetooth.BluetoothDevice;

public interface DeviceCallback {
    void onData(BluetoothDevice bluetoothDevice, int value, byte[] data);

    void onEvent();
}
