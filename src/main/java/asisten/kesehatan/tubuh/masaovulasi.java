/*
 * Estimates an ovulation date from a day, month, year and cycle length chosen in four spinners,
 * and shows the result in a text view. onCreate fills each spinner from an array resource and
 * attaches listeners. The month listener keeps month_id, and the year listener sets leap_year and
 * February's entry in month_days_array. Every listener clears the previous result. The button's
 * click listener reads day, year and cycle straight from their spinners and rejects days past the
 * month's end. It then adds cycle minus 14 to the day and rolls an overflowing result into the
 * next month.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class masaovulasi extends Activity {
	private Drawable homeshape; 
	boolean CalculationDone = false;
    int cycle = 17, day = 1;
    boolean leap_year = false;

	/**
	 * Runs on each button press. The month comes from month_id, kept by the month listener, while
	 * day, year and cycle are parsed again here, so they reflect the current spinner choices. Each
	 * value must be an integer string, otherwise Integer.parseInt throws NumberFormatException.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			
			Spinner gridview_day_array = (Spinner) findViewById(R.id.spinner2);
			String edit = gridview_day_array.getSelectedItem().toString();
			day = Integer.parseInt(edit);
			Spinner gridview_year_array = (Spinner) findViewById(R.id.spinner3);
			String edit_day = gridview_year_array.getSelectedItem().toString();
			year_id = Integer.parseInt(edit_day);
			Spinner gridview_cycle_array = (Spinner) findViewById(R.id.spinner4);
			String edit_cycle = gridview_cycle_array.getSelectedItem().toString();
			cycle = Integer.parseInt(edit_cycle);
			
			// Works on local copies so that moving into the next month or year below leaves
			// month_id and year_id unchanged for later presses.
			int local_year = year_id;
			int local_month = month_id;
			
			// leap_year is set only by the year listener, so February's limit is 29 or 28
			// depending on the year last chosen there.
			if (leap_year) {
				if (local_month == 2 && day > 29) {
					Toast.makeText(masaovulasi.this, "Masukan Tanggal Februari Yang Benar", Toast.LENGTH_SHORT).show();;
					return;
				}
			} else {
				if (local_month == 2 && day > 28) {
					Toast.makeText(masaovulasi.this, "MAsukan Tanggal Februari Tahun Kabisat", Toast.LENGTH_SHORT).show();;
					return;
				}
			}
			// Only the 30-day months are checked here; February is handled above.
			if ((local_month == 4 || local_month == 6 || local_month == 9 || local_month == 11) && day > 30) {
				Toast.makeText(masaovulasi.this, "Masukkan Tanggal Yang Benar Untuk Bulan Ini", Toast.LENGTH_SHORT).show();;
				return;
			}
			
			// The estimate is the chosen day plus the cycle length minus 14, e.g. day 5 with cycle
			// 28 gives 5 - 14 + 28 = 19.
			ovulation = (day) - 14 + cycle;
			
			// A result past the month's length moves into the next month, e.g. 20 April with cycle
			// 35 gives 41, and 41 - 30 = 11, so 11 May.
			if (ovulation > month_days_array[local_month-1])
			{
				ovulation = ovulation - month_days_array[local_month-1];
				local_month++;
				// December rolls over to January of the next year, e.g. 41 in December becomes 10
				// Jan of year_id + 1.
				if (local_month > 12)
				{
					local_month = 1;
					local_year++;	
				}
			}
			
			TextView mTextView =(TextView)findViewById(R.id.text_result);
			// month_name_array is indexed by month minus one, so local_month must stay in 1..12.
			mTextView.setText("Tanggal Ovulasi Anda: "+Integer.toString(ovulation)+" "+month_name_array[local_month-1]+" "+Integer.toString(local_year));
			return;
			
		}
	};
	
	/**
	 * Days per month, indexed by month minus one. The year listener rewrites the February entry
	 * (index 1) to 28 or 29, so the overflow check uses the length for the chosen year.
	 */
	int month_days_array[] = new int[]{ 31, 28,31,30,31,30,31,31,30,31,30,31};
	/**
	 * Current month as 1..12, set by the month listener and starting at January.
	 */
	int month_id = 1;
	String[] month_name_array = new String[]{"Jan", "Feb", "Mar","Apr", "May", "Jun","Jul", "Aug", "Sep","Oct", "Nov", "Dec"};
	int ovulation = 0 ;
	/**
	 * Set in onCreate and again on each button press from the year spinner.
	 */
	int year_id = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ovulation);
		
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		getWindowManager().getDefaultDisplay().getWidth();
	    
	    Spinner gridview_month_array = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> month_adapter = ArrayAdapter.createFromResource(
                this, R.array.month_array, android.R.layout.simple_spinner_item);
		
		        // Specify the layout to use when the list of choices appears
		        month_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		        // Apply the adapter to the spinner
		        gridview_month_array.setAdapter(month_adapter);
		        
		        
		        // Maps the selected text to a month number and clears any shown result so it never
		        // refers to an older month.
		        AdapterView.OnItemSelectedListener month_listener = new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
						TextView mTextView2 =(TextView)findViewById(R.id.text_result);
			    		mTextView2.setText("");
			    		
			    		Spinner gridview_month_array = (Spinner) findViewById(R.id.spinner1);
			    		// The spinner items must match these abbreviations exactly; a text
			    		// matching none of them leaves month_id at its previous value.
			    		if (gridview_month_array.getSelectedItem().equals("Jan"))
			    			month_id = 1;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Feb"))
			    			month_id = 2;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Mar"))
			    			month_id = 3;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Apr"))
			    			month_id = 4;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("May"))
			    			month_id = 5;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Jun"))
			    			month_id = 6;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Jul"))
			    			month_id = 7;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Aug"))
			    			month_id = 8;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Sep"))
			    			month_id = 9;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Oct"))
			    			month_id = 10;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Nov"))
			    			month_id = 11;
			    		
			    		if (gridview_month_array.getSelectedItem().equals("Dec"))
			    			month_id = 12;
			    		
			    		
					}
					@Override
		            public void onNothingSelected(AdapterView<?> parent) {

		            }
		        };

		        gridview_month_array.setOnItemSelectedListener(month_listener);
		        
		        
		        
		        Spinner gridview_day_array = (Spinner) findViewById(R.id.spinner2);
				ArrayAdapter<CharSequence> day_adapter = ArrayAdapter.createFromResource(
		                this, R.array.day_array, android.R.layout.simple_spinner_item);
				        day_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				        
				        gridview_day_array.setAdapter(day_adapter);
				        // Takes the spinner's starting choice so that day holds a parsed value
				        // before the first button press.
				        String edit = gridview_day_array.getSelectedItem().toString();
				        day = Integer.parseInt(edit);
				        
				        // Clearing the result on any change keeps a date computed from older
				        // inputs from staying on screen.
				        AdapterView.OnItemSelectedListener day_listener = new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
								
								TextView mTextView_day =(TextView)findViewById(R.id.text_result);
								mTextView_day.setText("");
								
							}
							@Override
				            public void onNothingSelected(AdapterView<?> parent) {

				            }
				        };

				    gridview_day_array.setOnItemSelectedListener(day_listener);
				    
				    Spinner gridview_year_array = (Spinner) findViewById(R.id.spinner3);
					ArrayAdapter<CharSequence> year_adapter = ArrayAdapter.createFromResource(
			                this, R.array.year_array, android.R.layout.simple_spinner_item);
					        
						// Specify the layout to use when the list of choices appears
						year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						
						gridview_year_array.setAdapter(year_adapter);
						String edit_year = gridview_year_array.getSelectedItem().toString();
						// The year spinner's entries must parse as integers here and on each
						// button press.
						year_id = Integer.parseInt(edit_year);
						
						AdapterView.OnItemSelectedListener year_listener = new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
								
								TextView mTextView2 =(TextView)findViewById(R.id.text_result);
								mTextView2.setText("");
								
								Spinner gridview_year_array = (Spinner) findViewById(R.id.spinner3);
								
				                // Only the years 2010 to 2020 are recognised: 2012, 2016 and 2020
				                // give 29 February days, the others give 28. A year outside that
				                // list keeps the previous leap_year and February length.
				                if (gridview_year_array.getSelectedItem().equals("2010")) {
				                    leap_year = false;
				                    month_days_array[1] = 28;
				                }
				 
				                if (gridview_year_array.getSelectedItem().equals("2011")) {
				                	leap_year = false;
				                    month_days_array[1] = 28;
				                }
				 
				                if (gridview_year_array.getSelectedItem().equals("2012")) {
				                    leap_year = true;
				                    month_days_array[1] = 29;
				                }
				 
				                if (gridview_year_array.getSelectedItem().equals("2013")) {
				                    leap_year = false;
				                    month_days_array[1] = 28;
				                }
				 
				                if (gridview_year_array.getSelectedItem().equals("2014")) {
				                	leap_year = false;
				                    month_days_array[1] = 28;
				                }
				                
				                if (gridview_year_array.getSelectedItem().equals("2015")) {
				                	leap_year = false;
				                    month_days_array[1] = 28;
				                }
				                
				                if (gridview_year_array.getSelectedItem().equals("2016")) {
				                	leap_year = true;
				                    month_days_array[1] = 29;
				                }
				                
				                if (gridview_year_array.getSelectedItem().equals("2017")) {
				                	leap_year = false;
				                    month_days_array[1] = 28;
				                }
				                
				                if (gridview_year_array.getSelectedItem().equals("2018")) {
				                	leap_year = false;
				                    month_days_array[1] = 28;
				                }
				                
				                if (gridview_year_array.getSelectedItem().equals("2019")) {
				                	leap_year = false;
				                    month_days_array[1] = 28;
				                }
				                
				                if (gridview_year_array.getSelectedItem().equals("2020")) {
				                	leap_year = true;
				                    month_days_array[1] = 29;
				                }
				

							}
							@Override
				            public void onNothingSelected(AdapterView<?> parent) {

				            }
				        };
				        gridview_year_array.setOnItemSelectedListener(year_listener);
				        
				        Spinner gridview_cycle_array = (Spinner) findViewById(R.id.spinner4);
						ArrayAdapter<CharSequence> cycle_day_adapter = ArrayAdapter.createFromResource(
				                this, R.array.cycle_day_array, android.R.layout.simple_spinner_item);
						        
						// Specify the layout to use when the list of choices appears
						        cycle_day_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		        // Apply the adapter to the spinner
								        gridview_cycle_array.setAdapter(cycle_day_adapter);
								        String edit_cycle = gridview_cycle_array.getSelectedItem().toString();
								        // Starting cycle length, read from the spinner's current
								        // selection like day and year above.
								        cycle = Integer.parseInt(edit_cycle);
								        
								        AdapterView.OnItemSelectedListener cycle_day_listener = new AdapterView.OnItemSelectedListener() {
											@Override
											public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
												
												TextView mTextView_cycle =(TextView)findViewById(R.id.text_result);
												mTextView_cycle.setText("");
												
											}
											@Override
								            public void onNothingSelected(AdapterView<?> parent) {

								            }
								        };

								        gridview_cycle_array.setOnItemSelectedListener(cycle_day_listener);
				
		final Button button = (Button) findViewById(R.id.button1);
		// The shared click listener does the validation and calculation.
		button.setOnClickListener(mClickListener);
		

	}
	
	/**
	 * The back key closes the activity and reports the key as handled; for every other key false
	 * is returned, so the key is reported as not handled.
	 */
	public boolean onKeyDown (final int keyCode, final KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK) { 
		this.finish();
		return true;
	} 
	return false;
	}
}
