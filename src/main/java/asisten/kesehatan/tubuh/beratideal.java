/*
 * Computes a body mass index from weight, height and sex, and shows it with a category and a
 * colour. onCreate sets up the ad, two unit spinners whose listeners store Kg and Cm flags in
 * fields, and radio buttons that blank both result lines. The button listener validates the weight
 * and converts it to pounds, then validates the height and converts it to inches. It then applies
 * the pound-and-inch index formula. A category is picked from one of two threshold tables, and a
 * separate set of range checks colours the category line.
 */
package asisten.kesehatan.tubuh;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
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

public class beratideal extends Activity {
	private Drawable              homeshape;
	/**
	 * Working values overwritten on each button press; bmi holds the last computed index.
	 */
	float HeightTotal=0;
	float WeightTotal=0;
	float bmi=0;
	
	/**
	 * Only wiring happens here. The index is computed solely by mClickListener.
	 */
	public void onCreate(Bundle savedInstanceState) {	
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
        
    	WindowManager win = getWindowManager();
		Display dis = win.getDefaultDisplay();
		int Dis_Width = dis.getWidth();
        
        RadioButton radio_male = (RadioButton) findViewById(R.id.radio_male);
        RadioButton radio_female= (RadioButton) findViewById(R.id.radio_female);
       
        // Changing sex blanks both the index line and the category line so that an earlier result
        // does not remain.
        radio_female.setOnClickListener(new RadioButton.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		TextView t3 = (TextView) findViewById(R.id.textView7);
        		t3.setText("");
        		TextView ttt = (TextView) findViewById(R.id.textView8);
    	    	ttt.setText("");

        	}
        });
        
       
        
        radio_male.setOnClickListener(new RadioButton.OnClickListener()
        {
        	public void onClick(View v)
        	{
    	    	TextView ttt = (TextView) findViewById(R.id.textView7);
    	    	ttt.setText("");
    	    	TextView t3 = (TextView) findViewById(R.id.textView8);
    	    	t3.setText("");
        	}
        });
       
        Spinner monospinner = (Spinner) findViewById(R.id.spinner1);
		 
	  	ArrayAdapter<CharSequence> adapter_mono =
	  	ArrayAdapter.createFromResource(this,R.array.lbs_kg_array,
	  	   android.R.layout.simple_spinner_item);
	  	adapter_mono.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	  	monospinner.setAdapter(adapter_mono);
	  	// "Kg" sets metric_weight and "Lbs" clears it. Any other text leaves it unchanged.
	  	monospinner.setOnItemSelectedListener(new OnItemSelectedListener() {
	  	public void onItemSelected(
	  	    AdapterView parentView, View selectedItemView, int position, long id) {
	  			
	  			Spinner spin_universal = (Spinner)findViewById(R.id.spinner1);
	  			if(spin_universal.getSelectedItem().equals("Kg")){
	  				metric_weight=true;
	  			}
	  			if(spin_universal.getSelectedItem().equals("Lbs")){
	  				metric_weight=false;
	  			}
	  	    }
	  	public void onNothingSelected(AdapterView parentView) {
	  		}
	  	});
        
	  	Spinner dualspinner = (Spinner) findViewById(R.id.spinner3);
		  		
	  	ArrayAdapter<CharSequence> adapter_du =
	  	ArrayAdapter.createFromResource(this,R.array.inch_cm_array,
	  	   android.R.layout.simple_spinner_item);
	  	adapter_du.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	  	dualspinner.setAdapter(adapter_du);
	  	// "Cm" sets metric_height and "Inch" clears it. Any other text leaves it unchanged.
	  	dualspinner.setOnItemSelectedListener(new OnItemSelectedListener() {
	  	public void onItemSelected(
	  	    AdapterView parentView, View selectedItemView, int position, long id) {
	  			
	  			Spinner spin_universal = (Spinner)findViewById(R.id.spinner3);
	  			if(spin_universal.getSelectedItem().equals("Inch")){
	  				metric_height=false;
	  			}
	  			if(spin_universal.getSelectedItem().equals("Cm")){
	  				metric_height=true;
	  			}
	  } 
	  	public void onNothingSelected(AdapterView parentView) {
	  		}
	  	});
	  	Button btnTest = (Button) findViewById(R.id.button1);
	  	btnTest.setOnClickListener(mClickListener);        
    }

    /**
     * Both flags start false, so the fields are read as pounds and inches until a spinner reports
     * "Kg" or "Cm".
     */
    boolean metric_height=false;
    boolean metric_weight=false;
   
	/**
	 * Back finishes the activity. Other keys return false without reaching the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {  	
		    finish();
		    return true;
	}
		return false;
	}
   
 /**
  * Clears both result lines first, so any early return below leaves the screen blank rather than
  * showing an earlier result.
  */
 private OnClickListener mClickListener = new OnClickListener() {
	    public void onClick(View v) {
	    
	    TextView getTextView = (TextView) findViewById(R.id.textView7);
	    getTextView.setText("");
	    TextView getTextView4 = (TextView) findViewById(R.id.textView8);
	    getTextView4.setText("");
	    
	    EditText getweight = (EditText) findViewById(R.id.edit_weight);
		
		// Weight is checked, parsed and converted before height is even read, so a bad weight is
		// reported first.
		if (getweight.getText().length()==0){
			Toast.makeText(beratideal.this, "Masukkan Berat", 
			Toast.LENGTH_SHORT).show();
			return;}
			
		else{
			try {WeightTotal= Float.parseFloat(getweight.getText().toString());}
			catch (NumberFormatException ex){
				Toast.makeText(beratideal.this, "Masukkan Berat", 
				Toast.LENGTH_SHORT).show();
				return;}
		}
		
		 // Example: 70 kg becomes about 154.32 lb. The field is parsed again on each press, so the
		 // scaling does not pile up.
		 if (metric_weight){
			 WeightTotal=(float) (WeightTotal*2.20462262);
		 }
		
		EditText getHeight = (EditText) findViewById(R.id.edit_height);
		
		if (getHeight.getText().length()==0){
			Toast.makeText(beratideal.this, "Masukkan Tinggi", 
			Toast.LENGTH_SHORT).show();
			return;}
		
		else{
			try {HeightTotal= Float.parseFloat(getHeight.getText().toString());}
			catch (NumberFormatException ex){
				Toast.makeText(beratideal.this, "Masukkan Tinggi", 
				Toast.LENGTH_SHORT).show();
				return;}
		}
		
		// Example: 170 cm becomes about 66.93 in.
		if (metric_height){
			HeightTotal=(float) (HeightTotal*0.393700787);
		}
		
		RadioButton radio_male = (RadioButton) findViewById(R.id.radio_male);
	    RadioButton radio_female= (RadioButton) findViewById(R.id.radio_female);
	    
	    String category= null;
	    
	    // The first table is used only when radio_male is checked. Every other state, including
	    // neither button checked, falls to the second table.
	    if (radio_male.isChecked()){
	    	// Zero or negative input is refused before the division. The result lines were already
	    	// cleared above.
	    	if ((WeightTotal <= 0) || (HeightTotal <= 0)){
	    		Toast.makeText(beratideal.this, "Tidak Bisa Nilai 0", 
				Toast.LENGTH_SHORT).show();
	    		return;}
	    	
	    	// 703 times pounds over inches squared. With 154.32 lb and 66.93 in this gives
	    	// 703*154.32/4479.5 ≈ 24.219, which falls in the 20.7 to 26.4 "Normal" band.
	    	bmi=(float) (703*(WeightTotal/(HeightTotal*HeightTotal)));
    	
	   	// The ranges are contiguous, so each positive index gets exactly one category and category
	   	// is never left null.
	   	if (bmi-17.5 < 0) {
	   		category = "Anorexia";
	   	}
	   	if ( (bmi >= 17.5 ) && (bmi < 20.7) ){
	      	category = "Kurus";
	   	}
	   	if ( (bmi >= 20.7 ) && (bmi < 26.4) ){
	      	category = "Normal";
	   	}
	   	if ( (bmi >= 26.4) && (bmi < 27.8)) {
	      	category = "Rada Gemuk";
	   	}   	
	   	if ( (bmi >= 27.8) && (bmi <= 31.1)) {
	      	category = "Kegemukan";
	   	}  
	    if ( (bmi >  31.1)) {
	      	category = "Obesitas";
	   	}  
	    }
	    else{
	    	 if ((WeightTotal <= 0) || (HeightTotal <= 0)){
	    		 Toast.makeText(beratideal.this, "Enter NonZero Values",
	    		 Toast.LENGTH_SHORT).show();
	    		 return;}
	    	
	    	 	bmi = (float) (703*(WeightTotal/(HeightTotal*HeightTotal)));
	    	
	    	// Same band structure, with the thresholds 19.1, 25.8, 27.3 and 32.3 in place of 20.7,
	    	// 26.4, 27.8 and 31.1.
	    	if (bmi-17.5 < 0) {
	    		category = "Anorexia";
	    	}
	    	if ( (bmi >= 17.5 ) && (bmi < 19.1) ){
	          	category = "Kurus";
	       	}
	    	if ( (bmi >= 19.1 ) && (bmi < 25.8) ){
	          	category = "Normal";
	       	}
	    	if ( (bmi >= 25.8) && (bmi < 27.3)) {
	          	category = "Rada Gemuk";
	       	}   	
	       	if ( (bmi >= 27.3) && (bmi <= 32.3)) {
	          	category = "Kegemukan";
	      	}  
	       	if ( (bmi > 32.3)) {
	      		category = "Obesitas";
	       	}   
	    }
	    
	 	String text = Float.toString(bmi);
	    TextView bmitext = (TextView) findViewById(R.id.textView7);
	    TextView categorytext = (TextView) findViewById(R.id.textView8);
	    
	    String shortened = text;
	    // Keeps the first five characters, truncating: 24.219 becomes "24.21". A shorter text such
	    // as "25.0" is shown as is.
	    if (text.length()>=5){
	     shortened = text.substring(0, 5);}
	    	
	    bmitext.setText(" Body Mass Index : " + shortened + " ");
	    // Colour uses its own condition: the second set of thresholds applies here only when
	    // radio_female is checked, and otherwise the first set does.
	    if (radio_female.isChecked()){
	    	
	    	// Red marks the two ends, yellow the bands next to them, and green the two middle
	    	// bands. The category text written is the same in every branch.
	    	if (bmi < 17.5){
	    		categorytext.setTextColor(Color.RED);
	    		categorytext.setText("Kategori : " + category);
	    	}
	    	
	    	if ((bmi >= 17.5) && (bmi < 19.1)){
	        	categorytext.setTextColor(Color.YELLOW);
	        	categorytext.setText("Kategori : " + category);
	    	}
	    	
	    	if ((bmi >= 19.1) && (bmi < 25.8)) {
	    		categorytext.setTextColor(Color.GREEN);
	    		categorytext.setText("Kategori : " + category);
	    	}  
	    	if ((bmi >= 25.8) && (bmi < 27.3)){
	    		categorytext.setTextColor(Color.GREEN);
	    		categorytext.setText("Kategori : " + category);
	    	}	
	    	if ((bmi >= 27.3) && (bmi <= 32.3)){
	    		categorytext.setTextColor(Color.YELLOW);
	    		categorytext.setText("Kategori : " + category);
	    	}		 	    	
	    	if (bmi > 32.3) {
	    		categorytext.setTextColor(Color.RED);
	    		categorytext.setText("Kategori : " + category);
	    	}
	    	
	    }
	    
	    else{
	    	  
	    	if (bmi < 17.5){
	    		categorytext.setTextColor(Color.RED);
	    		categorytext.setText("Kategori : " + category);
	    	}
	    	
	    	if ((bmi >= 17.5) && (bmi < 20.7)){
	        	categorytext.setTextColor(Color.YELLOW);
	        	categorytext.setText("Kategori : " + category);
	    	}
	    	
	    	if ((bmi >= 20.7) && (bmi < 26.4)) {
	    		categorytext.setTextColor(Color.GREEN);
	    		categorytext.setText("Kategori : " + category);
	    	}  
	    	if ((bmi >= 26.4) && (bmi < 27.8)){
	    		categorytext.setTextColor(Color.GREEN);
	    		categorytext.setText("Kategori : " + category);
	    	}	
	    	if ((bmi >= 27.8) && (bmi <= 31.1)){
	    		categorytext.setTextColor(Color.YELLOW);
	    		categorytext.setText("Kategori : " + category);
	    	}		 	    	
	    	// This test uses >= while the category test uses > 31.1. At exactly 31.1 the yellow
	    	// branch and then this red one both run, so red is what remains.
	    	if (bmi >= 31.1) {
	    		categorytext.setTextColor(Color.RED);
	    		categorytext.setText("Kategori : " + category);
	    	}
	    }
	    
	    }
	    
 }; 
	
}
