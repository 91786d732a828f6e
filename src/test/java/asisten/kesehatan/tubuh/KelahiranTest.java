/*
 * Checks the kelahiran screen under Robolectric. Month, day and year spinners give a last-period
 * day, and each milestone is a fixed number of days after it, written as day, short month and
 * year.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KelahiranTest {

	/**
	 * Builds a fresh screen, picks the date and taps calculate.
	 */
	private static Screen<kelahiran> date(String month, String day, String year) {
		return new Screen<>(kelahiran.class).pick(R.id.spinner1, month).pick(R.id.spinner2, day)
				.pick(R.id.spinner3, year).tap(R.id.button1);
	}

	@Test
	public void lastPeriodGivesEveryMilestone() {
		Screen<kelahiran> s = date("Jan", "10", "2013");
		// The expected offsets from the picked day are: conception 14 days, risk and organ 35 to
		// 70, heartbeat 43, first trimester 84, survival 161, second trimester 188, due date 277.
		assertEquals("24 Jan 2013", s.text(R.id.text_conception));
		assertEquals("14 Feb 2013 to 21 Mar 2013", s.text(R.id.text_risk));
		assertEquals("14 Feb 2013 to 21 Mar 2013", s.text(R.id.text_organ));
		// Only the later fields carry a leading space, and the strings are pinned as they are.
		assertEquals(" 22 Feb 2013", s.text(R.id.text_heartbeat));
		assertEquals(" 4 Apr 2013", s.text(R.id.text_1st_trimester));
		assertEquals(" 20 Jun 2013", s.text(R.id.text_survival));
		assertEquals(" 17 Jul 2013", s.text(R.id.text_2nd_trimester));
		assertEquals(" 14 Oct 2013", s.text(R.id.text_due_date));

		s.pick(R.id.spinner1, "Dec").pick(R.id.spinner2, "20");
		// Changing the date clears the results until the button is tapped again.
		assertEquals("", s.text(R.id.text_due_date));
		s.tap(R.id.button1);
		assertEquals("3 Jan 2014", s.text(R.id.text_conception));
		assertEquals(" 23 Sep 2014", s.text(R.id.text_due_date));
	}

	@Test
	public void februaryHas29DaysOnlyInLeapYears() {
		// Fourteen days from the 20th reach the 5th in a leap year and the 6th otherwise.
		assertEquals("5 Mar 2012", date("Feb", "20", "2012").text(R.id.text_conception));
		assertEquals("6 Mar 2013", date("Feb", "20", "2013").text(R.id.text_conception));
		assertEquals("14 Mar 2012", date("Feb", "29", "2012").text(R.id.text_conception));
		// 84 days from 7 Dec reach 1 Mar in a year without 29 Feb, and 29 Feb in one with it
		assertEquals(" 1 Mar 2013", date("Dec", "7", "2012").text(R.id.text_1st_trimester));
		// The leap test follows the year the count reaches, not the start year.
		assertEquals(" 29 Feb 2012", date("Dec", "7", "2011").text(R.id.text_1st_trimester));
	}

	@Test
	public void impossibleDatesAreRefused() {
		Screen<kelahiran> s = date("Apr", "31", "2013");
		// Each kind of impossible date has its own message: a short month, a non-leap February,
		// and day 30 of February.
		assertEquals("Masukkan Tanggal Yang Benar Untuk Bulan Ini", Screen.toast());
		assertEquals("", s.text(R.id.text_due_date));
		date("Feb", "29", "2013");
		assertEquals("Masukkan Valid Tanggal untuk Februari Bukan Tahun Kabisat", Screen.toast());
		date("Feb", "30", "2012");
		assertEquals("Masukan Tanggal Benar Februari", Screen.toast());
	}
}
