/*
 * Checks the lemaknavy screen under Robolectric. Height, waist, neck and, for women, hip, each
 * with its own unit spinner, give a body-fat percentage and a category, and bad input gives a
 * toast.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LemaknavyTest {

	/**
	 * Sets all four unit spinners, spinner2 to spinner5, to centimetres, so tests can change one
	 * at a time.
	 */
	private static Screen<lemaknavy> inCm() {
		return new Screen<>(lemaknavy.class).pick(R.id.spinner2, "Cm").pick(R.id.spinner3, "Cm")
				.pick(R.id.spinner4, "Cm").pick(R.id.spinner5, "Cm");
	}

	@Test
	public void measurementsGiveFatPercentAndCategory() {
		Screen<lemaknavy> s = inCm().type(R.id.edit_height, "178").type(R.id.edit_waist, "85")
				.type(R.id.edit_neck, "38").tap(R.id.button1);
		// The leading space and the two trailing spaces belong to the text.
		assertEquals(" Total Lemak Tubuh : 16.43%  ", s.text(R.id.textView7));
		assertEquals("Kategori : Fitness", s.text(R.id.textView8));

		// The female case needs the hip field, which shows only after radio_female is tapped.
		s.tap(R.id.radio_female).type(R.id.edit_height, "165").type(R.id.edit_waist, "75")
				.type(R.id.edit_neck, "33").type(R.id.edit_hip, "95").tap(R.id.button1);
		assertEquals(" Total Lemak Tubuh : 26.91%  ", s.text(R.id.textView7));
		assertEquals("Kategori : Diterima", s.text(R.id.textView8));
	}

	@Test
	public void hipRowShowsOnlyForWomen() {
		// At start the hip label and field are hidden. Choosing female shows them, and choosing
		// male hides them again.
		Screen<lemaknavy> s = new Screen<>(lemaknavy.class);
		assertEquals(View.GONE, s.activity.findViewById(R.id.textView6).getVisibility());
		assertEquals(View.GONE, s.activity.findViewById(R.id.edit_hip).getVisibility());
		s.tap(R.id.radio_female);
		assertEquals(View.VISIBLE, s.activity.findViewById(R.id.edit_hip).getVisibility());
		assertEquals(View.VISIBLE, s.activity.findViewById(R.id.spinner5).getVisibility());
		s.tap(R.id.radio_male);
		assertEquals(View.GONE, s.activity.findViewById(R.id.spinner5).getVisibility());
	}

	@Test
	public void inchesAreTurnedIntoCentimetres() {
		Screen<lemaknavy> s = inCm().pick(R.id.spinner2, "Inch").type(R.id.edit_height, "70")
				.type(R.id.edit_waist, "85").type(R.id.edit_neck, "38").tap(R.id.button1);
		// 70 in is 177.8 cm, a little shorter than 178, so the percentage rises slightly from
		// 16.43.
		assertEquals(" Total Lemak Tubuh : 16.46%  ", s.text(R.id.textView7));
	}

	@Test
	public void emptyOrZeroInputGivesAToastAndNoResult() {
		// The checks run height, waist, neck. A dot counts as empty, zero is refused, and the hip
		// is asked for only once female is chosen.
		Screen<lemaknavy> s = new Screen<>(lemaknavy.class).tap(R.id.button1);
		assertEquals("Masukkan Tinggi", Screen.toast());
		s.type(R.id.edit_height, "70").tap(R.id.button1);
		assertEquals("Masukan Ukuran Pinggang", Screen.toast());
		s.type(R.id.edit_waist, "34").tap(R.id.button1);
		assertEquals("Masukan Ukuran leher", Screen.toast());
		s.type(R.id.edit_neck, ".").tap(R.id.button1);
		assertEquals("Masukan Ukuran leher", Screen.toast());
		s.type(R.id.edit_neck, "0").tap(R.id.button1);
		assertEquals("tidak bisa nilai 0", Screen.toast());
		s.type(R.id.edit_neck, "15").tap(R.id.radio_female).tap(R.id.button1);
		assertEquals("Ukuran Pangkal Paha", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}
}
