/*
 * Wraps one Robolectric activity for tests. The constructor runs it through setup, and each action
 * works on a view by id. pick and tap drain the main looper afterwards, so listeners posted there
 * run before the test reads text, colour or the last toast.
 */
package asisten.kesehatan.tubuh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Drives one screen as a user does: types, picks spinner items, taps, and reads what it shows. */
class Screen<T extends Activity> {
	final T activity;

	Screen(Class<T> type) {
		// setup() takes the activity through create, start and resume, and idle() then runs
		// anything they posted.
		activity = Robolectric.buildActivity(type).setup().get();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	Screen<T> type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
		return this;
	}

	Screen<T> pick(int id, String label) {
		Spinner spinner = activity.findViewById(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			// Matches the item's text exactly and takes the first match. A missing label fails
			// loudly instead of leaving the old choice in place.
			if (spinner.getItemAtPosition(i).toString().equals(label)) {
				spinner.setSelection(i);
				idle();
				return this;
			}
		}
		throw new AssertionError("no item " + label);
	}

	Screen<T> tap(int id) {
		activity.findViewById(id).performClick();
		idle();
		return this;
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	int color(int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}

	/** The latest toast's text, or null when none was shown since the last call. */
	static String toast() {
		String text = ShadowToast.getTextOfLatestToast();
		ShadowToast.reset();
		return text;
	}
}
