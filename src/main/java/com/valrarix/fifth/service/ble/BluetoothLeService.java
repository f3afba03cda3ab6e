/*
 * Bound service holding one GATT connection at a time and reporting its state and incoming
 * characteristic data as broadcasts. Clients bind, get the service through LocalBinder, call
 * initialize to obtain the adapter, then connect. The GATT callback broadcasts connected,
 * disconnected, services-discovered and data-available intents; the last carries the
 * characteristic's raw bytes under EXTRA_DATA. Once services are discovered, clients can list
 * them, switch notifications and write characteristics. Unbinding closes the GATT and forgets the
 * address, so the next connect opens a fresh connection.
 */
package com.valrarix.fifth.service.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.valrarix.fifth.util.Logger;

import java.util.List;
import java.util.UUID;

/**
 * 管理与蓝牙设备的连接，并以广播通知连接状态和收到的数据
 */
public class BluetoothLeService extends Service {
	private final static String TAG = BluetoothLeService.class.getSimpleName();

	/**
	 * Receivers must register for these exact action strings; only the name matters, nothing is
	 * resolved from it.
	 */
	public final static String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
	public final static String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
	public final static String ACTION_GATT_CONNECTING = "com.example.bluetooth.le.ACTION_GATT_CONNECTING";
	public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
	public final static String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
	/** 蓝牙标准的通知开关描述符 */
	public final static UUID CLIENT_CHARACTERISTIC_CONFIG = UUID
			.fromString("00002902-0000-1000-8000-00805f9b34fb");

	/**
	 * mBluetoothManager is cached by initialize; mBluetoothAdapter is set there and must be
	 * non-null before connect works.
	 */
	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;
	/**
	 * Set by connect and cleared by close together with mBluetoothGatt; together they decide
	 * whether connect reuses the existing connection.
	 */
	private String mBluetoothDeviceAddress;
	private BluetoothGatt mBluetoothGatt;
	private final IBinder mBinder = new LocalBinder();

	/**
	 * Every callback only turns a GATT event into a broadcast; status is ignored on connection
	 * changes.
	 */
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			// Intermediate states such as connecting or disconnecting produce no broadcast.
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// CONNECTED goes out before discovery starts; the discovery result arrives later
				// in onServicesDiscovered.
				broadcastUpdate(ACTION_GATT_CONNECTED);
				// 连接后查找服务
				Logger.i(TAG, "discoverServices:" + gatt.discoverServices());
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				broadcastUpdate(ACTION_GATT_DISCONNECTED);
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			// A failed discovery sends nothing, so listeners waiting for SERVICES_DISCOVERED get
			// no signal.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
			}
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				// Reads and notifications share ACTION_DATA_AVAILABLE, so receivers cannot tell a
				// read reply from a notification.
				broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			// Fires for characteristics whose notifications were switched on through
			// setCharacteristicNotification.
			broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
		}
	};

	private void broadcastUpdate(String action) {
		sendBroadcast(new Intent(action));
	}

	private void broadcastUpdate(String action, BluetoothGattCharacteristic characteristic) {
		Intent intent = new Intent(action);
		// The extra is the raw byte array of the characteristic; no decoding happens here.
		intent.putExtra(EXTRA_DATA, characteristic.getValue());
		sendBroadcast(intent);
	}

	/**
	 * Lets clients in the same process get the service object itself from onBind.
	 */
	public class LocalBinder extends Binder {
		public BluetoothLeService getService() {
			return BluetoothLeService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// The GATT is released before the default handling, whose result is returned unchanged.
		close();
		return super.onUnbind(intent);
	}

	/**
	 * 取得蓝牙适配器
	 */
	public boolean initialize() {
		// The manager is looked up once and kept; the adapter is fetched again on each call. false
		// means the device offers no Bluetooth adapter.
		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			if (mBluetoothManager == null) {
				return false;
			}
		}
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		return mBluetoothAdapter != null;
	}

	/**
	 * 连接设备，结果由广播通知
	 */
	public boolean connect(String address) {
		// Fails if initialize was never called or failed, or if the address is null.
		if (mBluetoothAdapter == null || address == null) {
			return false;
		}
		// CONNECTING is broadcast before either path, even if the attempt then returns false.
		broadcastUpdate(ACTION_GATT_CONNECTING);
		// 同一设备则重连
		if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
			// Same address with a live GATT object: reconnects that object instead of creating
			// another.
			return mBluetoothGatt.connect();
		}
		// autoConnect is false, so this is a direct attempt; the result arrives through
		// mGattCallback.
		mBluetoothGatt = mBluetoothAdapter.getRemoteDevice(address).connectGatt(this, false,
				mGattCallback);
		// The address is stored even when connectGatt returned null.
		mBluetoothDeviceAddress = address;
		return mBluetoothGatt != null;
	}

	public boolean disconnect() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			return false;
		}
		// The GATT object is kept, so a later connect to the same address can reuse it; the
		// outcome arrives as a DISCONNECTED broadcast.
		mBluetoothGatt.disconnect();
		return true;
	}

	public void close() {
		if (mBluetoothGatt == null) {
			return;
		}
		// After this, getSupportedGattServices returns null and connect builds a new GATT.
		mBluetoothGatt.close();
		mBluetoothGatt = null;
		mBluetoothDeviceAddress = null;
	}

	public List<BluetoothGattService> getSupportedGattServices() {
		// null when not connected; before discovery finishes the list may be empty.
		if (mBluetoothGatt == null) {
			return null;
		}
		return mBluetoothGatt.getServices();
	}

	/**
	 * 开关特征值的通知，并写入设备的通知描述符
	 */
	public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
			boolean enabled) {
		// Needs an open connection: mBluetoothGatt must be set by connect and not yet cleared by
		// close. Enabling locally and writing the config descriptor are both needed before the
		// device sends notifications.
		mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
		BluetoothGattDescriptor descriptor = characteristic
				.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
		// Characteristics without the standard config descriptor are only switched locally.
		if (descriptor != null) {
			descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
					: BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
			// The write is queued and its result is not checked here.
			mBluetoothGatt.writeDescriptor(descriptor);
		}
	}

	public void wirteCharacteristic(BluetoothGattCharacteristic characteristic) {
		// Sends the characteristic's current value, which the caller sets beforehand; an open
		// connection is required as above.
		mBluetoothGatt.writeCharacteristic(characteristic);
	}
}
