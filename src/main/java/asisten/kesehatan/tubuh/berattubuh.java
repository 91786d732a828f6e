/*
 * Computes a body fat percentage from weight and waist with the YMCA formula and shows it with a
 * category and a colour. onCreate wires up three kinds of control: the unit spinners set the
 * metric_weight and metric_waist flags, the gender radio buttons clear the two result views, and
 * the button runs mClickListener. The click handler reads both fields and converts kilograms to
 * pounds and centimetres to inches when the flags are set. It then picks the male or female
 * constants and bands and writes the percentage to textView7 and the category to textView8.
 * WeightTotal, WaistTotal and bmcYMCA keep the latest inputs and result between clicks.
 */
package asisten.kesehatan.tubuh;

import android.app.Activity;
import android.graphics.Color;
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

public class berattubuh extends Activity
{
	private Drawable homeshape;

	float WaistTotal = 0;
	float WeightTotal = 0;
	float bmcYMCA = 0;
	
	private View.OnClickListener mClickListener = new View.OnClickListener(){
		public void onClick (View v)
			{
			
		
				// Both result views are blanked first, so an input error leaves no earlier result
				// on screen.
				TextView txt=(TextView) findViewById(R.id.textView7);
				txt.setText("");

				TextView Result=(TextView) findViewById(R.id.textView7);
				TextView tv2=(TextView) findViewById(R.id.textView8);
				tv2.setText("");
				
				
			
		/* Calculates the body fat percentage (YMCA formula)
		 * and prints the result and its category to screen.
		 */

			  {
			    EditText Wt =(EditText) findViewById(R.id.edit_weight);
			    // An empty weight field shows a toast and skips everything else; unparsable text
			    // shows the same toast and returns, so no result is written in either case.
			    if(Wt.getText().length() == 0){
			        Toast.makeText(berattubuh.this, "Masukkan ukuran Berat", Toast.LENGTH_SHORT).show();
			    }        
			    else{
			    try {
			    WeightTotal = Float.parseFloat(Wt.getText().toString());            
			    } catch (NumberFormatException ex) {
			        Toast.makeText(berattubuh.this, "Masukkan ukuran Berat", Toast.LENGTH_SHORT).show();
			        return;
			    }
			    // The YMCA constants expect pounds, so with Kg selected 70 becomes about 154.3.
			    // The conversion runs on the value parsed on this click, so it is never applied
			    // twice.
			    if(metric_weight){
			        WeightTotal *= 2.20462262;
			    }	
			    EditText Wt2 =(EditText) findViewById(R.id.edit_waist);
			    if(Wt2.getText().length() == 0){
			        Toast.makeText(berattubuh.this, "Masukkan ukuran Pinggang", Toast.LENGTH_SHORT).show();

			    }
			    else{
			    try {
			    WaistTotal = Float.parseFloat(Wt2.getText().toString());            
			    } catch (NumberFormatException ex) {
			        Toast.makeText(berattubuh.this, "Masukkan ukuran Pinggang", Toast.LENGTH_SHORT).show();
			        return;
			    }
			    // The waist must likewise be in inches: 90 cm becomes about 35.43.
			    if(metric_waist){
			        WaistTotal *= 0.393700787;
			}
			    RadioButton male = (RadioButton) findViewById(R.id.radio_male);
			    RadioButton female = (RadioButton) findViewById(R.id.radio_female);
			    
			    String category = null;

			    // Every state other than the male button being checked, including neither button
			    // checked, uses the female constants and bands.
			    if (male .isChecked()){
			        // Zero or negative values are rejected here, before the formula divides by
			        // WeightTotal.
			        if(WeightTotal <= 0 || WaistTotal <= 0){
			            Toast.makeText(berattubuh.this, "tidak bisa nilai 0", Toast.LENGTH_SHORT).show();
			            return;
			        }
			    // Worked example: 180 lb and a 36 in waist give 4.15*36 = 149.4. Subtracting 14.76
			    // and 98.42 leaves 36.22, and dividing by 180 and multiplying by 100 gives about
			    // 20.12%, which lands in the 18 to 25 band.
			    bmcYMCA =(float) (100*((4.15*WaistTotal - 0.082*WeightTotal -98.42)/WeightTotal));
			        // The bands are tested one by one rather than with else-if. They do not
			        // overlap and together cover every finite value, so exactly one of them sets
			        // category.
			        if(bmcYMCA-2 < 0){
			                category = "Berbahaya";
			        }
			        if(bmcYMCA >= 2 && bmcYMCA < 6){
			            category = "Gemuk Sehat";        
			        }
			        if(bmcYMCA >= 6 && bmcYMCA < 14){
			            category = "Atlit";        
			        }
			        if(bmcYMCA >= 14 && bmcYMCA < 18){
			            category = "Fitness";        
			        }
			        if(bmcYMCA >= 18 && bmcYMCA <= 25){
			            category = "Diterima";        
			        }
			        if(bmcYMCA > 25){
			            category = "Kegemukan";        
			        }
			    }
			    else{    
			        if(WaistTotal <= 0 || WeightTotal <= 0){
			            Toast.makeText(berattubuh.this, "Enter NonZero  Values", Toast.LENGTH_SHORT).show();
			            return;
			        }
			    // The female formula differs only in the constant 76.76. For example, 140 lb and a
			    // 30 in waist give 124.5 - 11.48 - 76.76 = 36.26, and 36.26/140*100 is about
			    // 25.9%.
			    bmcYMCA = (float) (100*((4.15*WaistTotal - 0.082*WeightTotal -76.76)/WeightTotal));
			        if(bmcYMCA-10 < 0){
			            category = "Berbahaya";
			        }
			        if(bmcYMCA >= 10 && bmcYMCA < 14){
			            category = "Gemuk Sehatt";        
			        }
			        if(bmcYMCA >= 14 && bmcYMCA < 21){
			            category = "Atlit";        
			        }
			        if(bmcYMCA >= 21 && bmcYMCA < 25){
			            category = "Fitness";        
			        }
			        if(bmcYMCA >= 25 && bmcYMCA <= 32 ){
			            category = "Diterima";        
			        }
			        if(bmcYMCA > 32 ){
			            category = "Kegemukan";        
			        }
			    }

			    		//YMCA
			    			String  YMCAValue=Float.toString(bmcYMCA);
			    			
							Result=(TextView) findViewById(R.id.textView7);
								// The text is cut to its first five characters, counting the sign
								// and the point: 20.122223 shows as 20.12 and -3.4567 as -3.45,
								// while 5.5 stays as it is.
								if(YMCAValue.length()>=5){
								YMCAValue=YMCAValue.substring(0,5);}


									Result.setText(" Total Lemak Tubuh : " + YMCAValue +"%  ");
									// The colours use their own ranges, tested separately from the
									// category bands: red at both extremes, yellow next to them
									// and green in the middle two ranges. With 25.9% a woman gets
									// yellow, and a man with 20.12% also gets yellow.
									if(female.isChecked())
											{
									if(bmcYMCA<10)
									{
										tv2.setTextColor(Color.RED);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=10 && bmcYMCA<14)
									{
										tv2.setTextColor(Color.YELLOW);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=14 && bmcYMCA<21)
									{
										tv2.setTextColor(Color.GREEN);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=21 && bmcYMCA<25)
									{
										tv2.setTextColor(Color.GREEN);
										tv2.setText("Kategori : " + category);
									}
									if(bmcYMCA>=25 && bmcYMCA<32)
									{
										tv2.setTextColor(Color.YELLOW);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=32)
									{
										tv2.setTextColor(Color.RED);
										tv2.setText("Kategori : " + category);
									}	
									
											}
									else
											{
									if(bmcYMCA<2)
									{
										tv2.setTextColor(Color.RED);
										tv2.setText("Kategori :" + category);
									}	
									if(bmcYMCA>=2 && bmcYMCA<6)
									{
										tv2.setTextColor(Color.YELLOW);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=6 && bmcYMCA<14)
									{
										tv2.setTextColor(Color.GREEN);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=14 && bmcYMCA<18)
									{
										tv2.setTextColor(Color.GREEN);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=18 && bmcYMCA<25)
									{
										tv2.setTextColor(Color.YELLOW);
										tv2.setText("Kategori : " + category);
									}	
									if(bmcYMCA>=25)
									{
										tv2.setTextColor(Color.RED);
										tv2.setText("Kategori : " + category);
									}	
											}
		    }	
			    
			  }
			    }
		    
		}
	};
			
		/**
		 * Unit flags read by the click handler. False means pounds and inches, and only the
		 * spinner listeners below change them.
		 */
		boolean metric_waist = false;
		boolean metric_weight = false;
				@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bfc_ymca);
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		getWindowManager().getDefaultDisplay().getWidth();

		/* Gender radio buttons - clear the previous result
		 * (textView7 and textView8).
		 */
		RadioButton male = (RadioButton) findViewById(R.id.radio_male);
		RadioButton female = (RadioButton) findViewById(R.id.radio_female);
		// Switching gender clears both result views, because a shown result came from the other
		// formula.
		female.setOnClickListener(new View.OnClickListener()				 
			{				
				public void onClick(View v) 					
				{						
					TextView Result=(TextView) findViewById(R.id.textView7);
					Result.setText("");
					TextView Result2=(TextView) findViewById(R.id.textView8);
					Result2.setText("");
					
				}				
			});	
		male.setOnClickListener(new View.OnClickListener()				 
		{				
			public void onClick(View v) 					
			{						
				TextView Result=(TextView) findViewById(R.id.textView7);
				Result.setText("");
				TextView Result2=(TextView) findViewById(R.id.textView8);
				Result2.setText("");
				
			}				
		});	
		
		/* Unit spinners for weight (Lbs/Kg) and waist (Inch/Cm).
		 */
		Spinner s;
		ArrayAdapter<CharSequence> adapter;
		
		s = (Spinner) findViewById(R.id.spinner1);
		adapter = ArrayAdapter.createFromResource(this,
				R.array.lbs_kg_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		
		// Compares the selected item's text with the labels in lbs_kg_array; a label matching
		// neither case leaves metric_weight unchanged.
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
	    {		
		@Override
		public void onItemSelected (AdapterView parentView, 
				View childView, int position, long id)
			{
			Spinner s = (Spinner)findViewById(R.id.spinner1);
			if(s.getSelectedItem().equals("Kg"))
				{
				metric_weight = true;
				}
			if(s.getSelectedItem().equals("Lbs"))
				{
				metric_weight = false;
				}
			}
		@Override 
		public void onNothingSelected (AdapterView parentView)
			{
			}
			});
		
		s = (Spinner) findViewById(R.id.spinner3);
		adapter = ArrayAdapter.createFromResource(this,
				R.array.inch_cm_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		
		// Works the same way for the waist units from inch_cm_array; an unmatched label keeps the
		// previous metric_waist.
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{		
			@Override
			public void onItemSelected (AdapterView parentView, 
					View childView, int position, long id)
			{
				Spinner s = (Spinner)findViewById(R.id.spinner3);
				if(s.getSelectedItem().equals("Inch"))
				{
					metric_waist = false;
				}
				if(s.getSelectedItem().equals("Cm"))
				{
					metric_waist = true;
				}
			}
			@Override 
			public void onNothingSelected (AdapterView parentView)
			{
			}
		});
		 
	    // The button runs mClickListener, which relies on the views and spinner flags set up
	    // above.
	    Button button = (Button) findViewById(R.id.button1);
	    button.setOnClickListener(mClickListener);
	    
	  
		
	}
	    /* Back key closes the activity.
		 */
		public boolean onKeyDown(int kc,KeyEvent ke)
		{
		/* "True" indicates that the keystroke was processed;
		 * any other key returns false.
		 */
		boolean result = false;
			
    	// Back ends the activity with finish(); every other key falls through to the false result.
    	if(kc == KeyEvent.KEYCODE_BACK)
    	{
    		finish();
    		result = true;
    	}		
		return result;
}
				
}
