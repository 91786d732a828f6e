/*
 * Checks the rampingtubuh screen under Robolectric. Weight, height, units and sex give lean body
 * mass and its share of the weight, and empty, dot or zero input gives a toast.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RampingtubuhTest {

	@Test
	public void weightAndHeightGiveLeanMassAndShare() {
		Screen<rampingtubuh> s = new Screen<>(rampingtubuh.class).pick(R.id.spinner1, "Kg").pick(R.id.spinner2, "Cm")
				.type(R.id.edit_weight, "70").type(R.id.edit_height, "175").tap(R.id.button1);
		// The expected values fit 1.1 × 70 − 128 × (70/175)² = 56.52, and 56.52 / 70 = 80.74%.
		assertEquals("Ramping Tubuh: 56.52", s.text(R.id.textView7));
		assertEquals("Persentase Ramping Tubuh: 80.74 %", s.text(R.id.textView8));

		s.tap(R.id.radio_female).type(R.id.edit_weight, "60").type(R.id.edit_height, "165").tap(R.id.button1);
		// For women, 1.07 × 60 − 148 × (60/165)² = 44.6298, and the expected text cuts rather than
		// rounds it.
		assertEquals("Ramping Tubuh: 44.62", s.text(R.id.textView7));
		assertEquals("Persentase Ramping Tubuh: 74.38 %", s.text(R.id.textView8));
	}

	@Test
	public void poundsAndInchesAreTurnedIntoMetric() {
		// 154.32 lb is 70 kg and 68.9 in is 175 cm, as above
		Screen<rampingtubuh> s = new Screen<>(rampingtubuh.class)
				.type(R.id.edit_weight, "154.32").type(R.id.edit_height, "68.9").tap(R.id.button1);
		// Nothing is picked, so the spinners' starting units, pounds and inches, apply.
		assertEquals("Ramping Tubuh: 56.52", s.text(R.id.textView7));
	}

	@Test
	public void emptyOrZeroInputGivesAToastAndNoResult() {
		Screen<rampingtubuh> s = new Screen<>(rampingtubuh.class).tap(R.id.button1);
		assertEquals("Masukan Berat", Screen.toast());
		s.type(R.id.edit_weight, "150").tap(R.id.button1);
		assertEquals("Masukkan Tinggi", Screen.toast());
		s.type(R.id.edit_height, ".").tap(R.id.button1);
		assertEquals("Masukkan Tinggi", Screen.toast());
		s.type(R.id.edit_height, "0").tap(R.id.button1);
		assertEquals("Tidak Bisa Nilai 0", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}
}
