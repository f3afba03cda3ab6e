/*
 * Drives one BLE session with a wearable. It checks for BLE support, turns the adapter on, binds
 * BluetoothLeService and registers a receiver for its GATT broadcasts, then scans while a
 * countdown runs once a second. Scan callbacks sort advertised names into BLEEntity state. The
 * service's connect and discovery broadcasts lead to notification setup and timed writes, and data
 * broadcasts are decoded into step and heart-rate preferences. When the countdown ends or the
 * third scan starts, BLE_Handler opens a detection activity chosen by BLEEntity.DeviceType, and
 * clear() tears down the timers, scan, service binding and receiver.
 */
package com.valrarix.fifth.fragment.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.valrarix.fifth.activity.detection.data.DetectionDataActivity;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.context.BLEEntity;
import com.valrarix.fifth.service.ble.BluetoothLeService;
import com.valrarix.fifth.util.BLESendAndReceiveData;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;

import java.util.Calendar;
import java.util.List;

/**
 * <p>
 *     用于连接手环并接受数据
 * </p>
 * 
 */
public class DeviceBLEFragment extends DeviceBLEBaseFragment {
	
	public DeviceBLEFragment(int layout_id) {
		super(layout_id);
	}
	
	/**
	 * Startup state machine: BLE_INIT tries once and, if the adapter is still off, asks for it to
	 * be enabled and retries as BLE_INITBLE after 2 s. BLE_INITBLE gives up with a toast instead
	 * of retrying, so at most one retry happens.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case BLE_INIT:
				if(initBluetoothAdapters()) {
					if(initConnectDatas()) {
						// Scanning begins only after initConnectDatas has started the bind and
						// registered the receiver for the service's broadcasts.
						ScanDevice(true);
						Anidetection(1);
					} 
					else LOG("广播服务开启失败");
				} else {
					// 使用广播的前提是蓝牙适配器已准备就绪
					ToastUtils.showToast("正在启动蓝牙！");
					mHandler.sendEmptyMessageDelayed(BLE_INITBLE,2 * 1000);
				}
				break;
			
			case BLE_INITBLE:
				if(initBluetoothAdapters()) {
					if(initConnectDatas()) {
						ScanDevice(true);
						Anidetection(1);
					} 
					else LOG("广播服务开启失败");
				} else ToastUtils.showToast("启动蓝牙失败！");
				break;
			
			default:
				break;
			}
		};
	};
	
	/**
	 * State 1 is a fresh start: it resets the three per-kind device flags to 1 and the scan
	 * counter, then runs the init sequence. State 2 is the rescan used after a disconnect; it
	 * keeps the bound service and the flags and resets only the counter. Any other value only
	 * resets DeviceType.
	 */
	public void startBLE(int state) {
		// Use this check to determine whether BLE is supported on the device.
		// Then you can selectively disable BLE-related features.
		if (!getActivity().getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {
			ToastUtils.showToast("请使用支持蓝牙4.0的设备使用此功能！");
		} else {
			// -1 means no recognised device yet; onLeScan folds found kinds into it and
			// BLE_Handler uses it to pick the next screen.
			BLEEntity.DeviceType = -1;
			if(state == 1) {
				BLEEntity.bsDeviceState = 1;
				BLEEntity.bpDeviceState = 1;
				BLEEntity.wiDeviceState = 1;
				scanNum = 0;
				mHandler.sendEmptyMessage(BLE_INIT);
			} else if(state == 2) {
				scanNum = 0;
				ScanDevice(true);
			}
		}
	}
	
	/**
	 * <p>
	 *     计时函数模拟蓝牙超时
	 * </p>
	 */
	public void startRun() {
		// Cancel any previous countdown first so two timers never decrement times together; each
		// ScanDevice(true) below the third restarts it.
		if (runnable_time != null) {
			mHandler.removeCallbacks(runnable_time);
			runnable_time = null;
		}

		runnable_time = new Runnable() {
			@Override
			public void run() {
				// With times set to 10 by ScanDevice, the first tick runs after 1 s and the tenth
				// reaches 0, so the scan gets about 10 s before scanSuccess moves on, whether or
				// not a device was found.
				times--;
				LOG("runnable2:" + times + "mScanning：" + mScanning);
				if (times == 0) {
					LOG("时间到后停止计时" + times + "没有找到设备");
					if (mScanning)
						ScanDevice(false);
					
					scanSuccess();
				} else mHandler.postDelayed(this, 1000);
			}
		};
		mHandler.postDelayed(runnable_time, 1 * 1000);
	}
	
	public void scanSuccess() {
		// Message 1 on BLE_Handler opens the next activity and releases everything.
		BLE_Handler.sendEmptyMessage(1);
	}
	
	/**
	 * Three seconds later this rescans if no data packet has arrived since initConnectDatas reset
	 * mSpData; the data broadcast sets mSpData and also removes this runnable.
	 */
	public void countDown() {
		if (runnable_sp != null) {
			mHandler.removeCallbacks(runnable_sp);
			runnable_sp = null;
		}

		runnable_sp = new Runnable() {
			@Override
			public void run() {
				if (!mSpData) {
					LOG("DeviceBLEFragment runnable_sp 重新扫描");
					ScanDevice(true);
				} else {
					mHandler.removeCallbacks(runnable_sp);
				}
			}
		};
		mHandler.postDelayed(runnable_sp, 3 * 1000);
	}
	
	/**
	 * Binding and receiver registration happen only while no service object is held. With a
	 * service already present it returns true and only clears mSpData. The service object itself
	 * arrives later in onServiceConnected, because bindService is asynchronous.
	 */
	public boolean initConnectDatas() {
		boolean isok = true;
		mSpData = false;
		
		if(mBluetoothLeService == null) {
			Intent gattServiceIntent = new Intent(getActivity(),BluetoothLeService.class);
			// 绑定Service
			isok = getActivity().bindService(gattServiceIntent, mServiceConnection,Context.BIND_AUTO_CREATE);
			LOG("DeviceBLEFragment 开启服务" + isok);
			// 注册广播接收者
			getActivity().registerReceiver(mGattUpdateReceiver,makeGattUpdateIntentFilter());
		}
		
		return isok;
	}

	public boolean initBluetoothAdapters() {
		boolean isok = true;
		
		if (mBluetoothAdapter == null) {
			// 获取手机本地的蓝牙适配器
			final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
			mBluetoothAdapter = bluetoothManager.getAdapter();			
		}

		// 检查蓝牙是否已开启，未开启则启动蓝牙
		if (!mBluetoothAdapter.isEnabled()) {
			LOG("initBluetoothAdapters 正在启动蓝牙");
			isok = false;
			mBluetoothAdapter.enable();
		}

		return isok;
	}

	/**
	 * <p>
	 *     扫描设备
	 * </p>
	 */
	public void ScanDevice(final boolean enable) {
		// With enable true, a started scan is counted in scanNum. The third successful start stops
		// at once, cancels the countdown and calls scanSuccess, while the first and second each
		// get a fresh 10-second countdown. For example, startBLE(1) takes scanNum from 0 to 1 with
		// a timer; startBLE(2) resets it, but rescans from BLE_Handler or countDown keep counting.
		// A failed start changes only mScanning.
		LOG(""+enable);
		if (enable) {
			
			mScanning = true;
			boolean startScan = mBluetoothAdapter.startLeScan(mLeScanCallback);
			if(startScan) {
				scanNum++;
				
				if(scanNum == 3) {
					LOG("");
					ScanDevice(false);
					Anidetection(3);
					if(runnable_time != null) {
						mHandler.removeCallbacks(runnable_time);
						runnable_time = null;
					}
					scanSuccess();
				} else {
					times = 10;
					startRun();
				}
			} else LOG("扫描启动失败！");
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
		}
	}
	
	/**
	 * Each matched name sets its kind's flag (bs, bp or wi) to 0 and folds the kind into
	 * DeviceType. From -1 it becomes that kind (0, 1 or 2), the same kind leaves it unchanged, and
	 * any other prior value gives 3; for example, a kind-1 match after a kind-0 match yields 3.
	 * Devices with a null name are ignored.
	 */
	public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(final BluetoothDevice device, int rssi,byte[] scanRecord) {
			// 当扫描到设备时会回调这里
			LOG("DeviceBLEBaseFragment device.name" + device.getName());
			
			if(device.getName() != null) {
				if (device.getName().equals("")) {
					LOG("");
				} else if (device.getName().equals("")) {
					LOG("");
					BLEEntity.bsDeviceState = 0;
					BLEEntity.DeviceType = 
									BLEEntity.DeviceType == -1 ? 0 : 
									BLEEntity.DeviceType == 0 ? 0 : 
									3;
				} else if (device.getName().equals("")) {
					LOG("");
					BLEEntity.bpDeviceState = 0;
					BLEEntity.DeviceType = 
									BLEEntity.DeviceType == -1 ? 1 : 
									BLEEntity.DeviceType == 1 ? 1 : 
									3;
				} else if (device.getName().equals("") || device.getName().equals("")) {
					LOG("");
					BLEEntity.wiDeviceState = 0;
					BLEEntity.DeviceType = 
									BLEEntity.DeviceType == -1 ? 2 : 
										BLEEntity.DeviceType == 2 ? 2 : 
											3;
				}
			}
		}
	};
	
	/**
	 * What 0 carries a device address in obj and connects to it through the service: success stops
	 * the scan and the countdown, and failure rescans. What 1 ends the session: with DeviceType
	 * still -1 no device was classified and DetectionMainActivity opens, otherwise
	 * DetectionDataActivity opens, and then clear() releases the BLE resources.
	 */
	public Handler BLE_Handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				String mDeviceAddresss = (String) msg.obj;
				if (mBluetoothLeService != null) {
					boolean connect = mBluetoothLeService.connect(mDeviceAddresss);
					LOG(""+connect);
					if (connect) {
						ScanDevice(false);
						mHandler.removeCallbacks(runnable_time);
					} else {
						LOG("DeviceBLEFragment 重新同步数据");
						ScanDevice(true);
					}
				} else LOG("DeviceBLEBaseFragment mBluetoothLeService服务对象为空");
				break;
			case 1:
				Anidetection(3);
				if(BLEEntity.DeviceType == -1) {
					Intent intent = new Intent(getActivity(),DetectionMainActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(),DetectionDataActivity.class);
					startActivity(intent);	
				}
				
				clear();
						
				break;

			default:
				break;
			}
		};
	};
	
	ServiceConnection mServiceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName componentName, IBinder service) {
			// 返回一个服务对象
			LOG("ServiceConnection 服务回调 onServiceConnected");
			
			// If an older service object is still held when a new binder arrives, its connection
			// is disconnected and closed before the reference is replaced.
			if(mBluetoothLeService != null) {
				boolean discon = mBluetoothLeService.disconnect();
				mBluetoothLeService.close();
				mBluetoothLeService = null;
				LOG("ServiceConnection 服务回调 mBluetoothLeService != null 断开连接"+discon);
			}
			
			mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
			if (!mBluetoothLeService.initialize()) {
				LOG("");
			} else {
				// A remembered address is reconnected directly, without waiting for a scan; the
				// data broadcast clears mDeviceAddress, so this does not repeat after data has
				// arrived.
				if(mDeviceAddress != null && !mDeviceAddress.equals("")) {
					boolean connect = mBluetoothLeService.connect(mDeviceAddress);
					LOG(""+connect);
					if(connect) {
						LOG("ServiceConnection 服务回调 连接设备成功正在测量 ");
						ScanDevice(false);
					}
				}
			}

		}

		public void onServiceDisconnected(ComponentName componentName) {
			// Android calls this when the service's process dies unexpectedly, not on unbind;
			// dropping the reference makes later code see null.
			mBluetoothLeService = null;
		}
	};
	
	/**
	 * Any packet ends scanning. Packets shorter than 2 bytes are dropped. Byte 1 selects the field
	 * and byte 2 holds a one-byte value, masked with 0xff so it reads 0–255 (a raw byte of -56
	 * reads as 200). The step count from getNumber is stored with the current time in
	 * milliseconds, the heart-rate byte is stored as a string, and the battery byte is only
	 * logged.
	 */
	public void spDisplayData(byte[] data) {
		ScanDevice(false);
		LOG("");								
		Anidetection(3);
		
		if(data == null || data.length < 2) {
			return;
		}
		
		if((data[1] & 0xff) == 0x02) {
			LOG("DeviceBLEFragment 当前步数" + BLESendAndReceiveData.getNumber(data));
			PreferencesUtils.putString(getActivity(),"sp_stepnum",BLESendAndReceiveData.getNumber(data)+"");
			PreferencesUtils.putString(getActivity(),"sp_steptime",System.currentTimeMillis()+"");
			
		} else if((data[1] & 0xff) == 0x07 && data.length > 2) {
			LOG("DeviceBLEFragment 当前电量" + (data[2] & 0xff));
		} else if((data[1] & 0xff) == 0x06 && data.length > 2) {
			LOG("DeviceBLEFragment 当前心率" + (data[2] & 0xff));
			PreferencesUtils.putString(getActivity(),"sp_stepxinlv",(data[2] & 0xff)+"");
		}
	}
	
	/**
	 * Reads the stored sp_handstepnum every second and reposts itself until clear() removes it; it
	 * only logs the value.
	 */
	Runnable runnable_sp_hand = new Runnable() {
		@Override
		public void run() {
			Long step = PreferencesUtils.getLong(getActivity(),"sp_handstepnum",0);
			LOG("runnable_sp_hand 当前步数"+step+"");								
			mHandler.postDelayed(this, 1 * 1000);
		}
	};
    
	/**
	 * <p>
	 *     处理数据，监听
	 * </p>
	 */
	public void displayGattServices(List<BluetoothGattService> gattServices) {
		
		// Walks every characteristic of every service. One UUID match gets notifications enabled,
		// so the device's values come back as ACTION_DATA_AVAILABLE. The other match is kept as
		// writeBluetoothGattCharacteristic and has three writes queued on it. A service without
		// characteristics is skipped, and any exception stops the walk over the remaining
		// services.
		if (gattServices == null) {
			LOG("");			
		} else {
			if (gattServices == null)
				return;
			
			for (BluetoothGattService gattService : gattServices) {
				
				List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
				
				if (!gattCharacteristics.iterator().hasNext()) {
					LOG("广播处理数据 传过来的集合  没有值");
					continue;
				}
				
				try {
					for(int i=0,count = gattCharacteristics.size();i<count;i++) {
						BluetoothGattCharacteristic gattCharacteristic = gattCharacteristics.get(i);
						if(gattCharacteristic.getUuid().toString().equals("")) {
							BLEEntity.DeviceClose = false;
							LOG(""
									+ gattCharacteristic.getUuid().toString());
							mBluetoothLeService.setCharacteristicNotification(gattCharacteristic, true);
						} else if(gattCharacteristic.getUuid().toString().equals("")) {
							BLEEntity.DeviceClose = false;
							writeBluetoothGattCharacteristic = gattCharacteristic;
							LOG("广播处理数据 手环发值："
									+ gattCharacteristic.getUuid().toString());
							// Writes are staggered at 300, 600 and 900 ms so each is issued after
							// the previous one rather than all at once. The later two check the
							// characteristic and the service again, because the service may have
							// been released in the meantime.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									sendPhoneType(true);
								}
							}, 300);
							
							if(mBluetoothLeService == null) return;
							
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if(writeBluetoothGattCharacteristic != null) {
										Calendar c = Calendar.getInstance();
										// Time-sync payload after the two command bytes: year
										// modulo 1000, month as Calendar returns it (January is
										// 0), day of month minus 1, then 24-hour hour, minute and
										// second, each cast to one byte.
										int year = c.get(Calendar.YEAR)%1000;
										int month = c.get(Calendar.MONTH);
										int date = c.get(Calendar.DAY_OF_MONTH)-1;
										int hour = c.get(Calendar.HOUR_OF_DAY);
										int minute = c.get(Calendar.MINUTE);
										int second = c.get(Calendar.SECOND);
										LOG("初始化界面，同步手环时间"+month+""+date+"");
										writeBluetoothGattCharacteristic.setValue(BLESendAndReceiveData.sendValues(new byte[]{(byte)0xA0, (byte)0x03, (byte)year,(byte)month,(byte)date,(byte)hour,(byte)minute,(byte)second}));
										if(mBluetoothLeService != null)
											mBluetoothLeService.wirteCharacteristic(writeBluetoothGattCharacteristic);
									}
								}
							}, 600);
							
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if(writeBluetoothGattCharacteristic != null) {
										LOG("初始化界面，同步手环信息");
										writeBluetoothGattCharacteristic.setValue(BLESendAndReceiveData.sendValues(new byte[]{}));
										if(mBluetoothLeService != null)
											mBluetoothLeService.wirteCharacteristic(writeBluetoothGattCharacteristic);
									}							
								}
							}, 900);
						}
					}
				} catch (Exception e) {
					LOG("displayGattServices：java.util.ConcurrentModificationException");
					break;
				}
			}
		}
	}

	// 接收来自Service的广播（连接、断开连接、发现服务、有效数据）
	public BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// CONNECTED and SERVICES_DISCOVERED both run displayGattServices. DISCONNECTED rescans
			// through startBLE(2) without rebinding. CONNECTING is in the filter but is ignored
			// here.
			final String action = intent.getAction();
			LOG("DeviceBLEBaseFragment 广播收到通知" + action);
			
			if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {//连接成功
				LOG("");
				displayGattServices(mBluetoothLeService.getSupportedGattServices());
				
			} else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {//断开连接
				LOG("广播 设备断开连接，正在重连");
				startBLE(2);
			} else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {//发现服务
				LOG("广播 发现服务");
				// 发现了服务
				displayGattServices(mBluetoothLeService.getSupportedGattServices());
				
			} else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) { // 收到数据
				LOG("广播 收到数据  ");
				byte[] byteValues = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
				// Clearing the address and name stops onServiceConnected from reconnecting to this
				// device. The countdown and the rescan timer are cancelled because a packet has
				// arrived, and mSpData tells countDown not to rescan.
				mDeviceAddress = "";
				mDeviceName = "";
				
				mHandler.removeCallbacks(runnable_time);
				if(runnable_sp != null) mHandler.removeCallbacks(runnable_sp);
				mSpData = true;
				
				spDisplayData(BLESendAndReceiveData.receiveValues(byteValues));
			}
		}
	};
	
	private static IntentFilter makeGattUpdateIntentFilter() {
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTING");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
		intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
		return intentFilter;
	}
	
	/**
	 * 发送客户端类型
	 */
	public void sendPhoneType(boolean isShow) {
    	// With isShow, the empty command goes through sendValues before writing; otherwise raw
    	// empty bytes are written. Nothing is sent while no write characteristic is known, and any
    	// exception is printed and swallowed.
    	LOG("让手环发送数据");
		try {
			if(writeBluetoothGattCharacteristic != null) {
				if(isShow) {
	        		LOG("让手环发送数据 isShow" + isShow);
					writeBluetoothGattCharacteristic.setValue(BLESendAndReceiveData.sendValues(new byte[]{}));
	        		mBluetoothLeService.wirteCharacteristic(writeBluetoothGattCharacteristic);
	        	}
	        	else {   
	        		LOG("让手环发送数据 isShow" + isShow);
	        		writeBluetoothGattCharacteristic.setValue(new byte[]{});
	        		mBluetoothLeService.wirteCharacteristic(writeBluetoothGattCharacteristic);
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}	
    }

	/**
	 * The base-class hooks for layout and input are left empty; onKey returns false, so key events
	 * are not consumed.
	 */
	@Override
	protected void detectionFailure() {
		
	}

	@Override
	protected void initHead() {
		
	}

	@Override
	protected void initContent() {
		
	}

	@Override
	protected void initLocation() {
		
	}

	@Override
	protected void initLogic() {
		
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
	
	/**
	 * Teardown order: stop the timers so none fires into a released service, stop scanning,
	 * disconnect and close the GATT service before unbinding, then unregister the receiver.
	 * unbindService and unregisterReceiver throw IllegalArgumentException when nothing is bound or
	 * registered, for example on a second call, hence the try blocks.
	 */
	public void clear() {
		
	/** 跑数据子线程置空 */
		if(runnable_sp_hand != null) {
			mHandler.removeCallbacks(runnable_sp_hand);
			runnable_sp_hand = null;
			System.gc();
		}

	/** 声明子线程置空 */
		if (runnable_time != null) {
			mHandler.removeCallbacks(runnable_time);
			runnable_time = null;
		}

	/** 停止扫描 */	
		if(mScanning)
			ScanDevice(false);

	/** 断开连接
	 * mBluetoothLeService.disconnect(); 停止广播数据中断开连接
	 * mBluetoothLeService.close(); 停止服务
	 * getActivity().unbindService(mServiceConnection); 解除绑定服务
	 * */
		if(mBluetoothLeService != null) {
			boolean discon = mBluetoothLeService.disconnect();
			Log.i("spoort_list", ""+discon);
			mBluetoothLeService.close();
			mBluetoothLeService = null;
			try {
				getActivity().unbindService(mServiceConnection);
				Log.i("spoort_list", "sportClose unbindService" + discon);
			} catch (Exception e) {
				Log.e("spoort_list", "DeviceBLEFragment closePopData Service not registered");
				e.printStackTrace();
			}
		}
		
	/** 解除绑定广播*/
		try {
			if (mGattUpdateReceiver != null) 
				getActivity().unregisterReceiver(mGattUpdateReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
	} 
}
