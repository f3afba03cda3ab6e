/*
 * Hosts three paged doctor lists (all, text consult, clinic appointment) with a row of radio tabs
 * kept in step with the pager. A tab click moves the pager by index. Each page change checks the
 * matching tab and refreshes that page's fragment if its view exists. The shared
 * ConsultEntity.department filter is reset to all departments each time this screen is created.
 */
package com.valrarix.fifth.activity.consult;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.detection.FragAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.ConsultEntity;
import com.valrarix.fifth.fragment.consult.all.AllConsultFragment;
import com.valrarix.fifth.fragment.consult.appointment.AppointmentConsultFragment;
import com.valrarix.fifth.fragment.consult.consult.ConsultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 找医生：全部 / 图文咨询 / 门诊预约 三个列表
 */
public class ConsultActivity extends BaseFragmentActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {

	public ViewPager consult_viewpager;
	public RadioButton all_consult_rb, consult_rb, appointment_consult_rb;
	private RadioButton[] tabs;
	public AllConsultFragment allConsultFragment;
	public ConsultFragment consultFragment;
	public AppointmentConsultFragment appointmentConsultFragment;

	public ConsultActivity() {
		super(R.layout.activity_consult);
		// mContext is the static field of BaseFragmentActivity; onCreate assigns it again, so this
		// early value only covers code that runs before that.
		mContext = this;
		TAG = getClass().getName();
	}

	@Override
	protected void initHead() {
		setTittle("找医生");
		ConsultEntity.department = "";// 全部科室
	}

	@Override
	protected void initContent() {
		consult_viewpager = (ViewPager) findViewByIds(R.id.consult_viewpager);
		all_consult_rb = (RadioButton) findViewByIds(R.id.all_consult_rb);
		consult_rb = (RadioButton) findViewByIds(R.id.consult_rb);
		appointment_consult_rb = (RadioButton) findViewByIds(R.id.appointment_consult_rb);
		// Order here must match the fragments list below, because index i means both tab i and
		// page i in onClick and onPageSelected.
		tabs = new RadioButton[] { all_consult_rb, consult_rb, appointment_consult_rb };
		for (RadioButton tab : tabs) {
			tab.setOnClickListener(this);
		}

		allConsultFragment = new AllConsultFragment();
		consultFragment = new ConsultFragment();
		appointmentConsultFragment = new AppointmentConsultFragment();
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(allConsultFragment);
		fragments.add(consultFragment);
		fragments.add(appointmentConsultFragment);
		// With three pages, a limit of 2 keeps every page's fragment alive wherever the user is,
		// so switching back does not rebuild a page's view.
		consult_viewpager.setOffscreenPageLimit(2);
		consult_viewpager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
		consult_viewpager.setOnPageChangeListener(this);
		// Matches the pager's starting page 0; setChecked does not fire the click listener.
		all_consult_rb.setChecked(true);
	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void onClick(View v) {
		// Compares by identity; a view not in tabs changes nothing.
		for (int i = 0; i < tabs.length; i++) {
			if (v == tabs[i]) {
				consult_viewpager.setCurrentItem(i);
			}
		}
	}

	/**
	 * 切换到某页时选中对应的标签，并按当前科室刷新该页（页面尚未创建时由它自己加载）
	 */
	@Override
	public void onPageSelected(int position) {
		// With three pages, position runs 0 to 2, the bounds of tabs.
		tabs[position].setChecked(true);
		switch (position) {
		case 0:
			if (allConsultFragment.getView() != null) {
				allConsultFragment.freshData();
			}
			break;
		case 1:
			if (consultFragment.getView() != null) {
				consultFragment.freshData();
			}
			break;
		case 2:
			if (appointmentConsultFragment.getView() != null) {
				appointmentConsultFragment.freshData();
			}
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void paddingDatas(String data, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {

	}
}
