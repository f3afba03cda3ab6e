/*
 * Opens a share panel for a screenshot link passed in through the intent extras "picUrl" and
 * "pUrl". The extras are read once the window gains focus. A missing "picUrl" shows a short toast
 * and backs out; otherwise showShare runs, guarded by flag so it runs only once. Tapping the root
 * layout or pressing Back finishes the activity.
 */
package com.valrarix.fifth.activity.detection.share;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class ShareActivity extends BaseFragmentActivity implements View.OnClickListener {
	private RelativeLayout store_share_rl;
	private ProgressBar share_pb;
	private String picUrl;
	private String pUrl;
	private UMSocialService mController=null;
	public ShareActivity() {
		super(R.layout.activity_storeshare);
		mContext=this;
		mController=UMServiceFactory.getUMSocialService("com.umeng.share");
	}

	/**
	 * Reset to true in initHead and cleared after the first showShare, so focus coming back later
	 * (for example after the share panel closes) does not open the panel again.
	 */
	boolean flag=true;
	@Override
	protected void initHead() {
		flag=true;
		store_share_rl = (RelativeLayout) findViewByIds(R.id.store_share_rl);
		share_pb=(ProgressBar) findViewByIds(R.id.share_pb);
		store_share_rl.setOnClickListener(this);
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
	public void paddingDatas(String mData, int type) {


	}

	@Override
	protected void destroyClose() {
	}

	@Override
	protected void pauseClose() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.store_share_rl:
			Log.i("110", "finish");
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// The extras are read here rather than at creation, so they are fetched again on every
			// focus gain.
			picUrl = getIntent().getStringExtra("picUrl");
			pUrl = getIntent().getStringExtra("pUrl");
			// With no "picUrl" there is nothing to share, so the user gets a toast and the screen
			// backs out.
			if (picUrl==null) {
				Toast.makeText(mContext, "初始化中", Toast.LENGTH_LONG).show();
				this.onBackPressed();
			}else {
				if (flag) {
					showShare();
					flag=false;
				}
			}
		}
	}

	/**
	 * "picUrl" is used three times, as the title link, the shared link and the site link; "pUrl"
	 * is used only as the image.
	 */
	private void showShare() {
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle("我的健康值");
		oks.setTitleUrl(picUrl);
		oks.setText("健安医生慢病手机管家提醒您，快速查看健康数值，发现身体状况，解决疾病顽疾。");
		oks.setImageUrl(pUrl);
		oks.setUrl(picUrl);
		oks.setComment(" ");
		oks.setSite("健安医生");
		oks.setSiteUrl(picUrl);
		oks.show(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a Back key-down is consumed. It finishes the activity directly and returns true, so
		// the superclass never sees it. Every other key is passed up.
		if (event.getKeyCode() == event.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Log.i("110", "onKeyDown");
			finish();
			return true;
		} else {
			return super.onKeyDown(event.getKeyCode(), event);
		}

	}

	@Override
	public void error(String msg, int type) {

	}

}
