/*
 * Checks the pembakarankalori screen under Robolectric. Weight, an hours spinner, a minutes
 * spinner and an activity with its MET value give the calories burned. A favourites list, opened
 * by button_favourite and changed through button_addRemoveFav, must outlive the activity and leave
 * no closed cursor managed.
 */
package asisten.kesehatan.tubuh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PembakarankaloriTest {

	@Test
	public void weightDurationAndActivityGiveCalories() {
		// 30 minutes at MET 8 for 70 kg: 30 * 3.5 * 8 * 70 / 200 = 294
		Screen<pembakarankalori> s = new Screen<>(pembakarankalori.class).pick(R.id.spinner1, "Kg")
				.type(R.id.edit_weight, "70").pick(R.id.spinner3, "30").pick(R.id.spinner4, "Jogging(1 km/7.5 min)")
				.tap(R.id.button1);
		// spinner2 is not picked, so its starting value adds nothing to the 30 minutes.
		assertEquals("Pembakaran Kalori: 294.0", s.text(R.id.textView7));

		// 150 lb is 68.04 kg; 90 minutes of sleep at MET 0.8
		s.pick(R.id.spinner1, "Lbs").type(R.id.edit_weight, "150").pick(R.id.spinner2, "1")
				.pick(R.id.spinner4, "Sleeping").tap(R.id.button1);
		// The 30 minutes stay in spinner3, so picking 1 in spinner2 makes 90 minutes in all.
		assertEquals("Pembakaran Kalori: 85.728", s.text(R.id.textView7));
	}

	@Test
	public void everyActivityHasAMetValue() {
		Screen<pembakarankalori> s = new Screen<>(pembakarankalori.class);
		Spinner activities = s.activity.findViewById(R.id.spinner4);
		// The first item is selected at start, so the loop begins at index 1.
		assertTrue(s.activity.metValue > 0);
		for (int i = 1; i < activities.getCount(); i++) {
			// Resetting metValue before each selection proves that the selection itself sets it
			// again.
			s.activity.metValue = 0;
			activities.setSelection(i);
			Screen.idle();
			assertTrue(activities.getSelectedItem().toString(), s.activity.metValue > 0);
		}
		// listed at 6.25 and again at 6.75: the later one counts
		s.pick(R.id.spinner4, "Horseback Riding - Trotting");
		// Screen.pick selects the first item with this label, yet the value listed later is the
		// one expected.
		assertEquals(6.75f, s.activity.metValue, 0f);
	}

	@Test
	public void missingWeightOrDurationGivesAToast() {
		// Weight is checked first, with a dot counting as empty. With the duration spinners
		// untouched, the duration check fails next.
		Screen<pembakarankalori> s = new Screen<>(pembakarankalori.class).tap(R.id.button1);
		assertEquals("Masukkan Berat", Screen.toast());
		s.type(R.id.edit_weight, ".").tap(R.id.button1);
		assertEquals("Masukkan Berat", Screen.toast());
		s.type(R.id.edit_weight, "150").tap(R.id.button1);
		assertEquals("Masukkan Waktu Olahraga", Screen.toast());
		assertEquals("", s.text(R.id.textView7));
	}

	/**
	 * Returns the dialog shown most recently, as an AlertDialog.
	 */
	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Clicks a dialog button and drains the main looper so that its handler has run.
	 */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		Screen.idle();
	}

	/**
	 * On restart an Activity requeries each cursor that it manages and throws on a closed one.
	 * Robolectric only records those cursors, so the test looks for a closed one itself.
	 */
	private static void noClosedCursorIsManaged(pembakarankalori activity) {
		for (Cursor cursor : shadowOf(activity).getManagedCursors()) {
			assertFalse(cursor.isClosed());
		}
	}

	@Test
	public void favouritesAreAddedChosenAndRemoved() {
		// The empty-list toast relies on the test starting with no saved favourites.
		Screen<pembakarankalori> s = new Screen<>(pembakarankalori.class).tap(R.id.button_favourite);
		assertEquals("Favourite list is empty", Screen.toast());

		s.pick(R.id.spinner4, "Hiking").tap(R.id.button_addRemoveFav);
		assertEquals("Do you want to add this activity to favourite ?", shadowOf(latestDialog()).getMessage().toString());
		press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Activity added to favourite.", Screen.toast());
		s.tap(R.id.button_addRemoveFav);
		// Adding the same activity again is refused with a toast.
		press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Activity already exist in favourite list", Screen.toast());
		s.pick(R.id.spinner4, "Rugby").tap(R.id.button_addRemoveFav);
		press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		noClosedCursorIsManaged(s.activity);

		// closed and opened again, the screen still has both; Done selects the chosen one
		s.activity.finish();
		// A new activity instance must load both saved favourites, with Hiking first.
		s = new Screen<>(pembakarankalori.class).pick(R.id.spinner1, "Kg").type(R.id.edit_weight, "70")
				.pick(R.id.spinner2, "1").tap(R.id.button_favourite);
		AlertDialog list = latestDialog();
		assertEquals(2, list.getListView().getCount());
		assertEquals("Hiking", list.getListView().getItemAtPosition(0));
		// Checking the first item and pressing the positive button sets spinner4 to Hiking.
		shadowOf(list).clickOnItem(0);
		press(list, DialogInterface.BUTTON_POSITIVE);
		Spinner activities = s.activity.findViewById(R.id.spinner4);
		assertEquals("Hiking", activities.getSelectedItem());
		// 60 × 3.5 × 6.5 × 70 / 200 = 477.75.
		s.tap(R.id.button1);
		// 60 minutes at MET 6.5 for 70 kg
		assertEquals("Pembakaran Kalori: 477.75", s.text(R.id.textView7));

		s.tap(R.id.button_favourite);
		// The negative button on the list removes Hiking, so the reopened list holds only Rugby.
		press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
		s.tap(R.id.button_favourite);
		assertEquals(1, latestDialog().getListView().getCount());
		assertEquals("Rugby", latestDialog().getListView().getItemAtPosition(0));
		// The cursor check runs again after the removal as well as after the adds.
		noClosedCursorIsManaged(s.activity);
	}
}
