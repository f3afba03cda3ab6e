/*
 * Shows one doctor's comment list and lets the user post a new comment, relying on the base
 * activity for requests and result handling. initHead reads the doctor from the launching intent,
 * and initLogic starts the first fetch through onRefresh. Refresh, load more and posting each pass
 * a different type (1, 2 and 0) so results can be told apart.
 */
package com.valrarix.fifth.activity.consult.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.util.ToastUtils;

/**
 * 文字咨询 评论列表
 */
public class DoctorCommentActivity extends DoctorCommentDataBaseActivity {
    public DoctorCommentActivity() {
        super(R.layout.activity_doctor_comment);
        TAG = DoctorCommentActivity.class.getSimpleName();
        mContext = this;
    }
    public Boolean statefalse = false;
    protected void initHead() {
        Bundle mBundle = getIntent().getExtras();
        // doctor_id has no default, so doctorId stays null when the extra is missing; the name
        // falls back to an empty title.
        doctorId = mBundle.getString("doctor_id");
        doctorName = mBundle.getString("doctor_name", "");
        setTittle(doctorName);
    }
    protected void initLogic() {
        onRefresh();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    public boolean firstLoadPop = true;

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * 点击响应
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_doc_comm_input:
                // Posts only non-empty text; a lone space still passes this check.
                if (!et_doc_comm_input.getText().toString().equals("")) {
                    addComment(0);
                } else {
                    ToastUtils.showToast("请输入评价内容！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets to page 1 so a refresh always asks for the first page again.
        pageindex = 1;
        getComments(1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request; the base class rolls it back when the request fails or
        // the page comes back empty.
        pageindex++;
        getComments(2);
    }


    protected void pauseClose() {
        super.pauseClose();
        // Hides the keyboard so it does not stay open over a paused screen.
        imm.hideSoftInputFromWindow(et_doc_comm_input.getWindowToken(), 0);
    }

    protected void destroyClose() {
        super.destroyClose();
    }
}
