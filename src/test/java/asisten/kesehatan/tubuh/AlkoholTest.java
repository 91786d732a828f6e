/*
 * Checks the alkohol screen under Robolectric: drinks, hours, weight, unit and sex go in through
 * Screen, and the test reads back the result text, its colour and the toasts that refuse bad
 * input.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlkoholTest {

	@Test
	public void drinksHoursWeightAndSexGiveBac() {
		Screen<alkohol> s = new Screen<>(alkohol.class)
				.pick(R.id.spinner1, "2").pick(R.id.spinner3, "1")
				.type(R.id.edithours, "2").type(R.id.editweight, "160").tap(R.id.button1);
		// The first result uses an English prefix and the second, below, an Indonesian one; both
		// strings are pinned exactly as they are.
		assertEquals("Your BAC is: 0.04", s.text(R.id.TextView04));
		// Green here, and red for the 0.10 reading below.
		assertEquals(Color.GREEN, s.color(R.id.TextView04));

		s.tap(R.id.radiowoman).pick(R.id.spinner1, "0").pick(R.id.spinner2, "3").pick(R.id.spinner3, "0")
				.type(R.id.edithours, "1").type(R.id.editweight, "120").tap(R.id.button1);
		assertEquals("kadar alkohol darah: 0.10", s.text(R.id.TextView04));
		assertEquals(Color.RED, s.color(R.id.TextView04));
	}

	@Test
	public void kilogramsAreTurnedIntoPounds() {
		// 50 kg is 110.23 lb: 5.14 * 6 / (0.73 * 110.23) = 0.383
		Screen<alkohol> s = new Screen<>(alkohol.class).pick(R.id.spinner1, "10").pick(R.id.spinner4, "Kg")
				.type(R.id.edithours, "0").type(R.id.editweight, "50").tap(R.id.button1);
		assertEquals("kadar alkohol darah: 0.38", s.text(R.id.TextView04));
	}

	@Test
	public void missingInputIsRefusedWithAToast() {
		// A nonzero spinner2 choice keeps the alcohol check quiet until the end. The toasts then
		// follow the check order: hours, weight, zero weight, alcohol.
		Screen<alkohol> s = new Screen<>(alkohol.class).pick(R.id.spinner2, "1").tap(R.id.button1);
		assertEquals("Masukan Jam", Screen.toast());
		s.type(R.id.edithours, "1").tap(R.id.button1);
		assertEquals("Masukkan Berat", Screen.toast());
		// A lone dot counts as missing, like an empty field.
		s.type(R.id.editweight, ".").tap(R.id.button1);
		assertEquals("Masukkan Berat", Screen.toast());
		s.type(R.id.editweight, "0").tap(R.id.button1);
		assertEquals("tidak bisa nilai 0", Screen.toast());
		s.pick(R.id.spinner2, "0").type(R.id.editweight, "150").tap(R.id.button1);
		assertEquals("Masukkan Nilai Alkohol", Screen.toast());
		assertEquals("", s.text(R.id.TextView04));
		// toast() clears the record, so null shows that no later toast appeared.
		assertNull(Screen.toast());
	}
}
