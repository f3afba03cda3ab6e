/*
 * Lets the user edit a nickname. onCreate inflates the layout, looks up and sizes the views, and
 * prefills the field with any nickname stored in preferences under user_nick. A text watcher keeps
 * the clear button visible only while the field has text. Saving trims the input, refuses an empty
 * result with a toast, and otherwise hands it back to the caller before finishing.
 */
package com.valrarix.fifth.activity.user.user_setting.setdata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.util.LayoutUtil;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * 设置昵称
 */
public class SetNickFragmentActivity extends FragmentActivity implements
		View.OnClickListener {

	private TextView tv;// 昵称：这几个字
	private TextView tv_title_view_title;// 标题
	private TextView title_txt;
	private Button btn_title_view_right;// 保存
	private Button btn_title_view_left;// 后退按钮
	private RelativeLayout input_rl;
	private RelativeLayout rl_set_nick;
	private EditText input_nick_et;// 编辑框
	private Pattern pattern;
	private String text;
	/**
	 * Compiled once in onCreate into pattern; it matches one or more characters that are either
	 * CJK ideographs in U+4E00–U+9FA5 or word characters (letters, digits, underscore).
	 */
	public String regEx = "[\\u4e00-\\u9fa5\\w]+";
	private RelativeLayout rl;
	private LayoutUtil layoutUtil;
	private TextView delect;
	private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_nickname_fragment);
		//初始化正则表达式
		pattern = Pattern.compile(regEx);
		findview();
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		//初始化界面
		initLocation();
		//标题部分
		initHead();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_view_left:
			//返回键
			onBackPressed();
			break;
		case R.id.btn_title_view_right:
			// 设置右上角按钮--保存，保存
			text = input_nick_et.getText().toString().trim();
			pattern.matcher(text.toString().trim());
			if (text.length() == 0) {
				ToastUtils.showToast("请输入昵称!");
			} else {
				Intent intent = new Intent();
				//传值
				intent.putExtra("user_nick", text);
				// The caller reads result code 6 and the extra user_nick; this screen does not
				// write the nickname to preferences itself.
				setResult(6, intent);
				finish();
			}
			break;
		case R.id.delect:
			input_nick_et.setText("");
			delect.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	protected void initHead() {
		tv_title_view_title.setText("修改昵称");
		btn_title_view_right.setText("保存");
		btn_title_view_left.setOnClickListener(this);
		btn_title_view_right.setOnClickListener(this);
		delect.setOnClickListener(this);
	}

	protected void findview() {
		input_rl = (RelativeLayout) findViewById(R.id.input_rl);
		input_nick_et = (EditText) findViewById(R.id.input_nick_et);
		tv = (TextView) findViewById(R.id.tv);
		tv_title_view_title = (TextView) findViewById(R.id.tv_title_view_title);
		btn_title_view_right = (Button) findViewById(R.id.btn_title_view_right);
		btn_title_view_left = (Button) findViewById(R.id.btn_title_view_left);
		rl = (RelativeLayout) findViewById(R.id.rl_ra);
		delect = (TextView) findViewById(R.id.delect);
		// At this point the field holds only its layout text, because initLocation fills in the
		// saved nickname later; after that the text watcher controls the button.
		if (input_nick_et.getText().length() > 0) {
			delect.setVisibility(View.VISIBLE);
		} else {
			delect.setVisibility(View.GONE);
		}
	}
	/**
	 * Latest full text of the field, written by onTextChanged and read by afterTextChanged to
	 * choose the clear button's visibility.
	 */
	public String temp;
	protected void initLocation() {
		layoutUtil = new LayoutUtil();
		layoutUtil.drawViewLayouts(input_rl, 0f, 0.089f, 0, 0.038f);
		layoutUtil.drawViewLayouts(input_nick_et, 0, 0, 0.043f, 0);
		layoutUtil.drawViewLayouts(tv, 0, 0, 22.5f / 720f, 0);
		layoutUtil.drawViewRBLayouts(delect, 0.048f, 0.0272f, 0, 0.043f, 0, 0);
		// Attached before the saved nickname is set below, so prefilling the field also runs these
		// callbacks and shows the clear button.
		input_nick_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp =s.toString();
				delect.setVisibility(View.VISIBLE);
				
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				delect.setVisibility(View.GONE);
				
			}
			@Override
			public void afterTextChanged(Editable s) {
				// onTextChanged runs before this on each edit, so temp is already set; e.g.
				// deleting the last character leaves length 0 and hides the button.
				if(temp.length()>0){
					delect.setVisibility(View.VISIBLE);
				}else{				
					delect.setVisibility(View.GONE);
				}
			}
		});
		// 标题
		layoutUtil.drawViewLayouts(btn_title_view_left, 0, 0, 10.8f / 720f, 0);
		//已保存的昵称
		if (!PreferencesUtils.getString(SetNickFragmentActivity.this,
				"user_nick", "").equals("")) {
			input_nick_et.setText(PreferencesUtils.getString(SetNickFragmentActivity.this,
					"user_nick", ""));
		}

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		View focus = getCurrentFocus();
		// getCurrentFocus returns null when no view has focus, and then there is no window token
		// to pass.
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
		}
	}
}
