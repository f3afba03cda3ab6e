package com.valrarix.fifth.interf;

/**
 * 网络请求回调：两个方法都在主线程调用
 */
public interface ConsultNet {
	/** 请求成功，data 为服务器返回的原始内容，type 为请求时传入的标识 */
	void paddingDatas(String data, int type);

	/** 请求失败（连接异常或非 2xx 状态） */
	void error(String msg, int type);
}
