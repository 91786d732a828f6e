/*
 * Computes lean body mass and its share of total weight from a weight, a height and a sex chosen
 * on screen. Two spinners set metric_weight and metric_height. These flags tell the button's click
 * listener to turn pounds into kilograms and inches into centimetres before computing. The radio
 * buttons and the click listener both clear the two result views first. The click listener
 * validates each field and picks the male or female coefficients. It then writes the mass and the
 * percentage, each cut to at most five characters.
 */
package asisten.kesehatan.tubuh;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class rampingtubuh extends Activity {
	private Drawable homeshape; 
	/**
	 * Inputs and results of the last button press. Weight is kept in kilograms and height in
	 * centimetres after any conversion.
	 */
	float HeightTotal = 0 , LBM = 0, LBM_percentage = 0, WeightTotal = 0;
	
	/**
	 * Clears old results first, so a press that fails validation leaves both result views empty
	 * rather than showing earlier numbers.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		
		public void onClick(View v) {
			TextView mTextView =(TextView)findViewById(R.id.textView7);
			mTextView.setText("");
			
			TextView mTextView2 =(TextView)findViewById(R.id.textView8);
			mTextView2.setText("");
			
			EditText mEditText_weight = (EditText) findViewById(R.id.edit_weight);
			if (mEditText_weight.getText().length() == 0) {
				Toast.makeText(rampingtubuh.this, "Masukan Berat", Toast.LENGTH_SHORT).show();;
				return;
			} else {
				try {
					// An entry that is not a valid float shows the same prompt as an empty field
					// and stops.
					WeightTotal = Float.parseFloat(mEditText_weight.getText().toString());
				} catch (NumberFormatException ex) {
					Toast.makeText(rampingtubuh.this, "Masukan Berat", Toast.LENGTH_SHORT).show();
					return;
				}
				// When true the entered weight is in pounds, e.g. 154 lbs times 0.45359237 gives
				// about 69.85 kg.
				if (metric_weight == true)
					WeightTotal = (float) (0.45359237 * WeightTotal); 
			}

			EditText mEditText_height = (EditText) findViewById(R.id.edit_height);
			if (mEditText_height.getText().length() == 0) {
				Toast.makeText(rampingtubuh.this, "Masukkan Tinggi", Toast.LENGTH_SHORT).show();;
				return;
			} else {
				try {
					HeightTotal = Float.parseFloat(mEditText_height.getText().toString());
				} catch (NumberFormatException ex) {
					Toast.makeText(rampingtubuh.this, "Masukkan Tinggi", Toast.LENGTH_SHORT).show();
					return;
				}
				// When true the entered height is in inches, e.g. 69 in times 2.54 gives 175.26
				// cm.
				if (metric_height == true)
					HeightTotal = (float)(2.54 * HeightTotal); 
			}
						
			
			RadioButton mRadioButton = (RadioButton) findViewById(R.id.radio_male);
				if (mRadioButton.isChecked()) {
					// Zero or negative inputs are refused, which also keeps the division by height
					// and by weight below from using zero.
					if (WeightTotal <= 0 || HeightTotal <= 0) {
						Toast.makeText(rampingtubuh.this, "Tidak Bisa Nilai 0", Toast.LENGTH_SHORT).show();;
						return;
					}
					
					// Male coefficients, with weight in kg and height in cm. For example 70 kg and
					// 175 cm give 77 - 128 × 4900 / 30625 = 77 - 20.48 = 56.52.
					LBM = (float)(1.10 * WeightTotal - 128 * WeightTotal * WeightTotal/ (HeightTotal * HeightTotal)) ;

					// Lean mass as a percent of total weight, e.g. 56.52 / 70 × 100 ≈ 80.74.
					LBM_percentage = 100.0f * (LBM / WeightTotal);
										
				}
				else {
					if (WeightTotal <= 0 || HeightTotal <= 0) {
						Toast.makeText(rampingtubuh.this, "Tidak Bisa Nilai 0", Toast.LENGTH_SHORT).show();;
						return;
					}
			
					// Female coefficients. For the same 70 kg and 175 cm this gives 74.9 - 23.68 =
					// 51.22.
					LBM = (float)(1.07 * WeightTotal - 148 * WeightTotal * WeightTotal/ (HeightTotal * HeightTotal)) ;
					
					LBM_percentage = 100.0f * (LBM / WeightTotal);
					
				}
				
				String lbm_str = Float.toString(LBM);
				String lbm_pertage_str = Float.toString(LBM_percentage);
				
				// Cuts the text rather than rounding it, e.g. "80.742855" becomes "80.74"; shorter
				// strings stay as they are.
				if (lbm_str.length() >= 5) lbm_str = lbm_str.substring(0, 5);
				if (lbm_pertage_str.length() >= 5) lbm_pertage_str = lbm_pertage_str.substring(0, 5);
				
				
				TextView mTextView0 =(TextView)findViewById(R.id.textView7);
				mTextView0.setText("Ramping Tubuh: " + lbm_str);
				
				TextView mTextView1 =(TextView)findViewById(R.id.textView8);
				mTextView1.setText("Persentase Ramping Tubuh: " + lbm_pertage_str + " %");
			
		}
	};
	
	/**
	 * True when the height spinner shows inches or the weight spinner shows pounds. Both start
	 * false, so centimetres and kilograms are assumed until a listener sets them.
	 */
	boolean metric_height = false;
	boolean metric_weight = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lean_body_mass);
		
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		getWindowManager().getDefaultDisplay().getWidth();
		
		RadioButton mRadioButton = (RadioButton) findViewById(R.id.radio_male);
		RadioButton mRadioButton_female = (RadioButton) findViewById(R.id.radio_female);
		
		// Switching sex clears both result views so no value computed with the other coefficients
		// stays visible.
		mRadioButton_female.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextView mTextView =(TextView)findViewById(R.id.textView7);
				mTextView.setText("");
				
				TextView mTextView2 =(TextView)findViewById(R.id.textView8);
				mTextView2.setText("");
			}
		});
		
		mRadioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextView mTextView1 =(TextView)findViewById(R.id.textView7);
				mTextView1.setText("");
				
				TextView mTextView2 =(TextView)findViewById(R.id.textView8);
				mTextView2.setText("");
			}
		});
		
		Spinner gridview_lbs_array = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> lbs_adapter = ArrayAdapter.createFromResource(
                this, R.array.lbs_kg_array, android.R.layout.simple_spinner_item);
	        // Specify the layout to use when the list of choices appears
	        lbs_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        // Apply the adapter to the spinner
	        gridview_lbs_array.setAdapter(lbs_adapter);
	        
	        
	        AdapterView.OnItemSelectedListener lbs_listener = new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
					Spinner gridview_lbs_array = (Spinner) findViewById(R.id.spinner1);
		    		// Item texts must match "Kg" or "Lbs" exactly; any other text leaves
		    		// metric_weight as it was.
		    		if (gridview_lbs_array.getSelectedItem().equals("Kg")) {
		    			metric_weight = false;
		    		}
		    		
		    		if (gridview_lbs_array.getSelectedItem().equals("Lbs")) {
		    			metric_weight = true;
		    		}
		    		
					
				}
				@Override
	            public void onNothingSelected(AdapterView<?> parent) {

	            }
	        };

	        gridview_lbs_array.setOnItemSelectedListener(lbs_listener);
	        
	        
	        Spinner gridview_inches_array = (Spinner) findViewById(R.id.spinner2);
			ArrayAdapter<CharSequence> inches_adapter = ArrayAdapter.createFromResource(
			        this, R.array.inch_cm_array, android.R.layout.simple_spinner_item);
						        
					// Specify the layout to use when the list of choices appears
					inches_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        // Apply the adapter to the spinner
			gridview_inches_array.setAdapter(inches_adapter);
					        
			AdapterView.OnItemSelectedListener inches_listener = new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
							Spinner gridview_height_array = (Spinner) findViewById(R.id.spinner2);
				    		// "Inch" turns on conversion to centimetres and "Cm" turns it off;
				    		// other texts leave metric_height unchanged.
				    		if (gridview_height_array.getSelectedItem().equals("Inch")) {
				    			metric_height = true;
				    		}
				    		
				    		if (gridview_height_array.getSelectedItem().equals("Cm")) {
				    			metric_height = false;
				    		}
				    		
							
						}
						@Override
			            public void onNothingSelected(AdapterView<?> parent) {

			            }
			        };

			        gridview_inches_array.setOnItemSelectedListener(inches_listener);
		
		final Button button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(mClickListener);
		
	}
	
	/**
	 * The back key finishes the activity and reports the key as handled; for every other key false
	 * is returned.
	 */
	public boolean onKeyDown (final int keyCode, final KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK) { 
		this.finish();
		return true;
	} 
	return false;
	}
}
