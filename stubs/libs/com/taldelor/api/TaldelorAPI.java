// Stand-in for the Taldelor IM SDK's TaldelorAPI: the SDK's single instance, which keeps the server
// time that the SNTP sync (GetNTPAsynctask) reports.
package com.taldelor.api;

public class TaldelorAPI {
	private static final TaldelorAPI instance = new TaldelorAPI();

	/** Server time in seconds since 1970 at the last sync; 0 before any. */
	public volatile long syncedTimeSeconds;

	public static TaldelorAPI getInstance() {
		return instance;
	}

	public void notifyTimeSynced(long seconds) {
		syncedTimeSeconds = seconds;
	}
}
