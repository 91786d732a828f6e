/*
 * Checks the beratideal screen under Robolectric. Weight, height, their unit spinners and sex give
 * a BMI line and a category, and empty, dot or zero input gives a toast and no result.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeratidealTest {

	@Test
	public void weightAndHeightGiveBmiAndCategory() {
		Screen<beratideal> s = new Screen<>(beratideal.class).pick(R.id.spinner1, "Kg").pick(R.id.spinner3, "Cm")
				.type(R.id.edit_weight, "70").type(R.id.edit_height, "175").tap(R.id.button1);
		// 70 kg over 1.75 m squared is 22.857, and the expected text cuts it to two decimals
		// rather than rounding it.
		assertEquals(" Body Mass Index : 22.85 ", s.text(R.id.textView7));
		assertEquals("Kategori : Normal", s.text(R.id.textView8));

		s.pick(R.id.spinner1, "Lbs").pick(R.id.spinner3, "Inch")
				.type(R.id.edit_weight, "110").type(R.id.edit_height, "70").tap(R.id.button1);
		// In pounds and inches, 703 × 110 / 70² = 15.78, which falls in the lowest band.
		assertEquals(" Body Mass Index : 15.78 ", s.text(R.id.textView7));
		assertEquals("Kategori : Anorexia", s.text(R.id.textView8));
	}

	@Test
	public void eachSexHasItsOwnBands() {
		// No unit is picked, so the spinners' starting units apply.
		Screen<beratideal> s = new Screen<>(beratideal.class)
				.type(R.id.edit_weight, "180").type(R.id.edit_height, "70").tap(R.id.button1);
		assertEquals("Kategori : Normal", s.text(R.id.textView8));
		s.tap(R.id.radio_female);
		// Changing sex clears the category until the button is tapped again.
		assertEquals("", s.text(R.id.textView8));
		s.tap(R.id.button1);
		assertEquals("Kategori : Rada Gemuk", s.text(R.id.textView8));

		s.type(R.id.edit_weight, "220").tap(R.id.button1);
		// At the same figure the female band reads Kegemukan and the male band Obesitas.
		assertEquals("Kategori : Kegemukan", s.text(R.id.textView8));
		s.tap(R.id.radio_male).tap(R.id.button1);
		assertEquals("Kategori : Obesitas", s.text(R.id.textView8));
	}

	@Test
	public void emptyOrZeroInputGivesAToastAndNoResult() {
		Screen<beratideal> s = new Screen<>(beratideal.class).tap(R.id.button1);
		assertEquals("Masukkan Berat", Screen.toast());
		s.type(R.id.edit_weight, "150").tap(R.id.button1);
		assertEquals("Masukkan Tinggi", Screen.toast());
		s.type(R.id.edit_height, ".").tap(R.id.button1);
		assertEquals("Masukkan Tinggi", Screen.toast());
		s.type(R.id.edit_height, "0").tap(R.id.button1);
		assertEquals("Tidak Bisa Nilai 0", Screen.toast());
		s.tap(R.id.radio_female).tap(R.id.button1);
		// Each sex has its own zero message, so the female branch toasts different text.
		assertEquals("Enter NonZero Values", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}
}
