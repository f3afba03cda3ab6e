/*
 * Lets the user type a name and hands it back to the calling screen. onCreate compiles the
 * pattern, looks up the views, gets the input method service, then sizes the views and wires the
 * title buttons. It keeps that order because the later steps use the looked-up fields. Saving
 * trims the text and shows a toast when it is empty; otherwise it finishes with result code 6 and
 * the extra "user_nick". A clear button is shown only while the field holds text, and the soft
 * keyboard is hidden on pause.
 */
package com.valrarix.fifth.activity.consult.detailmessage;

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
 * 个人昵称界面
 * 
 * 
 */
public class SetNickActivity extends FragmentActivity implements View.OnClickListener {

    private EditText input_nick_et;
    private Button btn_title_view_left;
    private TextView tv_title_view_title;
    private Button btn_title_view_right;
    private RelativeLayout rl_set_nick;
    private LayoutUtil layoutUtil;
    private RelativeLayout input_rl;
    /**
     * Matches one or more characters that are either CJK ideographs in the range U+4E00 to U+9FA5
     * or word characters (letters, digits, underscore).
     */
    public String regEx = "[\\u4e00-\\u9fa5\\w]+";
    private Pattern pattern;
    private String text;
    private TextView delect;
    private TextView tv;
    private RelativeLayout rl;
    private TextView title_txt;
    public String temp;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.setting_nickname_fragment);
        pattern = Pattern.compile(regEx); // 正则表达式
        findview();
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        initLocation();
        initHead();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_title_view_left:
                onBackPressed();
                break;

            case R.id.btn_title_view_right:
                // Trimming first makes whitespace-only input count as empty.
                text = input_nick_et.getText().toString().trim();
                pattern.matcher(text.toString().trim());
                if (text.length() == 0) {
                    ToastUtils.showToast("请输入姓名");
                } else {
                    Intent data = new Intent();
                    data.putExtra("user_nick", text);
                    // The caller keys on request code 6 and the "user_nick" extra, so both must
                    // stay in step with ConsultDetailMessageActivity.
                    setResult(6, data);
                    finish();
                }

                break;

            case R.id.delect:
                // Clearing fires the text watcher, whose afterTextChanged also hides the button
                // for the now-empty text.
                input_nick_et.setText("");
                delect.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    protected void initHead() {
        tv_title_view_title.setText("姓名");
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
        // Sets the clear button's starting visibility from the field's initial text, before the
        // watcher is attached in initLocation.
        if (input_nick_et.getText().length() > 0) {
            delect.setVisibility(View.VISIBLE);
        } else {
            delect.setVisibility(View.GONE);
        }
    }

    protected void initLocation() {
        layoutUtil = new LayoutUtil();
        layoutUtil.drawViewLayouts(input_rl, 0f, 0.089f, 0f, 0.038f);
        layoutUtil.drawViewLayouts(input_nick_et, 0f, 0f, 0.043f, 0);
        layoutUtil.drawViewLayouts(tv, 0, 0, 0.03125f, 0);
        layoutUtil.drawViewRBLayouts(delect, 0.048f, 0.0272f, 0, 0.043f, 0, 0);

        // Before each change the button is hidden; during the change it is shown and the new text
        // is saved in temp. afterTextChanged then settles it, leaving the button visible only if
        // temp is non-empty. temp is set by onTextChanged before afterTextChanged reads it.
        input_nick_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s.toString();
                delect.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                delect.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp.length() > 0) {
                    delect.setVisibility(View.VISIBLE);
                } else {
                    delect.setVisibility(View.GONE);
                }
            }
        });

        layoutUtil.drawViewLayouts(btn_title_view_left, 0, 0, 0.015f, 0);

        PreferencesUtils.getString(this, "user_nick", "").equals("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentFocus returns null when no view has focus, and the hide call is skipped in
        // that case.
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
