/*
 * Queries a time server on a background thread and passes the current server time, in seconds, to
 * TaldelorAPI on success; a failure is only logged.
 */
package com.taldelor.api;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

class GetNTPAsynctask extends AsyncTask<String, Void, Boolean>{
	private TaldelorSntpClient sntpClient = new TaldelorSntpClient();
	@Override
	protected Boolean doInBackground(String... params) {
		// params[0] is the server host and 30*1000 is the timeout value; calling with no
		// parameters throws.
		return sntpClient.requestTime(params[0], 30*1000);
	}
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		if(result){
			// Adds the time elapsed since the response to the server time. For example, a server
			// time of 1,000,000, a reference of 5,000 and a current reading of 7,000 give
			// 1,002,000 ms, which is passed on as 1002 s.
			long millseconds = sntpClient.getNtpTime()+SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();
			TaldelorAPI.getInstance().notifyTimeSynced(millseconds/1000); 
			Log.d("taldelor", "sync time success: "+millseconds);
		}
		else{
			Log.e("taldelor", "sync time falied");
		}
	}
}
