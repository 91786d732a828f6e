/*
 * Checks the berattubuh screen under Robolectric. Weight, waist, units and sex give a body-fat
 * percentage and a category, and empty, dot or zero input gives a toast and no result.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BerattubuhTest {

	@Test
	public void weightAndWaistGiveFatPercentAndCategory() {
		Screen<berattubuh> s = new Screen<>(berattubuh.class)
				.type(R.id.edit_weight, "180").type(R.id.edit_waist, "34").tap(R.id.button1);
		// The expected figures fit the YMCA formula: (4.15 × 34 − 0.082 × 180 − 98.42) / 180 =
		// 15.51%. The leading space and the two trailing spaces belong to the text.
		assertEquals(" Total Lemak Tubuh : 15.51%  ", s.text(R.id.textView7));
		assertEquals("Kategori : Fitness", s.text(R.id.textView8));

		s.tap(R.id.radio_female).type(R.id.edit_weight, "140").type(R.id.edit_waist, "30").tap(R.id.button1);
		// For women the constant is 76.76: (124.5 − 11.48 − 76.76) / 140 = 25.9%, shown without a
		// trailing zero.
		assertEquals(" Total Lemak Tubuh : 25.9%  ", s.text(R.id.textView7));
		assertEquals("Kategori : Diterima", s.text(R.id.textView8));
	}

	@Test
	public void kilogramsAndCentimetresAreConverted() {
		// 81.65 kg is 180 lb and 86.36 cm is 34 in, as above
		Screen<berattubuh> s = new Screen<>(berattubuh.class).pick(R.id.spinner1, "Kg").pick(R.id.spinner3, "Cm")
				.type(R.id.edit_weight, "81.6466").type(R.id.edit_waist, "86.36").tap(R.id.button1);
		assertEquals(" Total Lemak Tubuh : 15.51%  ", s.text(R.id.textView7));
	}

	@Test
	public void sameFigureFallsInEachSexsBand() {
		// 11% fat is Atlit for a man but Gemuk Sehat(t) for a woman
		Screen<berattubuh> s = new Screen<>(berattubuh.class)
				.type(R.id.edit_weight, "150").type(R.id.edit_waist, "30.66").tap(R.id.button1);
		// For the man, (127.24 − 12.3 − 98.42) / 150 comes to 11.01%, and for the woman below,
		// (105.58 − 12.3 − 76.76) / 150 does as well.
		assertEquals("Kategori : Atlit", s.text(R.id.textView8));
		s.tap(R.id.radio_female).type(R.id.edit_waist, "25.44").tap(R.id.button1);
		// The double t is part of the expected label.
		assertEquals("Kategori : Gemuk Sehatt", s.text(R.id.textView8));
	}

	@Test
	public void emptyOrZeroInputGivesAToastAndNoResult() {
		Screen<berattubuh> s = new Screen<>(berattubuh.class).tap(R.id.button1);
		assertEquals("Masukkan ukuran Berat", Screen.toast());
		s.type(R.id.edit_weight, "150").tap(R.id.button1);
		assertEquals("Masukkan ukuran Pinggang", Screen.toast());
		s.type(R.id.edit_waist, ".").tap(R.id.button1);
		assertEquals("Masukkan ukuran Pinggang", Screen.toast());
		s.type(R.id.edit_waist, "0").tap(R.id.button1);
		assertEquals("tidak bisa nilai 0", Screen.toast());
		s.tap(R.id.radio_female).tap(R.id.button1);
		// The female branch has its own zero message, with two spaces before Values.
		assertEquals("Enter NonZero  Values", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}
}
