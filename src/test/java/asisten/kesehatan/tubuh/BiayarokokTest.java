/*
 * Checks the biayarokok screen under Robolectric. Daily count, pack price and pack size give the
 * cost for the week, month or year chosen in spinner1.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiayarokokTest {

	@Test
	public void habitAndPriceGiveCostForEachPeriod() {
		// 12 a day from packs of 12 at 24000 is 24000 a day
		Screen<biayarokok> s = new Screen<>(biayarokok.class).type(R.id.everyday_edit, "12")
				.type(R.id.price_edit, "24000").type(R.id.no_of_cigarettes_per_pack_edit, "12").tap(R.id.button1);
		// No period is picked, so the starting week applies: 24000 × 7 = 168000. The month uses 30
		// days: 24000 × 30 = 720000.
		assertEquals("Biaya Rokok Per Minggu: 168000.0", s.text(R.id.textView7));
		s.pick(R.id.spinner1, "Bulan").tap(R.id.button1);
		assertEquals("Biaya Rokok Per Bulan: 720000.0", s.text(R.id.textView7));
		s.pick(R.id.spinner1, "Tahun").type(R.id.everyday_edit, "5").tap(R.id.button1);
		// 5 a day from packs of 12 at 24000 is 10000 a day, times 365.
		assertEquals("Biaya Rokok Per Tahun: 3650000.0", s.text(R.id.textView7));
		// ten million and more is written out, not as 1.095E7
		s.type(R.id.everyday_edit, "15").tap(R.id.button1);
		assertEquals("Biaya Rokok Per Tahun: 10950000", s.text(R.id.textView7));
	}

	@Test
	public void emptyOrZeroInputGivesAToastAndNoResult() {
		// The checks run daily count, then price, then pack size. A dot counts as empty, and a
		// zero pack size is refused.
		Screen<biayarokok> s = new Screen<>(biayarokok.class).tap(R.id.button1);
		assertEquals("Masukan Jumlah Rokok Yang Anda Hisap Perhari", Screen.toast());
		s.type(R.id.everyday_edit, "10").tap(R.id.button1);
		assertEquals("Masukan Harga Perbungkus", Screen.toast());
		s.type(R.id.price_edit, "20000").tap(R.id.button1);
		assertEquals("Masukan Jumlah Rokok Perbatang Dalam 1 Bungkus", Screen.toast());
		s.type(R.id.no_of_cigarettes_per_pack_edit, ".").tap(R.id.button1);
		assertEquals("Masukan Jumlah Rokok Perbatang Dalam 1 Bungkus", Screen.toast());
		s.type(R.id.no_of_cigarettes_per_pack_edit, "0").tap(R.id.button1);
		assertEquals("JAngan Memasukan Nilai 0", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}
}
