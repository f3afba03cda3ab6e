/*
 * Shared base for the comment screens: it holds the views, the paging state and the requests that
 * fetch a doctor's comment page or post a new comment. getComments and addComment send form
 * requests through GetNetData with a connectType, and paddingDatas and error handle the reply
 * using that same type. Successful page loads go to mHandler as a Message, which fills the adapter
 * and sets the list footer. findView must run before any request, because every path here touches
 * the views it assigns.
 */
package com.valrarix.fifth.activity.consult.comment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.consult.doc_details.DoctorDetailsCommentAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.DoctorDetailsEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.TimeUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.List;

import org.com.cctest.view.XListView;

public class DoctorCommentDataBaseActivity extends BaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, XListView.IXListViewListener, AdapterView.OnItemClickListener {

    public final int LINENUMBERS = 100;
    public int lineNumber = 0;
    public int cursor = 0;
    /**
     * Sent as rowSize; a reply with fewer rows than this is treated as the last page.
     */
    public int pagecount = 5;//每页的条数
    /**
     * 1-based page number, sent as "current".
     */
    public int pageindex = 1;//页数
    /**
     * Decides whether getComments shows the progress bar at its start; it is cleared by the first
     * refresh result.
     */
    public Boolean isFirst = true;
    //适配器
    public DoctorDetailsCommentAdapter mAdapter;
    Runnable runnable = new Runnable() {
        public void run() {
        }
    };
    public DoctorDetailsEntity detailDoctorEntity;
    public String doctorId, doctorName, docdetState;

    public DoctorCommentDataBaseActivity(int layoutId) {
        super(layoutId);
    }

    protected void initHead() {
    }

    protected void initLogic() {
    }

    protected void initContent() {
        findView();
    }

    protected void initLocation() {
        // Sizes and margins of the list, the input bar, the text field and the send button are set
        // through mLayoutUtil.
        mLayoutUtil.drawViewRBLayout(xlist_doc_comment, 0, 0, 0, 0,0, 96);
        mLayoutUtil.drawViewRBLayout(rel_doctor_comment_input, 0, 96, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(et_doc_comm_input, 492, 68, 56, 172, 0, 0);
        mLayoutUtil.drawViewRBLayout(btn_doc_comm_input,  76, 44, 0, 54, 0, 0);
    }

    /**
     * find view 初始化组建
     */
    public void findView() {
        rel_doctor_comment_input = (RelativeLayout) findViewByIds(R.id.rel_doctor_comment_input);
        xlist_doc_comment = (XListView) findViewByIds(R.id.xlist_doc_comment);
        et_doc_comm_input = (EditText) findViewByIds(R.id.et_doc_comm_input);
        btn_doc_comm_input = (Button) findViewByIds(R.id.btn_doc_comm_input);
        pb_dotcto_details = (ProgressBar) findViewByIds(R.id.pb_dotcto_details);
        // The button reports to this activity, so a subclass's onClick override receives the tap.
        btn_doc_comm_input.setOnClickListener(this);
        // 设置可刷新
        xlist_doc_comment.setPullLoadEnable(true);
        // 刷新事件监听
        xlist_doc_comment.setXListViewListener(this);
        // 刷新时间显示
        xlist_doc_comment.setRefreshTime(TimeUtils.getCurrentTimeInString());
        // 设置点击事件
        xlist_doc_comment.setOnItemClickListener(this);
        // 新建适配器
        mAdapter = new DoctorDetailsCommentAdapter(mContext);
        // 加载适配器
        xlist_doc_comment.setAdapter(mAdapter);
        // Sets an initial footer state before any data arrives; the handler replaces it after each
        // page.
        xlist_doc_comment.setLoadMoreText(5);

    }

    /**
     * 设置刷新时间
     */
    private void onLoad() {
        // Stops both animations, whichever one was running, and stamps the time of the last load.
        xlist_doc_comment.stopLoadMore();
        xlist_doc_comment.stopRefresh();
        xlist_doc_comment.setRefreshTime(TimeUtils.getCurrentTimeInString());
    }

    /**
     * 获取评论列表
     *
     * @param connectType 1刷新，2加载更多
     */
    public void getComments(int connectType) {
        if (isFirst) {
            pb_dotcto_details.setVisibility(View.VISIBLE);
        }
        StringBuilder url = new StringBuilder();
        url.append("http://203.0.113.1:9995/doctor/doctorDetail.do");
        RequestParams params = new RequestParams();
        // A missing key still produces a header, because null + "" gives the string "null".
        HashMap<String, String> map = PreferenceEntity.getLoginData();
        params.addHeader("id", map.get("id") + "");
        params.addHeader("user", map.get("user") + "");
        params.addHeader("psw", map.get("psw") + "");
        params.addHeader("type", map.get("type") + "");
        params.addHeader("imei", map.get("imei") + "");
        // For example, pageindex 2 and pagecount 5 send current "2" and rowSize "5".
        params.addBodyParameter("id", doctorId);
        params.addBodyParameter("current", pageindex + "");
        params.addBodyParameter("rowSize", pagecount + "");
        // Created lazily and then reused by both request methods.
        if (mgetNetData == null) mgetNetData = new GetNetData();
        mgetNetData.GetData(this, url.toString(), connectType, params);
        pb_dotcto_details.setVisibility(View.VISIBLE);
    }

    /**
     * 添加评论
     *
     * @param connectType
     */
    public void addComment(int connectType) {
        // Unlike getComments, this request sends no type header and always shows the progress bar.
        imm.hideSoftInputFromWindow(et_doc_comm_input.getWindowToken(), 0);
        pb_dotcto_details.setVisibility(View.VISIBLE);
        StringBuilder url = new StringBuilder();
        url.append("http://203.0.113.1:9995/doctor/addSuggestion.do");
        RequestParams params = new RequestParams();
        HashMap<String, String> map = PreferenceEntity.getLoginData();
        params.addHeader("id", map.get("id") + "");
        params.addHeader("user", map.get("user") + "");
        params.addHeader("psw", map.get("psw") + "");
        params.addHeader("imei", map.get("imei") + "");
        params.addBodyParameter("id", doctorId);
        // The caller checks for empty text; the text is not cleared until the reply reports
        // success.
        params.addBodyParameter("content", et_doc_comm_input.getText().toString() + "");
        if (mgetNetData == null) mgetNetData = new GetNetData();
        mgetNetData.GetData(this, url.toString(), connectType, params);
        pb_dotcto_details.setVisibility(View.VISIBLE);
    }

    /**
     * 处理结果
     *
     * @param mData
     * @param type
     */
    public void paddingDatas(String mData, int type) {
        // Hidden before parsing, so the bar also disappears when the reply cannot be parsed.
        pb_dotcto_details.setVisibility(View.GONE);
        Gson gson = new Gson();
        try {
            detailDoctorEntity = gson.fromJson(mData, DoctorDetailsEntity.class);
        } catch (Exception e) {
            // A parse failure returns here without touching the list or showing a message.
            return;
        }
        onLoad();
        // Comparing from the literal means a null code falls to the failure branch instead of
        // throwing.
        if ("200".equals(detailDoctorEntity.code)) {
            // Page replies (type 1 or 2) are posted to mHandler; a successful post (type 0) clears
            // the input and tells the user the comment awaits review.
            if (type == 1 || type == 2) {
                //第一次或分页刷新界面
                final Message msg = new Message();
                msg.what = type;
                msg.obj = detailDoctorEntity.data;
                mHandler.sendMessage(msg);
            } else if (type == 0) {
                LOG("评价发布成功");
                et_doc_comm_input.setText("");
                ToastUtils.showToast("您已经回复成功，审核之后才能显示。");
            }
        } else {
            // Server failure messages are shown only for posts; a failed page fetch says nothing
            // here.
            if (type == 0)
                ToastUtils.showToast(detailDoctorEntity.msg + "");
        }

    }

    /**
     * Built with no Looper, so it uses the looper of the thread that creates the activity and runs
     * the list updates there.
     */
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Refresh result: rows go to the top of the adapter, and the footer depends on row
                // count, e.g. 3 rows with pagecount 5 set 4, 5 rows set 0, and none set 1.
                case 1:
                    DoctorDetailsEntity.Data details = (DoctorDetailsEntity.Data) msg.obj;
                    List<DoctorDetailsEntity.Data.Comment> mHomeData = details.list;
                    if (isFirst) {
                        isFirst = false;
                    }
                    if (mHomeData != null && mHomeData.size() > 0) {
                        mAdapter.addItemTop(mHomeData);
                        if (mHomeData.size() < pagecount) {
                            xlist_doc_comment.setLoadMoreText(4);
                        } else {
                            xlist_doc_comment.setLoadMoreText(0);
                        }
                    } else {
                        xlist_doc_comment.setLoadMoreText(1);
                    }
                    break;
                // Load-more result: rows are appended at the end; an empty page steps pageindex
                // back, so after page 3 comes back empty the next load-more asks for page 3 again.
                case 2:
                    details = (DoctorDetailsEntity.Data) msg.obj;
                    mHomeData = details.list;
                    // A null list changes nothing, and pageindex stays advanced in that case.
                    if (mHomeData != null) {
                        if (mHomeData != null && mHomeData.size() > 0) {
                            mAdapter.addItemLast(mHomeData);
                            if (mHomeData.size() < pagecount) {
                                xlist_doc_comment.setLoadMoreText(4);
                            } else {
                                xlist_doc_comment.setLoadMoreText(0);
                            }
                        } else {
                            pageindex--;
                            xlist_doc_comment.setLoadMoreText(3);
                        }
                    }
                    break;
            }

        }

    };
    public EditText et_doc_comm_input;
    public RelativeLayout rel_doctor_comment_input;
    public XListView xlist_doc_comment;
    public ProgressBar pb_dotcto_details;
    public Button btn_doc_comm_input;
    /**
     * 错误时处理
     *
     * @param status
     * @param connectType
     */
    @Override
    public void error(String status, int connectType) {
        // Shared failure path: it hides the bar, stops the pull animations and undoes the
        // load-more increment so the same page is asked for next time.
        pb_dotcto_details.setVisibility(View.GONE);
        onLoad();
        if (connectType == 2) pageindex--;
        // The request-error toast appears only when NetUtils.isAPNType returns true for the
        // context.
        if (NetUtils.isAPNType(mContext)) {
            ToastUtils.showToast(mContext
                    .getResources().getString(
                            R.string.request_error));
        }
    }

    /**
     * Empty lifecycle hooks; subclasses override them, as DoctorCommentActivity does to hide the
     * keyboard.
     */
    protected void destroyClose() {
    }

    protected void pauseClose() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Empty listener bodies; DoctorCommentActivity supplies the refresh, load-more and click
     * handling.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
