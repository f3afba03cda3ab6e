/*
 * Runs one Bluetooth LE measurement session for a subclass screen. The session turns on the
 * adapter, binds BluetoothLeService, registers a GATT broadcast receiver, scans, connects, enables
 * notifications, and routes each received packet to a decoder picked by deviceState. startBLE(1)
 * posts BLE_INIT to mHandler. If the adapter had to be switched on, the checks are retried once,
 * two seconds later, as BLE_INITBLE before scanning starts. The scan callback fixes the device
 * type on the first recognised device and passes its address to BLE_Handler, which asks the bound
 * service to connect. Service events arrive as broadcasts and results leave through the abstract
 * hooks, while clear tears down timers, scan, binding and receiver.
 */
package com.valrarix.fifth.activity.detection.data;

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
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.BLEEntity;
import com.valrarix.fifth.service.ble.BluetoothLeService;
import com.valrarix.fifth.util.BLESendAndReceiveData;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 蓝牙接收的数据
 *体重数据：weight/unit
 *血压数据：    BPSSData / BPSZData / BPXLData
 *血糖数据：    deviceData：一个值
 */
public abstract class DetectionDataBLEBaseActivity extends BaseFragmentActivity {
	public AnimationDrawable animationDrawable;
	public TextView tv_sp_step_num;
	public Button btn_sp_start;
	public ImageView iv_bs_shade_bg;
	/**
	 * Message codes for mHandler: BLE_INIT is the first start attempt and BLE_INITBLE is the
	 * single retry after the adapter was asked to switch on.
	 */
	public final int BLE_INIT = 100;
	public final int BLE_INITBLE = 101;
	public BluetoothAdapter mBluetoothAdapter;
	public BluetoothLeService mBluetoothLeService;
	public BluetoothGattCharacteristic writeBluetoothGattCharacteristic;
	public String mDeviceAddress;
	public String mDeviceName;
	public boolean mConnected = false;
	/**
	 * -1 means no device type has been chosen yet. The data broadcast maps 0 to bsDisplayData, 1
	 * to bpDisplayData and 2 to displayData.
	 */
	public int deviceState = -1;//控制连接的不同设备
	/**
	 * Seconds left on the scan timer from startRun, decremented once per tick by runnable_time.
	 */
	public int times = 10;

	public int timeState = -1;
	/**
	 * Seconds left on the data countdown; startCountDown reloads it per device type before
	 * counting down.
	 */
	public int timeDatas = 10;
	/**
	 * Set and cleared only by ScanDevice; startRun and clear read it to decide whether a scan must
	 * be stopped.
	 */
	public boolean mScanning = false;
	public final long SCAN_PERIOD = 10000;
	public final int REQUEST_ENABLE_BT = 100;
	
	// 当前数据，血糖数据
	public String deviceData;
	/**
	 * Reset to false each time initConnectDatas runs.
	 */
	public boolean mSpData = false;

    /**
     * Handles the start messages and also hosts the runnable_time and runnable_data timers, so all
     * of them run on the thread that created this handler.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BLE_INIT:
                    // Progress step 1 is reported before the adapter is even checked.
                    upDataProgressbar(1);
                    // initBluetoothAdapters returns false when it had to call enable(); switching
                    // on is not immediate, so the same checks are repeated after 2000 ms.
                    if (initBluetoothAdapters()) {
                        if (initConnectDatas()) {
                            // 开始搜索
                            ScanDevice(true);
                        } else {
                            upDataProgressbar(-1);
                            LOG("广播服务开启失败");
                        }
                    } else {
                        ToastUtils.showToast("正在启动蓝牙！");
                        mHandler.sendEmptyMessageDelayed(BLE_INITBLE, 2 * 1000);
                    }
                    break;
                case BLE_INITBLE:
                    // Second and last attempt; if the adapter is still off, the session reports
                    // failure instead of retrying again.
                    if (initBluetoothAdapters()) {
                        if (initConnectDatas()) {
                            // 开始搜索
                            ScanDevice(true);
                        } else {
                            LOG("广播服务开启失败");
                        }
                    } else {
                        upDataProgressbar(-1);
                        ToastUtils.showToast("启动蓝牙失败！");
                    }
                    break;
                default:
                    break;
            }
        }

    };
    public Runnable runnable_sp;
    public Runnable runnable_time;
    public Runnable runnable_pop;
    public Runnable runnable_data;
    public int scanNum = 0;
    /**
     * Matches each advertised name against the known device names. The first match sets
     * deviceState and starts the data countdown. Later results go on to connect only when their
     * type equals the type already locked in.
     */
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Results with no advertised name are ignored.
            if (device.getName() != null) {
                if (device.getName().equals("")) {
                    LOG("");
                } else if (device.getName().equals("")) {
                    LOG("");
                    // The first recognised device decides the session type and its countdown
                    // length.
                    if (deviceState == -1) {
                        deviceState = 0;
                        startCountDown();
                    }
                    if (deviceState == 0) {
                        // Scanning stops before connecting, and the address is handed to
                        // BLE_Handler as message 0 rather than connecting from inside the scan
                        // callback.
                        ScanDevice(false);
                        mDeviceName = "";
                        mDeviceAddress = device.getAddress();
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = mDeviceAddress;
                        BLE_Handler.sendMessage(msg);
                    }
                } else if (device.getName().equals("")) {
                    LOG("");
                    if (deviceState == -1) {
                        deviceState = 1;
                        startCountDown();
                    }
                    if (deviceState == 1) {
                        ScanDevice(false);
                        mDeviceName = "";
                        mDeviceAddress = device.getAddress();
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = mDeviceAddress;
                        BLE_Handler.sendMessage(msg);
                    }
                } else if ((device.getName().equals("")
                        || device.getName().equals(""))) {
                    LOG("");
                    if (deviceState == -1) {
                        deviceState = 2;
                        startCountDown();
                    }
                    if (deviceState == 2) {
                        ScanDevice(false);
                        mDeviceName = "";
                        mDeviceAddress = device.getAddress();
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = mDeviceAddress;
                        BLE_Handler.sendMessage(msg);
                    }
                }
            }
        }
    };
    /**
     * Expects message 0 carrying the device address in obj.
     */
    public Handler BLE_Handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    LOG("");
                    upDataProgressbar(2);
                    String mDeviceAddresss = (String) msg.obj;

                    // If the service is not bound yet there is nothing to connect with, so failure
                    // (-1) is reported.
                    if (mBluetoothLeService != null) {
                        boolean statusConn = mBluetoothLeService.connect(mDeviceAddresss);
                        LOG("" + statusConn);
                        // A true result only means the connect request was accepted. The real
                        // connection state arrives later as a broadcast, so this stops the scan
                        // and the scan timer.
                        if (statusConn) {
                            upDataProgressbar(3);
                            // 停止搜索
                            ScanDevice(false);
                            // 停止倒计时
                            mHandler.removeCallbacks(runnable_time);
                        } else {// 连接失败则重新搜索
                            LOG("DeviceBLEFragment BLE_Handler 重新同步数据");
                            // A refused connect restarts the scan; each started scan counts toward
                            // the three-start limit in ScanDevice.
                            ScanDevice(true);
                        }
                    } else {
                        upDataProgressbar(-1);
                        LOG("DetectionDataBLEBaseActivity BLE_Handler mBluetoothLeService服务对象为空");
                    }
                    break;
            }
        }

    };
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {

            LOG("ServiceConnection 服务回调 onServiceConnected");
            // Any earlier service instance is disconnected and closed before the new binder
            // replaces it.
            if (mBluetoothLeService != null) {
                boolean disconn = mBluetoothLeService.disconnect();
                mBluetoothLeService.close();
                LOG("ServiceConnection 服务回调 mBluetoothLeService != null 断开连接" + disconn);
                mBluetoothLeService = null;
            }
            // The binder must be BluetoothLeService.LocalBinder, otherwise this cast throws
            // ClassCastException.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service)
                    .getService();
            if (!mBluetoothLeService.initialize()) {
                LOG("");
            } else {
                // An address chosen before binding finished is connected now; with no address the
                // scan result will trigger the connect later.
                if (mDeviceAddress == null || mDeviceAddress.equals("")) {
                } else {
                    boolean statusConn = mBluetoothLeService.connect(mDeviceAddress);
                    LOG("" + statusConn);
                    if (statusConn) {
                        LOG("ServiceConnection 服务回调 连接设备成功正在测量 ");
                        ScanDevice(false);
                    }
                }
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference makes BLE_Handler report failure instead of connecting.
            mBluetoothLeService = null;
        }
    };
    public BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();// 获取相应的广播，通过传入Intent对象比较获得当前广播
            LOG("DetectionDataBLEBaseActivity 广播收到通知" + action);
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {// 连接成功
                LOG("");
                // Relies on the bound service; services are read on connect and again after
                // discovery so notifications get enabled.
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
                    .equals(action)) {
                LOG("广播 设备断开连接，正在重连");
                // A dropped link restarts scanning through startBLE(2), which also resets scanNum.
                startBLE(2);
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
                    .equals(action)) {// 发现服务
                LOG("广播 发现服务");
                displayGattServices(mBluetoothLeService.getSupportedGattServices());
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {// 数据的写操作、接收
                LOG("广播 收到数据  ");
                byte[] bytes = intent
                        .getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");
                // Clearing the address means a later onServiceConnected will not reconnect to this
                // device.
                mDeviceAddress = "";
                mDeviceName = "";
                // A measurement arrived, so both the scan timer and the data countdown are
                // cancelled before decoding.
                mHandler.removeCallbacks(runnable_time);
                if (runnable_data != null) {
                    mHandler.removeCallbacks(runnable_data);
                    runnable_data = null;
                }
                // The decoder is chosen by the type locked in during scanning, not by anything
                // inside the packet.
                if (deviceState == 0) {
                    bsDisplayData(bytes);
                } else if (deviceState == 1) {
                    bpDisplayData(bytes);
                } else if (deviceState == 2) {
                    displayData(bytes);
                }

            }
        }
    };

    public DetectionDataBLEBaseActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void initLocation() {

    }

    @Override
    protected void initHead() {

    }

    @Override
    protected void initContent() {


    }

    @Override
    protected void initLogic() {

    }

    /**
     * Mode 1 runs the full start through mHandler; mode 2 only rescans; any other value does
     * nothing. Both modes reset scanNum so the three-start limit counts anew.
     */
    public void startBLE(int startstate) {
        if (startstate == 1) {
            scanNum = 0;
            mHandler.sendEmptyMessage(BLE_INIT);
        } else if (startstate == 2) {
            scanNum = 0;
            ScanDevice(true);
        } else {

        }
    }

    @Override
    protected void destroyClose() {

    }

    @Override
    protected void pauseClose() {

    }

    /**
     * Replaces any pending scan timer with one that ticks every 1000 ms and decrements times. For
     * example, with times at 10 the scan is stopped about ten seconds after the call.
     */
    public void startRun() {
        if (runnable_time != null) {
            mHandler.removeCallbacks(runnable_time);
            runnable_time = null;
        }
        runnable_time = new Runnable() {

            @Override
            public void run() {
                times--;
                LOG("runnable2:" + times + "mScanning：" + mScanning);
                // At zero the runnable does not repost itself, and it stops the scan only if one
                // is running.
                if (times == 0) {
                    LOG("时间到后停止计时" + times + "没有找到设备");
                    if (mScanning) {
                        ScanDevice(false);// 停止搜索
                    }
                    mHandler.removeCallbacks(runnable_time);
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        mHandler.postDelayed(runnable_time, 1000);
    }


    @Override
    public void paddingDatas(String mData, int type) {


    }

    @Override
    public void error(String msg, int type) {

    }

    /**
     * 扫描设备
     *
     * @param enable
     */
    public void ScanDevice(boolean enable) {
        LOG("" + enable);
        // mBluetoothAdapter must already be set by initBluetoothAdapters before either branch
        // runs.
        if (enable) {
            mScanning = true;
            // scanNum counts only scans that actually started. On the third start, for example
            // initial scan, one connect failure and one more rescan, the scan is stopped at once
            // and the scan timer is dropped.
            if (mBluetoothAdapter.startLeScan(mLeScanCallback)) {
                scanNum++;
                if (scanNum == 3) {
                    LOG("");
                    // 停止搜索
                    ScanDevice(false);
                    // 停止倒计时
                    if (runnable_time != null) {
                        mHandler.removeCallbacks(runnable_time);
                        runnable_time = null;
                    }
                }
            } else {
                LOG("扫描启动失败！");
            }

        } else {

            // mScanning is cleared whether or not a scan was running.
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * 体重展示输出展示内容
     *
     * @param data 体重数据
     */
    private void displayData(byte[] data) {
        // Only a 17-byte packet is decoded; weight and unit come from BLESendAndReceiveData and go
        // to upLoadingData as strings, and any other length reports failure.
        if (data.length == 17) {
            LOG(""
                    + BLESendAndReceiveData.getWeight(data)
                    + BLESendAndReceiveData.getUnit(data));
            upLoadingData(BLESendAndReceiveData.getWeight(data) + "",
                    BLESendAndReceiveData.getUnit(data) + "");
        } else {
            upDataProgressbar(-1);
            Log.i("spoort_list", "");
        }
    }

    /**
     * 血糖展示输出
     *
     * @param data
     */
    public void bsDisplayData(byte[] data) {
        // deviceData is set before initSelDevTime and showPop, so subclass hooks can read the
        // decoded value. No length check is made here.
        deviceData = BLESendAndReceiveData.getBloodSugars(data);

        Log.i("spoort_list", "" + deviceData);
        initSelDevTime();

        showPop();
    }
    /**
     * 血压数据展示输出
     *
     */
    public void bpDisplayData(byte[] data) {

        // Only 12-byte packets are handled; shorter or longer packets are dropped without a
        // progress update.
        if (data.length == 12) {

            Log.i("spoort_list", ""
                    + Integer.toString((data[1] & 0xFF), 10));
            // Bytes are read unsigned through & 0xFF, so (byte) 0x82 becomes 130. Equal values in
            // bytes 1 and 3 are treated as an invalid reading and reported as failure.
            if (Integer.toString((data[1] & 0xFF)).equals(
                    Integer.toString((data[3] & 0x00FF)))) {
                Log.i("spoort_list", "");
                upDataProgressbar(-1);
            } else {
                if (!Integer.toString((data[1] & 0xFF)).equals(
                        Integer.toString((data[3] & 0x00FF)))) {
                    Log.i("spoort_list",
                            ""
                                    + Integer.toString((data[1] & 0xFF))
                                    + ""
                                    + Integer.parseInt(Integer
                                    .toString((data[3] & 0x00FF)))
                                    + ""
                                    + Integer.parseInt(Integer
                                    .toString((data[7] & 0xFF))));

                    // Results are kept in BLEEntity's static fields. For example, byte 1 = 0x78
                    // and byte 3 = 0x50 store "120" and "80" and pass that pair to upLoadingData.
                    BLEEntity.BPSSData = Integer.toString((data[1] & 0xFF));
                    BLEEntity.BPSZData = Integer.toString((data[3] & 0xFF));
                    BLEEntity.BPXLData = Integer.toString((data[7] & 0xFF));
                    upLoadingData(BLEEntity.BPSSData, BLEEntity.BPSZData);
                }
            }
        }
    }
    /**
     * 运动数据展示输出
     *
     */
    public void spDisplayData(byte[] data) {
        // Byte 1 selects the record kind: 2 stores the step count with the current time, 7 only
        // logs byte 2, and 6 stores byte 2 under sp_stepxinlv. Packets need at least three bytes
        // for kinds 6 and 7.
        ScanDevice(false);
        LOG("");
        if ((data[1] & 0xFF) == 0x0002) {
            LOG("DeviceBLEFragment 当前步数" + BLESendAndReceiveData.getNumber(data));
            PreferencesUtils.putString(mContext, "sp_stepnum",
                    BLESendAndReceiveData.getNumber(data) + "");
            PreferencesUtils.putString(mContext, "sp_steptime",
                    System.currentTimeMillis() + "");
        } else if ((data[1] & 0xFF) == 0x0007) {
            LOG("DeviceBLEFragment 当前电量" + (data[2] & 0xFF));
        } else if ((data[1] & 0xFF) == 0x0006) {
            LOG("DeviceBLEFragment 当前心率" + (data[2] & 0xFF));
            PreferencesUtils.putString(mContext, "sp_stepxinlv", (data[2] & 0xFF) + "");
        }
    }

    /**
     * Walks every service and enables notification on characteristics whose UUID string matches
     * the listed values; a null list is only logged.
     */
    public void displayGattServices(List<BluetoothGattService> gattServices) {
        if (gattServices == null) {
            LOG("");
        } else if (gattServices != null) {
            for (BluetoothGattService gattService : gattServices) {
                List<BluetoothGattCharacteristic> gattCharacteristics = gattService
                        .getCharacteristics();
                Iterator<BluetoothGattCharacteristic> iterator = gattCharacteristics
                        .iterator();
                // A service with no characteristics ends the whole walk, so services after it are
                // not examined.
                if (!iterator.hasNext()) {
                    LOG("广播处理数据 传过来的集合  没有值");
                    return;
                }
                try {
                    for (int i = 0; i < gattCharacteristics.size(); i++) {
                        BluetoothGattCharacteristic gattCharacteristic = gattCharacteristics
                                .get(i);
                        if (gattCharacteristic.getUuid().toString()
                                .equals("")) {
                            mBluetoothLeService.setCharacteristicNotification(
                                    gattCharacteristic, true);
                        }

                        if (gattCharacteristic.getUuid().toString()
                                .equals("")) {
                            mBluetoothLeService.setCharacteristicNotification(
                                    gattCharacteristic, true);
                        }
                        // 接受数据
                        if (gattCharacteristic.getUuid().toString()
                                .equals("")) {
                            mBluetoothLeService.setCharacteristicNotification(
                                    gattCharacteristic, true);
                        }
                    }
                } catch (Exception e) {
                    LOG("displayGattServices：java.util.ConcurrentModificationException");
                    return;
                }
            }

        }
    }

    /**
     * These action strings must equal the ones the service broadcasts and that onReceive compares.
     */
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
     * 发送给手环手机的类型
     *
     * @param isShow
     */
    public void sendPhoneType(boolean isShow) {

        // Does nothing when writeBluetoothGattCharacteristic is null. isShow true writes the value
        // built by sendValues, false writes an empty array, and any exception is only printed.
        LOG("让手环发送数据");
        try {
            if (writeBluetoothGattCharacteristic != null) {
                if (isShow == true) {
                    LOG("让手环发送数据 isShow" + isShow);
                    writeBluetoothGattCharacteristic
                            .setValue(BLESendAndReceiveData
                                    .sendValues(new byte[]{}));
                    mBluetoothLeService
                            .wirteCharacteristic(writeBluetoothGattCharacteristic);
                } else {
                    LOG("让手环发送数据 isShow" + isShow);
                    writeBluetoothGattCharacteristic
                            .setValue(new byte[]{});
                    mBluetoothLeService
                            .wirteCharacteristic(writeBluetoothGattCharacteristic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Teardown runs in order: timers, scan, service disconnect and close, unbind, then receiver.
     * Unbind runs only while a service reference exists; unbind and unregister errors, such as
     * nothing registered, are caught.
     */
    public void clear() {
        LOG("");
        if (runnable_time != null) {
            mHandler.removeCallbacks(runnable_time);
            runnable_time = null;
        }
        if (runnable_data != null) {
            mHandler.removeCallbacks(runnable_data);
            runnable_data = null;
        }
        if (mScanning) {
            ScanDevice(false);
        }
        // 清除蓝牙服务
        if (mBluetoothLeService != null) {
            boolean discon = mBluetoothLeService.disconnect();
            Log.i("spoort_list", "" + discon);
            mBluetoothLeService.close();
            mBluetoothLeService = null;
            try {
                mContext.unbindService(mServiceConnection);
                Log.i("spoort_list", "sportClose unbindService" + discon);
            } catch (Exception e) {
                Log.e("spoort_list", "DeviceBLEFragment closePopData Service not registered");
                e.printStackTrace();
            }
        }

        try {
            mContext.unregisterReceiver(mGattUpdateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
    }

    /**
     * 连接设备
     *
     * @return
     */
    public boolean initConnectDatas() {
        // Binds and registers the receiver only when no service is held yet. It returns the
        // bindService result, or true when a service already exists.
        boolean isok = true;
        // 初始化
        mSpData = false;
        if (mBluetoothLeService == null) {
            Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
            isok = mContext.bindService(gattServiceIntent, mServiceConnection,
                    Context.BIND_AUTO_CREATE);
            LOG("DeviceBLEFragment 开启服务" + isok);
            // From Android 13 the receiver is registered as not exported, so only broadcasts from
            // inside the app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
            }
        }
        return isok;
    }

    // 在这里初始化一个蓝牙适配器，获得适配器的引用
    public boolean initBluetoothAdapters() {
        // The adapter is fetched once and reused. The method returns true only if Bluetooth was
        // already on; otherwise it requests enable() and returns false so the caller retries
        // later.
        boolean booleans = true;
        if (mBluetoothAdapter == null) {
            final BluetoothManager bluetoothManager = (BluetoothManager) mContext
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (!mBluetoothAdapter.isEnabled()) {
            LOG("initBluetoothAdapters 正在启动蓝牙");
            mBluetoothAdapter.enable();
            booleans = false;
        }

        return booleans;
    }

    /**
     * Sets the countdown by device type: 0 gives 20 seconds, 1 gives 60 and anything else 10. Any
     * earlier countdown is replaced, and a tick reaching zero reports failure (-1).
     */
    public void startCountDown() {
        if (deviceState == 0) {
            timeDatas = 20;
        } else if (deviceState == 1) {
            timeDatas = 60;
        } else if (deviceState == 2) {
            timeDatas = 10;
        }else {
            timeDatas = 10;
        }
        if (runnable_data != null) {
            mHandler.removeCallbacks(runnable_data);
            runnable_data = null;
        }
        runnable_data = new Runnable() {

            @Override
            public void run() {
                timeDatas--;
                LOG("startCountDown 数据连接时间:" + timeDatas + "到0，停止自动检测");
                if (timeDatas == 0) {
                    upDataProgressbar(-1);
                    // 停止计时
                    mHandler.removeCallbacks(runnable_time);
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        mHandler.postDelayed(runnable_data, 1000);
    }

    /**
     * Called after a blood sugar value has been stored in deviceData.
     */
    protected abstract void showPop();

    /**
     * Receives a value pair: weight and unit, or the first two blood pressure readings.
     */
    protected abstract void upLoadingData(String data, String unit);

    /**
     * Values passed: 1 before the adapter check, 2 when a connect begins, 3 when the connect
     * request is accepted, and -1 on any failure or timeout.
     */
    protected abstract void upDataProgressbar(int type);

    /**
     * Called just before showPop for blood sugar data.
     */
    protected abstract void initSelDevTime();

}
