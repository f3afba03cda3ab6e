/*
 * Builds a doctor-details screen that shows a doctor's profile, weekly consulting days and a paged
 * list of comments, and starts the appointment flow. findView binds the views and the comment
 * adapter, and initContent hides the main layout until data arrives. getDoctorDetails and
 * isAppointment send login headers through a shared GetNetData with a type value. The overridden
 * paddingDatas and error callbacks act on that type: types 1 and 2 go through mHandler to setData
 * and the list, and type 0 opens an appointment or hint screen. mHandler also polls the ScrollView
 * after a touch ends, to show or hide the go-top button.
 */
package com.valrarix.fifth.activity.consult.details;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.appointment.AppointimentActivity;
import com.valrarix.fifth.activity.consult.perfect_info_hint.AppointimentHintActivity;
import com.valrarix.fifth.adapter.consult.doc_details.DoctorDetailsCommentAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.DoctorDetailsEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.TimeUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.util.WidgetSetting;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;
import com.valrarix.fifth.view.RoundImageView;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.List;

import org.com.cctest.view.XListViewNoMeasure;

public class DoctorDetailsDataBaseActivity extends BaseFragmentActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, XListViewNoMeasure.IXListViewListener, AdapterView.OnItemClickListener {

    /**
     * Handler message codes (100 and 102), kept apart from the 1 and 2 that paddingDatas posts for
     * refresh and load-more replies.
     */
    public final int LINENUMBERS = 0x64;
    public final int SCROLLVIEW_GOTOP = 0x66;

    public ScrollView scr_doc_details_main;
    public RelativeLayout rel_doctor_details_main;
    public RelativeLayout rel_doctor_details_title;
    public RoundImageView iv_doc_det_tit_header;
    public TextView tv_doc_det_tit_name;
    public TextView tv_doc_det_tit_rank;
    public TextView tv_doc_det_tit_speciality;
    public TextView tv_doc_det_tit_address;
    public RelativeLayout rel_doctor_details_time;
    public TextView tv_doc_det_time;
    public RelativeLayout rl_doctor_details_time_lists;
    public TextView tv_doc_det_time_monday; // 周一
    public TextView tv_doc_det_time_tuesday; // 周二
    public TextView tv_doc_det_time_wednesday; // 周三
    public TextView tv_doc_det_time_thursday; // 周四
    public TextView tv_doc_det_time_friday; // 周五
    public TextView tv_doc_det_time_saturday; // 周六
    public TextView tv_doc_det_time_sunday; // 周日

    public RelativeLayout rel_doctor_details_abstract;
    public TextView tv_doc_det_abs_title;
    public TextView mtv_doc_det_abs_content;
    public TextView tv_doc_det_abs_unfold;
    public RelativeLayout rel_doctor_details_evaluate;
    public TextView tv_doc_det_eva_title;
    public XListViewNoMeasure xlist_doc_det_evaluate;

    public RelativeLayout rel_doctor_details_appointment;
    public Button btn_doctor_details_appointment;
    public Button btn_doctor_details_evaluate;
    public Button btn_doc_details_go_top;
    public ProgressBar pb_dotcto_details;

    public String zlDid;
    public String doctorName;
    public String doctorId;
    public String qaTextId;// 图文问答id
    public String ischat;
    public String pay_number;// 付款金额
    /**
     * Line count of the abstract text, read in the LINENUMBERS case once the TextView has been
     * laid out.
     */
    public int lineNumber = 0;
    public final int INTENT_PAY = 101;
    public final int INTENT_APPOINTMENT_SUCCESS = 102;
    public int cursor = 0;
    /**
     * Sent as rowSize, and compared with each returned page's size: a shorter page means no more
     * comments follow.
     */
    public int pagecount = 5;// 每页条数
    /**
     * Sent as current. It is rolled back by one when a load-more request fails or returns an empty
     * page, so the same page is asked for again.
     */
    public int pageindex = 1;// 页数
    /**
     * Must be set before the first successful refresh, because setData calls setBottomBtn, which
     * calls equals on it.
     */
    public String docdetState; // 医生详情状态
    /**
     * True until the first successful refresh. It decides whether setData fills the header, so the
     * header is filled only once.
     */
    public Boolean isFirst = true;
    public DoctorDetailsCommentAdapter mAdapter;
    /**
     * Holds the most recently parsed reply; every reply overwrites it, whatever its type.
     */
    public DoctorDetailsEntity detailDoctorEntity;

    public DoctorDetailsDataBaseActivity(int id) {
        super(id);
    }

    @Override
    protected void initContent() {
        // findView must run first, because every later step reads the fields it assigns.
        findView();
        // Stays hidden until setData makes it visible, so an empty profile is never shown.
        rel_doctor_details_main.setVisibility(View.GONE);
        // 手指抬起后开始检测滚动是否停止
        scr_doc_details_main.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Starts the scroll-stop polling 5 ms after the finger lifts. The SCROLLVIEW_GOTOP
                // case re-posts itself until the scroll position stops changing, so a fling is
                // followed to its end.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mHandler.sendEmptyMessageDelayed(SCROLLVIEW_GOTOP, 5);
                }
                // Returning false leaves the event unconsumed, so the ScrollView still handles the
                // touch and scrolls normally.
                return false;
            }
        });

    }

    @Override
    protected void initLocation() {
        mLayoutUtil.drawViewLayouts(rel_doctor_details_title, 0, 0.164f, 0, 0);
        mLayoutUtil.drawViewLayouts(iv_doc_det_tit_header, 0.188f, 0.11f, 0.078f, 0.017f);
        mLayoutUtil.drawViewLayouts(tv_doc_det_tit_name, 0, 0, 0.05f, 0.036f);
        mLayoutUtil.drawViewLayouts(tv_doc_det_tit_rank, 0, 0, 0.05f, 0);
        mLayoutUtil.drawViewLayouts(tv_doc_det_tit_speciality, 0, 0, 0.05f,
                0.016f);
        mLayoutUtil.drawViewLayouts(tv_doc_det_tit_address, 0, 0, 0.05f, 0.016f);
        mLayoutUtil.drawViewLayouts(rel_doctor_details_time, 0, 0.134f, 0, 0.016f);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time, 118, 30, 55, 0, 16, 0);
        mLayoutUtil.drawViewRBLayout(rl_doctor_details_time_lists, 610, 56, 55,
                55, 33, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_monday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_tuesday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_wednesday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_thursday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_friday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_saturday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_time_sunday, 87, 56, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(rel_doctor_details_abstract, 0, 0, 0, 0,
                20, 0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_abs_title, 143, 30, 55, 55, 20,
                0);
        mLayoutUtil.drawViewRBLayout(mtv_doc_det_abs_content, 0, 0, 55, 55, 16,
                0);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_abs_unfold, 0, 0, 0, 0, 16, 20);
        mLayoutUtil.drawViewRBLayout(rel_doctor_details_evaluate, 0, 0, 0, 0, 16, 98);
        mLayoutUtil.drawViewRBLayout(tv_doc_det_eva_title, 135, 31, 55, 55, 20,
                0);
        mLayoutUtil.drawViewRBLayout(xlist_doc_det_evaluate, 0, 0, 0, 0, 20, 0);
        mLayoutUtil.drawViewRBLayout(rel_doctor_details_appointment, 0, 98, 0, 0, 0, 0);
        // Full width by default; setBottomBtn's state "2" redraws it 360 wide beside the evaluate
        // button, which the next line sizes to 360.
        mLayoutUtil.drawViewRBLayout(btn_doctor_details_appointment, 0, 98, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(btn_doctor_details_evaluate, 360, 98, 0, 0, 0, 0);
        mLayoutUtil.drawViewRBLayout(btn_doc_details_go_top, 84, 85, 0, 20, 0, 114);

    }

    @Override
    protected void initLogic() {

    }

    /**
     * 获取医生详情及评论
     *
     * @param connectType 1为刷新，2为加载更多
     */
    public void getDoctorDetails(int connectType) {
        LOG("医生id:" + doctorId);
        if (isFirst) {
            pb_dotcto_details.setVisibility(View.VISIBLE);
        }
        StringBuilder url = new StringBuilder();
        url.append("http://203.0.113.10:9995/doctor/doctorDetail.do");
        RequestParams params = new RequestParams();
        // Each header value is concatenated with "", so a missing key is sent as the text "null"
        // instead of throwing.
        HashMap<String, Object> hashMap = PreferenceEntity.getLoginData();
        params.addHeader("id", hashMap.get("id") + "");
        params.addHeader("user", hashMap.get("user") + "");
        params.addHeader("psw", hashMap.get("psw") + "");
        params.addHeader("type", hashMap.get("type") + "");
        params.addHeader("imei", hashMap.get("imei") + "");
        params.addBodyParameter("id", doctorId);      //doctorId
        // With pageindex 2 and pagecount 5, this sends current=2 and rowSize=5.
        params.addBodyParameter("current", pageindex + "");     //当前页
        params.addBodyParameter("rowSize", pagecount + "");     //每页条数
        // Created lazily and then reused for every request this screen makes.
        if (mgetNetData == null) {
            mgetNetData = new GetNetData();
        }
        // connectType is the type that paddingDatas and error switch on, which is how each reply
        // is routed back to refresh, load-more or appointment handling.
        mgetNetData.GetData(this, url.toString(), connectType, params);
        pb_dotcto_details.setVisibility(View.VISIBLE);
    }

    /**
     * 申请预约
     *
     * @param connectType 请求类型
     */
    public void isAppointment(int connectType) {
        if (isFirst) {
            pb_dotcto_details.setVisibility(View.VISIBLE);
        }
        StringBuilder url = new StringBuilder();
        url.append("http://203.0.113.10:9995/doctor/applyOrder.do");
        RequestParams params = new RequestParams();
        HashMap<String, Object> hashMap = PreferenceEntity.getLoginData();
        params.addHeader("id", hashMap.get("id") + "");
        params.addHeader("user", hashMap.get("user") + "");
        params.addHeader("psw", hashMap.get("psw") + "");
        params.addHeader("type", hashMap.get("type") + "");
        params.addHeader("imei", hashMap.get("imei") + "");
        params.addBodyParameter("id", doctorId);
        if (mgetNetData == null) {
            mgetNetData = new GetNetData();
        }
        mgetNetData.GetData(this, url.toString(), connectType, params);
        pb_dotcto_details.setVisibility(View.VISIBLE);
    }

    @Override
    public void paddingDatas(String mData, int type) {
        // The spinner is hidden before parsing, so it also disappears when the reply cannot be
        // parsed.
        pb_dotcto_details.setVisibility(View.GONE);
        Gson gson = new Gson();
        try {
            detailDoctorEntity = gson.fromJson(mData, DoctorDetailsEntity.class);
        } catch (Exception e) {
            return;
        }
        // Stops the list's refresh and load-more indicators for every parsed reply, whatever its
        // code.
        onLoad();
        // Code "200" is success. Refresh and load-more data go through mHandler, and qaTextId and
        // ischat are saved from each such reply.
        if (detailDoctorEntity.code.equals("200")) {
            if (type == 1 || type == 2) {
                Message msg = new Message();
                msg.what = type;
                msg.obj = detailDoctorEntity.data;
                qaTextId = detailDoctorEntity.data.qaTextId;
                ischat = detailDoctorEntity.data.ischat;
                mHandler.sendMessage(msg);
            } else if (type == 0) {
                Intent intent = new Intent(mContext,
                        AppointimentActivity.class);
                intent.putExtra("doctor_id", doctorId);
                // pay_number is set in setData. Before that it is null, and concatenation turns it
                // into the text "null".
                intent.putExtra("price_number", pay_number + "");
                startActivityForResult(intent, INTENT_APPOINTMENT_SUCCESS);
            }
        } else if (detailDoctorEntity.code.equals("300")) {
            if (type == 1 || type == 2) {
                onFailure(type);
            } else if (type == 0) {
                if (detailDoctorEntity.data.status != null && detailDoctorEntity.data.status.equals("1")) {
                    Intent intent = new Intent(mContext, AppointimentHintActivity.class);
                    intent.putExtra("state", 0);
                    // The hint screen gets the server's orderPrice here, not the pay_number cached
                    // by setData.
                    intent.putExtra("pay_number", detailDoctorEntity.data.orderPrice + "");
                    startActivityForResult(intent, INTENT_PAY);
                } else {
                    ToastUtils.showToast("" + detailDoctorEntity.msg);
                }
            } else {
                ToastUtils.showToast("" + detailDoctorEntity.msg);
            }

        }

    }

    /**
     * Resets the comment footer after a failed or rejected list request. A refresh gets state 2; a
     * load-more first rolls back pageindex, then gets state 3 if comments are already listed,
     * otherwise 2.
     */
    public void onFailure(int connectType) {
        onLoad();
        xlist_doc_det_evaluate.setVisibility(View.VISIBLE);
        if (connectType == 1) {// 下拉刷新
            xlist_doc_det_evaluate.setLoadMoreText(2);
        } else if (connectType == 2) {
            pageindex--;
            // Relies on the adapter created in findView and on its mInfos list being non-null.
            if (mAdapter.mInfos.size() > 0) {
                xlist_doc_det_evaluate.setLoadMoreText(3);
            } else {
                xlist_doc_det_evaluate.setLoadMoreText(2);
            }
        }
    }

    @Override
    public void error(String msg, int type) {
        pb_dotcto_details.setVisibility(View.GONE);
        // When NetUtils.isAPNType returns false, only the spinner is hidden: no toast appears and
        // the list footer keeps its state.
        if (NetUtils.isAPNType(mContext)) {
            if (type == 1 || type == 2) {
                onFailure(type);
            } else {
                ToastUtils.showToast(mContext.getResources().getString(
                        R.string.request_error));
            }

        }
    }

    @Override
    protected void destroyClose() {

    }

    @Override
    protected void pauseClose() {

    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initHead() {

    }

    Runnable runnable = new Runnable() {

        @Override
        public void run() {

        }
    };
    /**
     * Created on the thread that builds the activity, so every case runs there and may touch
     * views. It receives LINENUMBERS from setData, 1 and 2 from paddingDatas, and SCROLLVIEW_GOTOP
     * from the touch listener and from itself.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LINENUMBERS:
                    // getLineCount is only meaningful after layout, which is why setData posts
                    // this case 50 ms later. For example, 5 lines clamp the text to 3 and show the
                    // unfold button, and 2 lines keep both lines and hide it.
                    lineNumber = mtv_doc_det_abs_content.getLineCount();
                    if (lineNumber <= 3) {
                        mtv_doc_det_abs_content.setLines(lineNumber);
                        tv_doc_det_abs_unfold.setVisibility(View.INVISIBLE);
                    } else {
                        tv_doc_det_abs_unfold.setVisibility(View.VISIBLE);
                        mtv_doc_det_abs_content.setLines(3);
                    }
                    mtv_doc_det_abs_content.invalidate();
                    LOG("runnable 行数"
                            + mtv_doc_det_abs_content.getLineCount());
                    break;
                case 1:// 刷新成功
                    DoctorDetailsEntity.Data details = (DoctorDetailsEntity.Data) msg.obj;
                    List<DoctorDetailsEntity.Data.Comment> mHomeData = details.list;
                    // Only the first successful refresh fills the header; later refreshes only add
                    // comments at the top of the list.
                    if (isFirst) {
                        isFirst = false;
                        setData(details);
                    }
                    // A null list hides the whole comment section. A non-empty list gets footer
                    // state 4 when it is shorter than pagecount (for example 3 of 5), otherwise 0.
                    // An empty list gets state 1.
                    if (mHomeData == null) {
                        rel_doctor_details_evaluate.setVisibility(View.GONE);
                    } else if (mHomeData.size() > 0) {
                        mAdapter.addItemTop(mHomeData);
                        if (mHomeData.size() < pagecount) {
                            xlist_doc_det_evaluate.setLoadMoreText(4);
                        } else {
                            xlist_doc_det_evaluate.setLoadMoreText(0);
                        }
                    } else {
                        xlist_doc_det_evaluate.setLoadMoreText(1);
                    }
                    break;
                case 2:// 加载更多完成
                    DoctorDetailsEntity.Data deta = (DoctorDetailsEntity.Data) msg.obj;
                    List<DoctorDetailsEntity.Data.Comment> mData = deta.list;
                    // A null list gets footer state 4. A non-empty list is appended, with state 3
                    // if it is a short page, otherwise 0. An empty page rolls pageindex back and
                    // gets state 3.
                    if (mData == null) {
                        xlist_doc_det_evaluate.setLoadMoreText(4);
                    } else if (mData.size() > 0) {
                        mAdapter.addItemLast(mData);
                        if (mData.size() < pagecount) {
                            xlist_doc_det_evaluate.setLoadMoreText(3);
                        } else {
                            xlist_doc_det_evaluate.setLoadMoreText(0);
                        }
                    } else {
                        pageindex--;
                        xlist_doc_det_evaluate.setLoadMoreText(3);
                    }
                    break;
                case SCROLLVIEW_GOTOP:
                    // 滚动位置不再变化时，判断是否显示回到顶部按钮
                    LOG("scr_doc_details_main.getScrollY()："
                            + scr_doc_details_main.getScrollY());
                    // Scrolling is taken as stopped when two ticks 5 ms apart read the same
                    // position. For example, readings of 400, 460 and 460 stop on the third tick;
                    // until then the current position is stored and the check is re-posted.
                    if (lastY == scr_doc_details_main.getScrollY()) {
                        scrollY = scr_doc_details_main.getScrollY();
                        doOnBorderListener();

                    } else {
                        mHandler.sendEmptyMessageDelayed(SCROLLVIEW_GOTOP, 5);
                        lastY = scr_doc_details_main.getScrollY();
                    }
                    break;
            }
        }
    };
    private int scrollY = 0;
    /**
     * Scroll position read on the previous polling tick. It keeps its value between touches.
     */
    private int lastY = 0;

    /**
     * Decides the go-top button once scrolling has stopped. The button shows when Mview is set and
     * its measured height is no more than the scroll offset plus the ScrollView's height.
     * Otherwise it hides at an offset of 30 or less and shows above 30; for example, an offset of
     * 20 hides it and 31 shows it.
     */
    private void doOnBorderListener() {
        if (Mview != null
                && Mview.getMeasuredHeight() <= scr_doc_details_main
                .getScrollY() + scr_doc_details_main.getHeight()) {
            btn_doc_details_go_top.setVisibility(View.VISIBLE);
            LOG("底部 Mview.getMeasuredHeight()： " + Mview.getMeasuredHeight()
                    + ",scr_doc_details_main.getHeight(): " + scr_doc_details_main.getHeight());
        } else if (scr_doc_details_main.getScrollY() <= 30) {
            LOG("顶部");
            btn_doc_details_go_top.setVisibility(View.GONE);
        } else if (scr_doc_details_main.getScrollY() > 30) {
            LOG("scr_doc_details_main.getScrollY() > 30");
            btn_doc_details_go_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Called after every parsed reply and from onFailure. It ends both pull-to-refresh and
     * load-more indicators and stamps the refresh time.
     */
    private void onLoad() {
        xlist_doc_det_evaluate.stopLoadMore();
        xlist_doc_det_evaluate.stopRefresh();
        xlist_doc_det_evaluate.setRefreshTime(TimeUtils
                .getCurrentTimeInString());

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    public void setData(DoctorDetailsEntity.Data details) {
        // A missing orderPrice becomes "0.00". The price is kept in pay_number for the appointment
        // intent and also set as the appointment button's tag.
        pay_number = details.orderPrice == null ? "0.00" : details.orderPrice;
        btn_doctor_details_appointment.setTag(pay_number);
        imageLoader_base.displayImage(details.head, iv_doc_det_tit_header,
                ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_man), 0), animateFirstListener_base);
        WidgetSetting.setViewText(tv_doc_det_tit_name, details.name);
        WidgetSetting.setViewText(tv_doc_det_tit_rank, details.title);
        WidgetSetting.setViewText(tv_doc_det_tit_speciality, "擅长:", details.skill, "", true);
        WidgetSetting.setViewText(tv_doc_det_tit_address, details.hospital);
        // The displayed text is padded with spaces, while the tag keeps the raw content.
        WidgetSetting.setViewText(mtv_doc_det_abs_content, "        " + details.content + " ", "        暂无");
        mtv_doc_det_abs_content.setTag(details.content);
        // Measures the line count 50 ms later, after the new text has been laid out.
        mHandler.sendEmptyMessageDelayed(LINENUMBERS, 50);
        // orderTime must be non-null, or split throws. Each comma-separated token that matches a
        // weekday label selects that day's cell, and tokens that match none are ignored. For
        // example, "周一,周五" selects the Monday and Friday cells.
        String[] orderTime = details.orderTime.split(",");
        if (orderTime != null && orderTime.length > 0) {
            for (int i = 0; i < orderTime.length; i++) {
                if (orderTime[i].equals("周一")) {
                    tv_doc_det_time_monday.setSelected(true);
                } else if (orderTime[i].equals("周二")) {
                    tv_doc_det_time_tuesday.setSelected(true);
                } else if (orderTime[i].equals("周三")) {
                    tv_doc_det_time_wednesday.setSelected(true);
                } else if (orderTime[i].equals("周四")) {
                    tv_doc_det_time_thursday.setSelected(true);
                } else if (orderTime[i].equals("周五")) {
                    tv_doc_det_time_friday.setSelected(true);
                } else if (orderTime[i].equals("周六")) {
                    tv_doc_det_time_saturday.setSelected(true);
                } else if (orderTime[i].equals("周日")) {
                    tv_doc_det_time_sunday.setSelected(true);
                }
            }
        }
        // The bottom bar is set up before the main layout becomes visible, so it never shows in
        // its default state.
        setBottomBtn();
        rel_doctor_details_main.setVisibility(View.VISIBLE);
    }

    /**
     * Maps docdetState to the bottom bar. "0" and "1" change only the appointment button's
     * background. "2" narrows that button to 360 and shows the evaluate button. Any other value
     * hides the whole bar, and a null value throws.
     */
    public void setBottomBtn() {
        if (docdetState.equals("0")) {
            btn_doctor_details_appointment.setBackground(mContext.getResources().getDrawable(R.drawable.btn_doc_det_appointment));
        } else if (docdetState.equals("1")) {
            btn_doctor_details_appointment.setBackground(mContext.getResources().getDrawable(R.drawable.btn_doc_det_consult));
        } else if (docdetState.equals("2")) {
            mLayoutUtil.drawViewRBLayout(btn_doctor_details_appointment, 360, 98, 0, 0, 0, 0);
            btn_doctor_details_appointment.setBackground(mContext.getResources().getDrawable(R.drawable.btn_doc_det_appointment01));
            btn_doctor_details_evaluate.setVisibility(View.VISIBLE);
        } else {
            rel_doctor_details_appointment.setVisibility(View.GONE);
        }
    }

    public void findView() {
        scr_doc_details_main = (ScrollView) findViewByIds(R.id.scr_doc_details_main);
        rel_doctor_details_main = (RelativeLayout) findViewByIds(R.id.rel_doctor_details_main);
        rel_doctor_details_title = (RelativeLayout) findViewByIds(R.id.rel_doctor_details_title);
        iv_doc_det_tit_header = (RoundImageView) findViewByIds(R.id.iv_doc_det_tit_header);
        tv_doc_det_tit_name = (TextView) findViewByIds(R.id.tv_doc_det_tit_name);
        tv_doc_det_tit_rank = (TextView) findViewByIds(R.id.tv_doc_det_tit_rank);
        tv_doc_det_tit_speciality = (TextView) findViewByIds(R.id.tv_doc_det_tit_speciality);
        tv_doc_det_tit_address = (TextView) findViewByIds(R.id.tv_doc_det_tit_address);
        rel_doctor_details_time = (RelativeLayout) findViewByIds(R.id.rel_doctor_details_time);
        tv_doc_det_time = (TextView) findViewByIds(R.id.tv_doc_det_time);
        rl_doctor_details_time_lists = (RelativeLayout) findViewByIds(R.id.rl_doctor_details_time_lists);
        tv_doc_det_time_monday = (TextView) findViewByIds(R.id.tv_doc_det_time_monday);
        tv_doc_det_time_tuesday = (TextView) findViewByIds(R.id.tv_doc_det_time_tuesday);
        tv_doc_det_time_wednesday = (TextView) findViewByIds(R.id.tv_doc_det_time_wednesday);
        tv_doc_det_time_thursday = (TextView) findViewByIds(R.id.tv_doc_det_time_thursday);
        tv_doc_det_time_friday = (TextView) findViewByIds(R.id.tv_doc_det_time_friday);
        tv_doc_det_time_saturday = (TextView) findViewByIds(R.id.tv_doc_det_time_saturday);
        tv_doc_det_time_sunday = (TextView) findViewByIds(R.id.tv_doc_det_time_sunday);
        rel_doctor_details_abstract = (RelativeLayout) findViewByIds(R.id.rel_doctor_details_abstract);
        tv_doc_det_abs_title = (TextView) findViewByIds(R.id.tv_doc_det_abs_title);
        mtv_doc_det_abs_content = (TextView) findViewByIds(R.id.mtv_doc_det_abs_content);
        tv_doc_det_abs_unfold = (TextView) findViewByIds(R.id.tv_doc_det_abs_unfold);
        rel_doctor_details_evaluate = (RelativeLayout) findViewByIds(R.id.rel_doctor_details_evaluate);
        tv_doc_det_eva_title = (TextView) findViewByIds(R.id.tv_doc_det_eva_title);
        xlist_doc_det_evaluate = (XListViewNoMeasure) findViewByIds(R.id.xlist_doc_det_evaluate);
        rel_doctor_details_appointment = (RelativeLayout) findViewByIds(R.id.rel_doctor_details_appointment);
        btn_doctor_details_appointment = (Button) findViewByIds(R.id.btn_doctor_details_appointment);
        btn_doctor_details_evaluate = (Button) findViewByIds(R.id.btn_doctor_details_evaluate);
        btn_doc_details_go_top = (Button) findViewByIds(R.id.btn_doc_details_go_top);
        pb_dotcto_details = (ProgressBar) findViewByIds(R.id.pb_dotcto_details);

        btn_doctor_details_appointment.setOnClickListener(this);
        btn_doctor_details_evaluate.setOnClickListener(this);
        tv_doc_det_abs_unfold.setOnClickListener(this);
        btn_doc_details_go_top.setOnClickListener(this);
        // The adapter created below must exist before any reply reaches mHandler or onFailure,
        // since both use mAdapter.
        xlist_doc_det_evaluate.setPullLoadEnable(true);
        xlist_doc_det_evaluate.setXListViewListener(this);
        xlist_doc_det_evaluate.setRefreshTime(TimeUtils
                .getCurrentTimeInString());
        xlist_doc_det_evaluate.setOnItemClickListener(this);
        mAdapter = new DoctorDetailsCommentAdapter(mContext);
        xlist_doc_det_evaluate.setAdapter(mAdapter);
        // Sets the footer's starting state before any page has loaded.
        xlist_doc_det_evaluate.setLoadMoreText(5);
    }
}
