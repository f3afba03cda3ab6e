/*
 * Displays a fixed screen: the constructor chooses the layout, initHead sets the title and sizes
 * its single image through the layout helper, and every other lifecycle, network-callback and
 * click hook is left empty.
 */
package com.valrarix.fifth.activity.detection;

import android.view.View;
import android.widget.ImageView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;

/**
 * 设备无缓存
 * 
 * 
 */
public class DeviceNoDataActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	public DeviceNoDataActivity() {
		super(R.layout.activity_device_nodata);
		// Set after super() returns, so mContext refers to this activity from then on.
		mContext = this;
	}

	@Override
	protected void initHead() {
		setTittle("自我监测");
		ImageView iv_device_nodata = (ImageView) findViewByIds(R.id.iv_device_nodata);
		mLayoutUtil.drawViewRBLayout(iv_device_nodata, 504f, 420f, 0f, 0f,
				315f, 0f);
	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void initContent() {
	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void paddingDatas(String mData, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void destroyClose() {
	}

	@Override
	protected void pauseClose() {
	}
}
