/*
 * Checks the kerampingan screen under Robolectric. Waist and hip, each with its own unit spinner,
 * give a waist-to-hip ratio, a risk band and a body shape, with separate bands for each sex.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KerampinganTest {

	@Test
	public void waistAndHipGiveRatioRiskAndShape() {
		Screen<kerampingan> s = new Screen<>(kerampingan.class).pick(R.id.spinner1, "Cm").pick(R.id.spinner2, "Cm")
				.type(R.id.edit_waist, "80").type(R.id.edit_hip, "100").tap(R.id.button1);
		// 80 / 100 is shown as 0.8, without a trailing zero, and at this ratio the shape is Pear.
		assertEquals("Rasio Kesehatan : 0.8", s.text(R.id.textView7));
		assertEquals("Risiko Penyakit : Rendah", s.text(R.id.textView8));
		assertEquals("Gambaran Bentuk Tubuh : Pear", s.text(R.id.textView9));

		s.type(R.id.edit_waist, "105").tap(R.id.button1);
		// Above 1 the risk is high and the shape is Apel.
		assertEquals("Rasio Kesehatan : 1.05", s.text(R.id.textView7));
		assertEquals("Risiko Penyakit : Tinggi", s.text(R.id.textView8));
		assertEquals("Gambaran Bentuk Tubuh : Apel", s.text(R.id.textView9));
	}

	@Test
	public void womenHaveLowerBands() {
		Screen<kerampingan> s = new Screen<>(kerampingan.class).pick(R.id.spinner1, "Cm").pick(R.id.spinner2, "Cm")
				.type(R.id.edit_waist, "90").type(R.id.edit_hip, "100").tap(R.id.button1);
		// A ratio of 0.9 is low risk for a man yet high for a woman.
		assertEquals("Risiko Penyakit : Rendah", s.text(R.id.textView8));
		s.tap(R.id.radio_female).tap(R.id.button1);
		assertEquals("Risiko Penyakit : Tinggi", s.text(R.id.textView8));
		s.type(R.id.edit_waist, "83").tap(R.id.button1);
		// 0.83 falls in the women's medium band, with the shape Alpukat.
		assertEquals("Risiko Penyakit : Sedang", s.text(R.id.textView8));
		assertEquals("Gambaran Bentuk Tubuh : Alpukat", s.text(R.id.textView9));
		// the bands' own edges: 0.8 is still low and 0.85 still medium
		s.type(R.id.edit_waist, "80").tap(R.id.button1);
		assertEquals("Risiko Penyakit : Rendah", s.text(R.id.textView8));
		s.type(R.id.edit_waist, "85").tap(R.id.button1);
		assertEquals("Risiko Penyakit : Sedang", s.text(R.id.textView8));
	}

	@Test
	public void eachMeasureHasItsOwnUnit() {
		// a 32 inch waist is 81.28 cm, over a 100 cm hip
		Screen<kerampingan> s = new Screen<>(kerampingan.class).pick(R.id.spinner2, "Cm")
				.type(R.id.edit_waist, "32").type(R.id.edit_hip, "100").tap(R.id.button1);
		// spinner1 is left at its starting unit, here inches: 81.28 / 100 gives 0.81.
		assertEquals("Rasio Kesehatan : 0.81", s.text(R.id.textView7));
	}

	@Test
	public void emptyOrZeroInputGivesAToastAndNoResult() {
		// The checks run waist, then hip. A dot or a lone minus counts as missing, and a zero hip
		// is refused.
		Screen<kerampingan> s = new Screen<>(kerampingan.class).tap(R.id.button1);
		assertEquals("Masukkan Ukuran Pinggang", Screen.toast());
		s.type(R.id.edit_waist, "30").tap(R.id.button1);
		assertEquals("Masukkan Ukuran Pangkal Paha", Screen.toast());
		s.type(R.id.edit_hip, ".").tap(R.id.button1);
		assertEquals("Masukkan Ukuran Pangkal Paha", Screen.toast());
		s.type(R.id.edit_waist, "-").tap(R.id.button1);
		// With both fields bad, the waist message wins, which shows that waist is checked first.
		assertEquals("Masukkan Ukuran Pinggang", Screen.toast());
		s.type(R.id.edit_waist, "30").type(R.id.edit_hip, "0").tap(R.id.button1);
		assertEquals("Tidak Bisa Nilai 0", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}
}
