/*
 * Logs in, opens the notices screen and waits for three notices from the server. It reads the
 * third row's title and date through the list's adapter, then makes every reply an empty list and
 * checks that a refresh empties the notices.
 */
package com.valrarix.fifth.activity.user.user_setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;

import java.text.SimpleDateFormat;

import org.junit.Test;

/** The notices. */
public class NoticesTest extends Harness {

	@Test
	public void listsTheNoticesWithTheirDates() throws Exception {
		login(PHONE, PSW, HomeActivity.class);
		MessageFragmentActivity notices = start(MessageFragmentActivity.class);
		until(() -> notices.mInfos.size() == 3);
		ListView list = (ListView) notices.findViewById(R.id.inform_xlistview);
		// With headers, getAdapter wraps the items after the header rows, so headers + 2 is the
		// third notice.
		View row = list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list);
		assertEquals("春季是心脑血管疾病高发期，请按时测量血压，注意保暖。", ((TextView) row.findViewById(R.id.inform_title_tv)).getText().toString());
		// The expected day comes from the same format and parse the screen shows, so a
		// minute-precision time becomes day-only text in the default time zone.
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-20 09:30"));
		assertEquals(day, ((TextView) row.findViewById(R.id.inform_content_tv)).getText().toString());

		answerAll("{\"code\":200,\"msg\":\"\",\"data\":{\"list\":[]}}"); // a refresh with no notices empties the list
		notices.onRefresh();
		// The empty reply must clear the earlier three notices.
		until(() -> notices.mInfos.isEmpty());
	}
}
