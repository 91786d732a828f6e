/*
 * Estimates what smoking costs over a week, month or year from cigarettes per day, pack price and
 * cigarettes per pack. onCreate fills the period spinner and attaches mClickListener to the
 * button. The spinner's listener sets one of metric_week, metric_month and metric_year to true and
 * the other two to false. The click handler validates and parses the three fields in order, turns
 * the chosen flag into a day count, and writes the cost to textView7 with a label for that period.
 */
package asisten.kesehatan.tubuh;

import java.math.BigDecimal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class biayarokok extends Activity

{
	
	private Drawable homeshape;
	
	 /**
	  * Last parsed inputs, computed cost and day count. days keeps its value between clicks and is
	  * 0 until a period flag has been seen.
	  */
	 float Everyday_Total= 0;
	 float Number_Total= 0;
	 float Price_Total= 0;
	 float SCC=0;
	 int days = 0;
	 
	private View.OnClickListener mClickListener = new View.OnClickListener(){
	
			
		
		public void onClick (View v)
			{
			
			
		
				// Clearing the result first means any toast or early return leaves the view empty.
				TextView txt=(TextView) findViewById(R.id.textView7);
				txt.setText("");
				
			
			     EditText  Everyday =(EditText) findViewById(R.id.everyday_edit);
		    // Each field is checked in turn: an empty one shows its toast and skips the rest, and
		    // unparsable text shows the same toast and returns.
		    if(Everyday.getText().length() == 0){
		        Toast.makeText(biayarokok.this, "Masukan Jumlah Rokok Yang Anda Hisap Perhari", Toast.LENGTH_SHORT).show();
		    }
		    else{
		    try {
		    Everyday_Total =Float.parseFloat(Everyday.getText().toString());            
		    } catch (NumberFormatException ex) {
		        Toast.makeText(biayarokok.this, "Masukan Jumlah Rokok Yang Anda Hisap Perhari", Toast.LENGTH_SHORT).show();
		        return;
		    }
		    
		    EditText  Price =(EditText) findViewById(R.id.price_edit);
		    if(Price.getText().length() == 0){
		        Toast.makeText(biayarokok.this, "Masukan Harga Perbungkus", Toast.LENGTH_SHORT).show();
		    }
		    else{
		    try {
		    Price_Total = Float.parseFloat(Price.getText().toString());
		    } catch (NumberFormatException ex) {
		        Toast.makeText(biayarokok.this, "Masukan Harga Perbungkus", Toast.LENGTH_SHORT).show();
		        return;
		    }
		    
		    EditText  Number =(EditText) findViewById(R.id.no_of_cigarettes_per_pack_edit);
		    if(Number.getText().length() == 0){
		        Toast.makeText(biayarokok.this, "Masukan Jumlah Rokok Perbatang Dalam 1 Bungkus", Toast.LENGTH_SHORT).show();
		    
		    }
		    else{
		    try {
		    Number_Total= Float.parseFloat(Number.getText().toString());
		    } catch (NumberFormatException ex) {
		        Toast.makeText(biayarokok.this, "Masukan Jumlah Rokok Perbatang Dalam 1 Bungkus", Toast.LENGTH_SHORT).show();
		        return;
		    }
		    
	/*  Picks the number of days for the selected period.
	 */	
		   if(metric_week){
		       // The spinner listener sets the flags together, so at most one of these three
		       // assignments applies.
		       days = 7;
		   }
		     
		   if(metric_month){
		       days = 30;
		      }
		      
		    if(metric_year){
		       days = 365;
		     } 
				
				/* Indicates an error if the cigarettes per day, the pack price
				 * or the cigarettes per pack is 0 or less.
				 */
					if (Everyday_Total <=0 || Price_Total <=0 || Number_Total <=0)
					{
					Toast.makeText(biayarokok.this,"JAngan Memasukan Nilai 0", 
							Toast.LENGTH_SHORT).show();
					}
				
				else
					{
					// Cost per cigarette is the price divided by the pack size. For example, 24000
					// for a pack of 16 is 1500, times 12 a day is 18000, and times 30 days is
					// 540000.
					SCC = (float) (Everyday_Total* (Price_Total/Number_Total) * days);
					// Float.toString writes values of 10^7 or more in exponent form, e.g. "1.2E7",
					// so such a cost is written out in full, "12000000".
					String  CC= Float.toString(SCC);
					if (CC.contains("E"))
						CC= new BigDecimal(CC).toPlainString();
					TextView Result=(TextView) findViewById(R.id.textView7);
					
					// The label follows the same flag that chose days. With no flag set, no text
					// is written and the view stays blank.
					if(metric_week)
						{
						Result.setText("Biaya Rokok Per Minggu: " + CC );
			    		
						}
					if(metric_month){

						Result.setText("Biaya Rokok Per Bulan: " + CC );

						}
						
						if(metric_year)
						{
							Result.setText("Biaya Rokok Per Tahun: " + CC );
							}
					
					
					}		
					   
				}
		    }  
		    }     
		    }  
		};
		
				/* Selected period, set by the spinner.
				 */
				
				boolean metric_month = false;
				boolean metric_week = false;
				boolean metric_year = false;

				@Override
				public void onCreate (Bundle savedInstanceState)

				{   
					Spinner s;
					ArrayAdapter<CharSequence> adapter;
					
					super.onCreate(savedInstanceState);
					
					setContentView(R.layout.smoking_cost);
					AdView adView = (AdView)this.findViewById(R.id.adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
					getWindowManager().getDefaultDisplay().getWidth();
				    
					
					s = (Spinner) findViewById(R.id.spinner1);
					adapter = ArrayAdapter.createFromResource(this,
							R.array.time_array,
							android.R.layout.simple_spinner_item);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					s.setAdapter(adapter);
					
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					s.setAdapter(adapter);
					
					// Matches the selected label against the entries of time_array; a label other
					// than Minggu, Bulan or Tahun leaves all three flags as they were.
					s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					{		
					@Override
					public void onItemSelected (AdapterView parentView, 
							View childView, int position, long id)
					{
					Spinner s = (Spinner)findViewById(R.id.spinner1);
					if(s.getSelectedItem().equals("Minggu"))
						{
						metric_week = true;
						metric_month = false;
						
						metric_year = false;
						}
					if(s.getSelectedItem().equals("Bulan"))
						{
						
						metric_week = false;
						metric_month = true;
						
						metric_year = false;
						}
					if(s.getSelectedItem().equals("Tahun"))
					{
					
					metric_week = false;
					metric_month = false;
					
					metric_year = true;
					}
					}
					@Override 
					public void onNothingSelected (AdapterView parentView)
						{
						}
						});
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
					
				// Only the back key is handled: it finishes the activity and reports the key as
				// consumed.
				switch(kc)
					{

					case KeyEvent.KEYCODE_BACK:
						finish();
						result = true;
						break;
							
					}
						
				return result;}}
