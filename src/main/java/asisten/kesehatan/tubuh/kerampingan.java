/*
 * Computes a waist-to-hip ratio from two typed measurements and rates it by sex on one screen.
 * onCreate loads the layout and a banner ad, ties each unit spinner to a flag (metric_waist,
 * metric_hip), and has the sex radio buttons blank the three result views. The listener for
 * button1 reads those flags when it runs, parses both fields, scales inch values by 2.54 and
 * divides waist by hip into Ratio. It then writes a truncated ratio, a colored risk level and a
 * body-shape label chosen by sex-specific thresholds. The back key ends the activity.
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

public class kerampingan extends Activity { 

    /**
     * Hold the last parsed measurements, after any 2.54 scaling, and their quotient. They persist
     * between clicks, so WaistTotal can already hold a new value when a hip error stops a click.
     */
    float WaistTotal = 0, HipTotal = 0, Ratio = 0;
    
    private Drawable homeshape;
    
    /**
     * Set by the spinner listeners: true while "Inch" is selected, which makes the click listener
     * multiply that measurement by 2.54, and false for "Cm". Both start false.
     */
    boolean metric_waist = false; 
    boolean metric_hip = false; 
    
    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by onStart().
     */
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waist_hip);
		// Requests a banner ad into the layout's adView; nothing else in the activity reads its
		// result.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
    	
    	getWindowManager().getDefaultDisplay().getWidth();
    	
        Spinner spinnerw = (Spinner) findViewById(R.id.spinner1);
		// Both spinners load the same string-array resource, and their listeners match items by
		// the exact strings "Cm" and "Inch".
		ArrayAdapter adapterw = ArrayAdapter.createFromResource(this, R.array.inch_cm_array, android.R.layout.simple_spinner_item );
		adapterw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerw.setAdapter(adapterw);
		spinnerw.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		
			public void onItemSelected(AdapterView parent, View v, int position, long id){
		
				Spinner spinnerInner = (Spinner) findViewById(R.id.spinner1); 
				// Any item other than these two strings leaves metric_waist unchanged.
				if(spinnerInner.getSelectedItem().equals("Cm")){ 
				metric_waist = false;
				} 
				if(spinnerInner.getSelectedItem().equals("Inch")){ 
				metric_waist = true; 
				} 
		
			}


			public void onNothingSelected(AdapterView parent){
		
			}
		}); 
        Spinner spinnerh = (Spinner) findViewById(R.id.spinner2);
		ArrayAdapter adapterh = ArrayAdapter.createFromResource(this, R.array.inch_cm_array, android.R.layout.simple_spinner_item );
		adapterh.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerh.setAdapter(adapterh); 
		spinnerh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		
			public void onItemSelected(AdapterView parent, View v, int position, long id){
		
				Spinner spinnerInner1 = (Spinner) findViewById(R.id.spinner2);
				// Same matching as the waist spinner, but it drives metric_hip.
				if(spinnerInner1.getSelectedItem().equals("Cm")){ 
				metric_hip = false; 
				} 
				if(spinnerInner1.getSelectedItem().equals("Inch")){ 
				metric_hip = true; 
				} 

			}
		
			public void onNothingSelected(AdapterView parent){
		
			}
		}); 

		RadioButton m = (RadioButton)findViewById(R.id.radio_male);
		RadioButton f = (RadioButton)findViewById(R.id.radio_female);
		
		// Switching sex clears the shown result because the thresholds differ by sex, so the old
		// rating would not match the checked button; a new rating needs another click on button1.
		f.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
    	            TextView result = (TextView)findViewById(R.id.textView7);
    	            result.setText("");
    	    
    	            TextView risk = (TextView)findViewById(R.id.textView8);
    	            risk.setText("");
    	    
    	            TextView morph = (TextView)findViewById(R.id.textView9);
    	            morph.setText("");

            }
    	}); 
		// Same clearing as the female button.
		m.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){

    	            TextView result = (TextView)findViewById(R.id.textView7);
    	            result.setText("");
    	    
    	            TextView risk = (TextView)findViewById(R.id.textView8);
    	            risk.setText("");
    	    
    	            TextView morph = (TextView)findViewById(R.id.textView9);
    	            morph.setText("");

            }
    	}); 

    	// mClickListener is a field initializer, and those run when the activity is constructed,
    	// before onCreate, so it is already set here.
    	Button clickButton = (Button) findViewById(R.id.button1);
    	clickButton.setOnClickListener( mClickListener );
     }
    
/**
 * Called when the calculate button (button1) is clicked; it is attached
 * in onCreate with setOnClickListener.
 */
       
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        
    	public void onClick(View v) {
    		
    	            // Results are cleared first, so every early return or failed check leaves the
    	            // three views empty, with only a toast shown.
    	            TextView result = (TextView)findViewById(R.id.textView7);
    	            result.setText("");
    	    
    	            TextView risk = (TextView)findViewById(R.id.textView8);
    	            risk.setText("");
    	    
    	            TextView morph = (TextView)findViewById(R.id.textView9);
    	            morph.setText("");
    	    
    	            EditText ew = (EditText)findViewById(R.id.edit_waist);
    	    
    	            // An empty field and an unparseable one show the same toast. The waist is
    	            // checked before the hip field is read.
    	            if (ew.getText().length() == 0) {
    	                
    	            	Toast.makeText(kerampingan.this, "Masukkan Ukuran Pinggang", Toast.LENGTH_SHORT).show();
    	            } else {
    	            	
    	    
    	                try {
    	                WaistTotal = Float.parseFloat(ew.getText().toString());
    	                } catch (NumberFormatException ex) {
    	                	Toast.makeText(kerampingan.this, "Masukkan Ukuran Pinggang", Toast.LENGTH_SHORT).show();
    	                	return;
    	                }
    	                // Scales inches to centimetres so waist and hip share a unit even when the
    	                // spinners differ. For example, waist 80 cm and hip 40 inch become 80 and
    	                // 101.6, giving Ratio 0.787.
    	                if(metric_waist == true){
    	                		    	            	
    	                	WaistTotal = (float) (WaistTotal * 2.54 );
    	                
     	                }
    	    
    	                EditText eh = (EditText)findViewById(R.id.edit_hip);
    	    
    	                // Reached only after the waist parsed, so an empty hip keeps the updated
    	                // WaistTotal but computes nothing.
    	                if (eh.getText().length() == 0) {
    	                	Toast.makeText(kerampingan.this, "Masukkan Ukuran Pangkal Paha", Toast.LENGTH_SHORT).show();
    	    
    	                } else {
    	    
    	                    try {
    	                    HipTotal = Float.parseFloat(eh.getText().toString());
    	                    } catch (NumberFormatException ex) {
    	                    	Toast.makeText(kerampingan.this, "Masukkan Ukuran Pangkal Paha", Toast.LENGTH_SHORT).show();
    	                    	return;
    	                    }
    	                    if(metric_hip == true){
    	                		    	            	
    	                		HipTotal = (float) (HipTotal * 2.54 );
    	            
    	                    }   	                    	

    	                    // Zero or negative values are rejected before dividing, so Ratio is
    	                    // never computed from a zero hip.
    	                    if(HipTotal <= 0 || WaistTotal <= 0){

    	                       	Toast.makeText(kerampingan.this, "Tidak Bisa Nilai 0", Toast.LENGTH_SHORT).show();

    	                    } else { 
    	                    	
    	                    Ratio = WaistTotal / HipTotal;    	                
    	    
    	                    // If neither radio button is checked, neither sex branch runs and the
    	                    // result views stay blank.
    	                    RadioButton m = (RadioButton)findViewById(R.id.radio_male);
    	                    RadioButton f = (RadioButton)findViewById(R.id.radio_female); 
    	                            	      
     	                    ////////////// BUILDING DECIMAL
     	    
    	                    String s = Float.toString(Ratio);
    	    
    	                    String actual = "";
    	    
    	                    // Cuts the float text to its first four characters without rounding.
    	                    // 0.7874016 becomes "0.78" and 1.0204082 becomes "1.02"; "1.0" is
    	                    // shorter than four characters, so it stays whole.
    	                    if (s.length() >= 4) {
    	    
    	                        actual = s.substring(0, 4);
    	    
    	                    } else {
    	    
    	                        actual = s;
    	    
    	                    }
    	    
    	                    ////////////// MALE
    	    
    	                    if (m.isChecked() == true){
    	    
    	                    	
    	                        // Male bands: up to 0.95 is low risk, above 0.95 up to 1 is
    	                        // medium, and above 1 is high. The conditions don't overlap, so
    	                        // exactly one branch sets the text and colors. For example, waist
    	                        // 100 and hip 98 give 1.0204, which shows red "Tinggi" and "Apel".
    	                        if (Ratio <= 0.95){    	    
    	                        	result.setText("Rasio Kesehatan : "+actual);
    	        	                // Green for low, yellow for medium and red for high.
    	        	                risk.setTextColor(Color.GREEN);
    	        	                morph.setTextColor(Color.GREEN);
    	    
    	        	                risk.setText("Risiko Penyakit : Rendah");
    	    
    	        	                morph.setText("Gambaran Bentuk Tubuh : Pear");
    	        	    
    	                            }
    	                    	
    	    
    	                            if (Ratio >0.95 && Ratio <= 1){
    	        	   
    	        	                    risk.setTextColor(Color.YELLOW);
    	        	                    morph.setTextColor(Color.YELLOW);
    	        		    
    	        		                result.setText("Rasio Kesehatan : "+actual); 
    	                            	risk.setText("Risiko Penyakit : Sedang"); 
    	                                   
    	                                morph.setText("Gambaran Bentuk Tubuh : Alpukat");
    	           	    
    	                            }
    	    
    	                            if (Ratio > 1){
    	    
    	                                   risk.setTextColor(Color.RED);
    	                                morph.setTextColor(Color.RED);
   	                                                                    	        		    
    	        		                    result.setText("Rasio Kesehatan : "+actual); 
    	                                	risk.setText("Risiko Penyakit : Tinggi"); 
    	                            
    	              	                   morph.setText("Gambaran Bentuk Tubuh : Apel");
    	    
    	                            }
    	    
    	                     }    	    
    	                     ////////////// FEMALE
    	                     if (f.isChecked() == true){
    	    
    	                           // Female bands are lower: up to 0.8 is low, above 0.8 up to
    	                           // 0.85 is medium, and above 0.85 is high. For example, 30 inch
    	                           // waist and 40 inch hip become 76.2 and 101.6 cm, and the ratio
    	                           // 0.75 shows green "Rendah" and "Pear".
    	                           if (Ratio <=0.8f){
    	                               
    	        	                   risk.setTextColor(Color.GREEN);                    
    	                            
    	        	                   morph.setTextColor(Color.GREEN);
     	               		    	   
    	                            	result.setText("Rasio Kesehatan : "+actual);
   	                                	risk.setText("Risiko Penyakit : Rendah"); 
    	        	                    morph.setText("Gambaran Bentuk Tubuh : Pear");
    	                            }
    	    
    	                            // The lower bound is exclusive and the upper bound inclusive,
    	                            // matching the neighbouring branches, so a ratio of exactly
    	                            // 0.85 is medium.
    	                            if (Ratio >0.8f && Ratio <= 0.85f){    	    
    	        	                    risk.setTextColor(Color.YELLOW);
                                        morph.setTextColor(Color.YELLOW);
                                            
    	        		                result.setText("Rasio Kesehatan : "+actual); 
                                            	risk.setText("Risiko Penyakit : Sedang");  
                                                
    	        	                    morph.setText("Gambaran Bentuk Tubuh : Alpukat");
    	        	    
    	                            }
    	    
    	                            // Everything above 0.85 falls here, including ratios above 1.
    	                            if (Ratio > 0.85f){
   	        	                    
                                        risk.setTextColor(Color.RED);
                                        morph.setTextColor(Color.RED);
    	   			        
    	        		                result.setText("Rasio Kesehatan : "+actual); 
                                        	risk.setText("Risiko Penyakit : Tinggi"); 
        	                                
                                        morph.setText("Gambaran Bentuk Tubuh : Apel");
        	    
    	                             }
    	    
    	                     }
                         }
    	                 }
    	              }
    				
            }
    };
   
	/**
	 * The back key finishes the activity and reports the event as handled. Every other key returns
	 * false without calling the superclass, so those keys are reported as unhandled by this
	 * method.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
           finish();
		   return true;
		}
		return false;
	}
    
}
