/*
 * Computes a body-fat percentage from height, waist, neck and, for women, hip, using the
 * well-known US Navy circumference formulas in centimeters, and shows it with a coloured category.
 * onCreate wires one unit spinner per measurement; each spinner's listener sets a metric_* flag
 * that mClickListener later reads to turn inches into centimeters. The gender radio buttons show
 * or hide the hip inputs and clear old results. The button runs mClickListener, which validates
 * the fields in a fixed order, stores the converted values in the float fields, applies the
 * formula for the checked gender and writes the result and category to two text views.
 */
package asisten.kesehatan.tubuh;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class lemaknavy extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.bfc_usnavy);
	
	
	// Loads a banner ad into the adView declared in the bfc_usnavy layout.
	AdView adView = (AdView) this.findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();			
	adView.loadAd(adRequest);
	
	
	
	getWindowManager().getDefaultDisplay().getWidth();
	
	// check gender
		RadioButton male = (RadioButton) findViewById(R.id.radio_male);
		RadioButton female = (RadioButton) findViewById(R.id.radio_female);
		// The initial hip visibility follows whichever radio is checked when the layout is
		// inflated. The men's formula takes no hip, so its label, field and unit spinner are
		// hidden for male.
		if (male.isChecked()) {
			TextView text_hip = (TextView) findViewById(R.id.textView6);
			EditText edit_hip = (EditText) findViewById(R.id.edit_hip);
    		Spinner spin5 = (Spinner) findViewById(R.id.spinner5);
    		text_hip.setVisibility(View.GONE);
    		edit_hip.setVisibility(View.GONE);
    		spin5.setVisibility(View.GONE);
			}
			else {
		
			    		TextView text_hip = (TextView) findViewById(R.id.textView6);
			    		EditText edit_hip = (EditText) findViewById(R.id.edit_hip);
			    		Spinner spin5 = (Spinner) findViewById(R.id.spinner5);
			    		text_hip.setVisibility(View.VISIBLE);
			    		edit_hip.setVisibility(View.VISIBLE);
			    		spin5.setVisibility(View.VISIBLE);
     }
	// Height spinner
		Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);

		// All four unit spinners use inch_cm_array. The listeners compare the selected item with
		// the exact texts "Cm" and "Inch", so any other entry leaves the flag at its previous
		// value.
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter
				.createFromResource(this, R.array.inch_cm_array, android.R.layout.simple_spinner_item);

		adapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner2.setAdapter(adapter2);

		OnItemSelectedListener spinSelect0 = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Selecting "Inch" sets metric_height true, which makes mClickListener multiply
				// the height by 2.54. Selecting "Cm" sets it false, so the typed value is used as
				// is.
				Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);
				if (spinner2.getSelectedItem().equals("Cm"))
					metric_height = false;
				if (spinner2.getSelectedItem().equals("Inch"))
					metric_height = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		};

		spinner2.setOnItemSelectedListener(spinSelect0);
		

//waist
		Spinner spinner3 = (Spinner) findViewById(R.id.spinner3);

		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter
				.createFromResource(this, R.array.inch_cm_array, android.R.layout.simple_spinner_item);

		adapter3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner3.setAdapter(adapter3);

		OnItemSelectedListener spinSelect1 = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same rule for the waist: "Inch" sets metric_waist true and later triggers the
				// 2.54 conversion.
				Spinner spinner3 = (Spinner) findViewById(R.id.spinner3);
				if (spinner3.getSelectedItem().equals("Cm"))
					metric_waist = false;
				if (spinner3.getSelectedItem().equals("Inch"))
					metric_waist = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		};

		spinner3.setOnItemSelectedListener(spinSelect1);
		
		// neck spinner
		Spinner spinner4 = (Spinner) findViewById(R.id.spinner4);

		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter
				.createFromResource(this, R.array.inch_cm_array, android.R.layout.simple_spinner_item);

		adapter4
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner4.setAdapter(adapter4);

		OnItemSelectedListener spinSelect2 = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same rule for the neck, through metric_neck.
				Spinner spinner4 = (Spinner) findViewById(R.id.spinner4);
				if (spinner4.getSelectedItem().equals("Cm"))
					metric_neck = false;
				if (spinner4.getSelectedItem().equals("Inch"))
					metric_neck = true;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		};

		spinner4.setOnItemSelectedListener(spinSelect2);
		
		// hip spinner
		Spinner spinner5 = (Spinner) findViewById(R.id.spinner5);

		ArrayAdapter<CharSequence> adapter5 = ArrayAdapter
				.createFromResource(this, R.array.inch_cm_array, android.R.layout.simple_spinner_item);

		adapter5
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner5.setAdapter(adapter5);

		OnItemSelectedListener spinSelect3 = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same rule for the hip, through metric_hip, which is read only when female is
				// checked.
				Spinner spinner5 = (Spinner) findViewById(R.id.spinner5);
				if (spinner5.getSelectedItem().equals("Cm"))
					metric_hip = false;
				if (spinner5.getSelectedItem().equals("Inch"))
					metric_hip = true;
			}

		

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		};

		spinner5.setOnItemSelectedListener(spinSelect3);

		final Button button1 = (Button) findViewById(R.id.button1);
		// All input reading and the calculation happen in mClickListener, not in the spinner
		// listeners.
		button1.setOnClickListener(mClickListener);

		OnClickListener femaleListener = new OnClickListener() {
			public void onClick(View v) {
				// Switching gender clears both result lines so a figure computed for the other
				// gender is not left on screen. It then shows the hip inputs the women's formula
				// needs.
				TextView resultTextView = (TextView) findViewById(R.id.textView7);
				resultTextView.setText("");
				TextView categoryTextView = (TextView) findViewById(R.id.textView8);
				categoryTextView.setText("");

				TextView text_hip = (TextView) findViewById(R.id.textView6);
				EditText edit_hip = (EditText) findViewById(R.id.edit_hip);
				Spinner spin5 = (Spinner) findViewById(R.id.spinner5);
				text_hip.setVisibility(View.VISIBLE);
				edit_hip.setVisibility(View.VISIBLE);
				spin5.setVisibility(View.VISIBLE);
			}
		};
		female.setOnClickListener(femaleListener);
		
		OnClickListener maleListener = new OnClickListener() {
			public void onClick(View v) {
				// Same reset, but it hides the hip inputs. HipTotal keeps its last value, which
				// the men's path never reads.
				TextView resultTextView = (TextView) findViewById(R.id.textView7);
				resultTextView.setText("");
				TextView categoryTextView = (TextView) findViewById(R.id.textView8);
				categoryTextView.setText("");

				TextView text_hip = (TextView) findViewById(R.id.textView6);
				EditText edit_hip = (EditText) findViewById(R.id.edit_hip);
				Spinner spin5 = (Spinner) findViewById(R.id.spinner5);
				text_hip.setVisibility(View.GONE);
				edit_hip.setVisibility(View.GONE);
				spin5.setVisibility(View.GONE);
			}
		};
		male.setOnClickListener(maleListener);

	}
	/**
	 * Height, waist and neck are checked in that order, each nested in the else of the one before,
	 * so only the first empty field gets a toast and nothing after it runs. A value that fails to
	 * parse shows the same toast and returns. The hip is required only for female, and each
	 * accepted value is stored in its field after any inch conversion.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Reset text for new results
			TextView resultTextView = (TextView) findViewById(R.id.textView7);
			resultTextView.setText("");
			TextView categoryTextView = (TextView) findViewById(R.id.textView8);
			categoryTextView.setText("");

			EditText edit_height = (EditText) findViewById(R.id.edit_height);
			if (edit_height.getText().length() == 0) {
				Toast.makeText(lemaknavy.this, "Masukkan Tinggi",
						Toast.LENGTH_SHORT).show();
			} else {
				try {
				HeightTotal = Float.parseFloat(edit_height.getText()
						.toString());
				} catch (NumberFormatException ex) {
					Toast.makeText(lemaknavy.this, "Masukkan Tinggi",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// Inches become centimeters here, e.g. 70 with "Inch" selected becomes 177.8.
				if (metric_height)
					HeightTotal *= 2.54;
				EditText edit_waist = (EditText) findViewById(R.id.edit_waist);

				if (edit_waist.getText().length() == 0) {
					Toast.makeText(lemaknavy.this, "Masukan Ukuran Pinggang", Toast.LENGTH_SHORT)
							.show();
				} else {
					try {
					WaistTotal = Float.parseFloat(edit_waist.getText()
							.toString());
					} catch (NumberFormatException ex) {
						Toast.makeText(lemaknavy.this, "Masukan Ukuran Pinggang", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					if (metric_waist)
						WaistTotal *= 2.54;
					EditText edit_neck = (EditText) findViewById(R.id.edit_neck);

					if (edit_neck.getText().length() == 0) {
						Toast.makeText(lemaknavy.this, "Masukan Ukuran leher", Toast.LENGTH_SHORT)
								.show();
					} else {
						try {
						NeckTotal = Float.parseFloat(edit_neck.getText()
								.toString());
						} catch (NumberFormatException ex) {
							Toast.makeText(lemaknavy.this, "Masukan Ukuran leher", Toast.LENGTH_SHORT)
									.show();
							return;
						}

						if (metric_neck)
							NeckTotal *= 2.54;

						EditText edit_hip = (EditText) findViewById(R.id.edit_hip);
						RadioButton female = (RadioButton) findViewById(R.id.radio_female);
						// Only the women's formula uses the hip, so an empty hip field blocks the
						// calculation only when female is checked.
						if (female.isChecked()) {
							if (edit_hip.getText().length() == 0) {
								Toast.makeText(lemaknavy.this, "Ukuran Pangkal Paha",
										Toast.LENGTH_SHORT).show();
								return;
							} else {
								try {
								HipTotal = Float.parseFloat(edit_hip
										.getText().toString());
								} catch (NumberFormatException ex) {
									Toast.makeText(lemaknavy.this, "Ukuran Pangkal Paha",
											Toast.LENGTH_SHORT).show();
									return;
								}
								if (metric_hip)
									HipTotal *= 2.54;
							}
						}

						// Stays null if bmcUS is NaN, because NaN fails every range comparison
						// below. In that case no colour branch runs either, and the category line
						// keeps the empty text set at the start.
						String indeks = null;

						RadioButton male = (RadioButton) findViewById(R.id.radio_male);

						if (male.isChecked()) {
							// Each value must be positive, and the log takes waist minus neck, so
							// the waist must also be larger than the neck.
							if (HeightTotal <= 0 || NeckTotal <= 0
									|| WaistTotal <= 0 || WaistTotal <= NeckTotal) {
								Toast.makeText(lemaknavy.this, "tidak bisa nilai 0",
										Toast.LENGTH_SHORT).show();
								return;
							} else {
								// Men's formula in centimeters. Example: height 178, waist 85,
								// neck 38 gives log10(47)=1.6721 and log10(178)=2.2504. The
								// divisor is then 1.0324-0.31899+0.34782=1.06123, and
								// 495/1.06123-450 is about 16.4, which falls in the 14 to 18
								// range.
								bmcUS = (float) (495 / (1.0324 - 0.19077
										* Math.log10(WaistTotal - NeckTotal)
										+ 0.15456
										* Math.log10(HeightTotal)) - 450);
							}
							// These independent ifs cover adjacent, non-overlapping ranges, so at
							// most one assigns indeks. The men's bounds are below 2, 2 to 6, 6 to
							// 14, 14 to 18, 18 to 25 inclusive, and above 25.
							if (bmcUS < 2)
								indeks = "Berbahaya";
							if (bmcUS >= 2 && bmcUS < 6)
								indeks = "Gemuk Sehat";
							if (bmcUS >= 6 && bmcUS < 14)
								indeks = "Atlit";
							if (bmcUS >= 14 && bmcUS < 18)
								indeks = "Fitness";
							if (bmcUS >= 18 && bmcUS <= 25)
								indeks = "Diterima";
							if (bmcUS > 25)
								indeks = "Kegemukan";
						} 
						else {
							if (HeightTotal <= 0 || NeckTotal <= 0
									|| WaistTotal <= 0 || HipTotal <= 0) {
								Toast.makeText(lemaknavy.this, "tidak bisa nilai 0",
										Toast.LENGTH_SHORT).show();
								return;
							}
							// Women's formula, which adds the hip and subtracts the neck inside
							// the log. Example: height 165, waist 75, hip 95, neck 33 gives
							// log10(137)=2.1367 and log10(165)=2.2175. The divisor is
							// 1.29579-0.74794+0.49007=1.03792, so the result is about 26.9, in the
							// 25 to 32 range.
							bmcUS = (float) (495 / (1.29579 - 0.35004
									* Math.log10(WaistTotal + HipTotal
											- NeckTotal) + 0.221 * Math
											.log10(HeightTotal)) - 450);

							if (bmcUS < 10)
								indeks = "Berbahaya";
							if (bmcUS >= 10 && bmcUS < 14)
								indeks = "Gemuk Sehat";
							if (bmcUS >= 14 && bmcUS < 21)
								indeks = "Atlit";
							if (bmcUS >= 21 && bmcUS < 25)
								indeks = "Fitness";
							if (bmcUS >= 25 && bmcUS <= 32)
								indeks = "Diterima";
							if (bmcUS > 32)
								indeks = "Kegemukan";

						}

						String s = Float.toString(bmcUS);
						TextView text = (TextView) findViewById(R.id.textView7);
						TextView text2 = (TextView) findViewById(R.id.textView8);

						// Cuts the decimal string to at most five characters without rounding,
						// e.g. "16.438" shows as "16.43", while a shorter string such as "8.5" is
						// kept whole.
						int maxLength = (s.length() < 5) ? s.length() : 5;

						text.setText(" Total Lemak Tubuh : "
								+ s.substring(0, maxLength) + "%  ");

						// The colour is chosen from bmcUS with its own set of ranges: red at both
						// ends, yellow next to them and green in the middle two. Each branch
						// writes the same category text, so only the colour depends on which
						// branch matches.
						if (female.isChecked()) {
							if (bmcUS < 10) {
								text2.setTextColor(Color.RED);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 10 && bmcUS < 14) {
								text2.setTextColor(Color.YELLOW);
								text2.setText("Kategori : " + indeks);

							}
							if (bmcUS >= 14 && bmcUS < 21) {
								text2.setTextColor(Color.GREEN);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 21 && bmcUS < 25) {
								text2.setTextColor(Color.GREEN);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 25 && bmcUS < 32) {
								text2.setTextColor(Color.YELLOW);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 32) {
								text2.setTextColor(Color.RED);
								text2.setText("Kategori : " + indeks);
							}
						}

						 else {
							if (bmcUS < 2) {
								text2.setTextColor(Color.RED);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 2 && bmcUS < 6) {
								text2.setTextColor(Color.YELLOW);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 6 && bmcUS < 14) {
								text2.setTextColor(Color.GREEN);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 14 && bmcUS < 18) {
								text2.setTextColor(Color.GREEN);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 18 && bmcUS < 25) {
								text2.setTextColor(Color.YELLOW);
								text2.setText("Kategori : " + indeks);
							}
							if (bmcUS >= 25){
								text2.setTextColor(Color.RED);
								text2.setText("Kategori : " + indeks);
							}

						}
					}
				}
			}

		}

	};
	/**
	 * The back key finishes the activity and reports the key as handled. Every other key returns
	 * false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retval;

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			finish();
			retval = true;
			break;
		default:
			retval = false;
			break;
		}

		return retval;
	}

	/**
	 * These hold centimeters after any inch conversion. They are written by mClickListener and
	 * keep their values between clicks.
	 */
	float HeightTotal = 0;
	float HipTotal = 0;
	float NeckTotal = 0;
	float WaistTotal = 0;
	float bmcUS = 0;

	private Drawable homeshape;
	/**
	 * Each flag is true while the matching unit spinner shows "Inch", and it tells mClickListener
	 * to multiply that measurement by 2.54.
	 */
	boolean metric_height = false;
	boolean metric_hip = false;
	boolean metric_neck = false;
	boolean metric_weight = false;
	boolean metric_waist = false;

}
