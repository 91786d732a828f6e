/*
 * Checks the masaovulasi screen under Robolectric. A last-period day and a cycle length give one
 * ovulation date, and impossible dates are refused with a toast.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MasaovulasiTest {

	/**
	 * Builds a fresh screen with the date and cycle picked, then taps calculate.
	 */
	private static Screen<masaovulasi> date(String month, String day, String year, String cycle) {
		return new Screen<>(masaovulasi.class).pick(R.id.spinner1, month).pick(R.id.spinner2, day)
				.pick(R.id.spinner3, year).pick(R.id.spinner4, cycle).tap(R.id.button1);
	}

	@Test
	public void periodAndCycleGiveOvulationDate() {
		Screen<masaovulasi> s = date("Jan", "10", "2013", "28");
		// The ovulation day falls the cycle length minus 14 days after the picked day, so a cycle
		// of 28 gives 14 days and 30 gives 16.
		assertEquals("Tanggal Ovulasi Anda: 24 Jan 2013", s.text(R.id.text_result));
		s.pick(R.id.spinner1, "Dec").pick(R.id.spinner2, "25").pick(R.id.spinner4, "30");
		// Changing the spinners clears the result until the next tap.
		assertEquals("", s.text(R.id.text_result));
		s.tap(R.id.button1);
		assertEquals("Tanggal Ovulasi Anda: 10 Jan 2014", s.text(R.id.text_result));
	}

	@Test
	public void februaryHas29DaysOnlyInLeapYears() {
		// Sixteen days after the 20th give the 7th in a leap year and the 8th otherwise.
		assertEquals("Tanggal Ovulasi Anda: 7 Mar 2012", date("Feb", "20", "2012", "30").text(R.id.text_result));
		assertEquals("Tanggal Ovulasi Anda: 8 Mar 2013", date("Feb", "20", "2013", "30").text(R.id.text_result));
		assertEquals("Tanggal Ovulasi Anda: 14 Mar 2012", date("Feb", "29", "2012", "28").text(R.id.text_result));
	}

	@Test
	public void impossibleDatesAreRefused() {
		Screen<masaovulasi> s = date("Jun", "31", "2013", "28");
		// Each kind of bad date has its own message.
		assertEquals("Masukkan Tanggal Yang Benar Untuk Bulan Ini", Screen.toast());
		assertEquals("", s.text(R.id.text_result));
		date("Feb", "29", "2013", "28");
		assertEquals("MAsukan Tanggal Februari Tahun Kabisat", Screen.toast());
		date("Feb", "30", "2016", "28");
		assertEquals("Masukan Tanggal Februari Yang Benar", Screen.toast());
	}
}
