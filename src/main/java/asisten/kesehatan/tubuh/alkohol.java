/*
 * Estimates a blood alcohol value from drink counts, elapsed hours, body weight and sex on one
 * screen. onCreate wires three count spinners, a unit spinner and two sex radio buttons. Their
 * listeners only store the chosen counts and the Kg flag in fields, or clear the result text. The
 * button listener then reads the hours and weight fields, validates them, and combines the stored
 * counts into one alcohol figure. It converts kilograms to pounds when flagged and writes a
 * coloured, shortened result, reading every field at press time.
 */
package asisten.kesehatan.tubuh;

import java.math.BigDecimal;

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

public class alkohol extends Activity {
	
	/**
	 * Drink counts set by the three spinner listeners. As int fields they start at 0, so an
	 * untouched spinner counts as no drinks.
	 */
	int beer_total;
	int wine_total;
	int liquor_total;
	/**
	 * Working values of the calculation. They are overwritten on each button press, not
	 * accumulated.
	 */
	float AlcoholTotal=0, HoursTotal=0, WeightTotal=0;
	
	private Drawable homeshape;

/**
 * Sets up the layout, the ad and every listener. No calculation runs here, only on the button
 * press.
 */
public void onCreate(Bundle savedInstanceState) {	
	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bac_calc);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
        
      //load drawables
        homeshape = getResources().getDrawable( R.drawable.home_pressed_functionality );
        
        RadioButton radio_man = (RadioButton) findViewById(R.id.radioman);
        RadioButton radio_woman= (RadioButton) findViewById(R.id.radiowoman);
        
        
        // Switching sex blanks the shown result so that a value computed for the other sex does
        // not stay on screen.
        radio_woman.setOnClickListener(new RadioButton.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		TextView t3 = (TextView) findViewById(R.id.TextView04);
        		t3.setText("");
        	}
        });
        
        radio_man.setOnClickListener(new RadioButton.OnClickListener()
        {
        	public void onClick(View v)
        	{
    	    	TextView t3 = (TextView) findViewById(R.id.TextView04);
    	    	t3.setText("");
        	}
        });
        
        //Spinner - Choose One of Alcoholic Beverages
        Spinner spinA = (Spinner) findViewById(R.id.spinner1);
        ArrayAdapter<CharSequence> adapterA =
        ArrayAdapter.createFromResource(this,R.array.array_spinner_1,
           android.R.layout.simple_spinner_item);
        adapterA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          spinA.setAdapter(adapterA);
          // Each selection is matched by its text against "0" to "10" and stored as that number.
          // Any other entry text leaves beer_total at its previous value. All three count spinners
          // are fed by the same array resource.
          spinA.setOnItemSelectedListener(new OnItemSelectedListener() {
          public void onItemSelected(
              AdapterView parentView, View selectedItemView, int position, long id) {
        	  
        	  	Spinner spin = (Spinner)findViewById(R.id.spinner1);
        	  	if(spin.getSelectedItem().equals("0")){
        	  		beer_total=0;}
        	  	if(spin.getSelectedItem().equals("1")){
        		beer_total=1;}
        	  	if(spin.getSelectedItem().equals("2")){
            	beer_total=2;}
        	  	if(spin.getSelectedItem().equals("3")){
            	beer_total=3;}
        	  	if(spin.getSelectedItem().equals("4")){
            	beer_total=4;}
                if(spin.getSelectedItem().equals("5")){
            	beer_total=5;}
                if(spin.getSelectedItem().equals("6")){
                beer_total=6;}
                if(spin.getSelectedItem().equals("7")){
                beer_total=7;}
                if(spin.getSelectedItem().equals("8")){
                beer_total=8;}
                if(spin.getSelectedItem().equals("9")){
                beer_total=9;}
                if(spin.getSelectedItem().equals("10")){
                beer_total=10;}                  
        	  
              }
          public void onNothingSelected(AdapterView parentView) {
          	}
        });
        
        //Spinner - Choose One
        Spinner spinB = (Spinner) findViewById(R.id.spinner2);
        ArrayAdapter<CharSequence> adapterB =
        ArrayAdapter.createFromResource(this,R.array.array_spinner_1,
           android.R.layout.simple_spinner_item);
        adapterB.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          spinB.setAdapter(adapterB);
          // Same text-to-number mapping as the first spinner, stored in wine_total.
          spinB.setOnItemSelectedListener(new OnItemSelectedListener() {
          public void onItemSelected(
              AdapterView parentView, View selectedItemView, int position, long id) {
        	  
        	  	Spinner spin = (Spinner)findViewById(R.id.spinner2);
        	  	if(spin.getSelectedItem().equals("0")){
        	  		wine_total=0;}
        	  	if(spin.getSelectedItem().equals("1")){
        		wine_total=1;}
        	  	if(spin.getSelectedItem().equals("2")){
            	wine_total=2;}
        	  	if(spin.getSelectedItem().equals("3")){
            	wine_total=3;}
        	  	if(spin.getSelectedItem().equals("4")){
            	wine_total=4;}
                if(spin.getSelectedItem().equals("5")){
            	wine_total=5;}
                if(spin.getSelectedItem().equals("6")){
                wine_total=6;}
                if(spin.getSelectedItem().equals("7")){
                wine_total=7;}
                if(spin.getSelectedItem().equals("8")){
                wine_total=8;}
                if(spin.getSelectedItem().equals("9")){
                wine_total=9;}
                if(spin.getSelectedItem().equals("10")){
                wine_total=10;}                  
        	  
              }
          public void onNothingSelected(AdapterView parentView) {
          	}
        });
      //Spinner - Choose One
        Spinner spinC = (Spinner) findViewById(R.id.spinner3);
        ArrayAdapter<CharSequence> adapterC =
        ArrayAdapter.createFromResource(this,R.array.array_spinner_1,
           android.R.layout.simple_spinner_item);
        adapterC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          spinC.setAdapter(adapterC);
          // Same text-to-number mapping, stored in liquor_total.
          spinC.setOnItemSelectedListener(new OnItemSelectedListener() {
          public void onItemSelected(
              AdapterView parentView, View selectedItemView, int position, long id) {
        	  
        	  	Spinner spin = (Spinner)findViewById(R.id.spinner3);
        	  	if(spin.getSelectedItem().equals("0")){
        	  		liquor_total=0;}
        	  	if(spin.getSelectedItem().equals("1")){
        		liquor_total=1;}
        	  	if(spin.getSelectedItem().equals("2")){
            	liquor_total=2;}
        	  	if(spin.getSelectedItem().equals("3")){
            	liquor_total=3;}
        	  	if(spin.getSelectedItem().equals("4")){
            	liquor_total=4;}
                if(spin.getSelectedItem().equals("5")){
            	liquor_total=5;}
                if(spin.getSelectedItem().equals("6")){
                liquor_total=6;}
                if(spin.getSelectedItem().equals("7")){
                liquor_total=7;}
                if(spin.getSelectedItem().equals("8")){
                liquor_total=8;}
                if(spin.getSelectedItem().equals("9")){
                liquor_total=9;}
                if(spin.getSelectedItem().equals("10")){
                liquor_total=10;}                  
        	  
              }
          public void onNothingSelected(AdapterView parentView) {
          	}
        });
        Spinner monospinner = (Spinner) findViewById(R.id.spinner4);
		 
		  	ArrayAdapter<CharSequence> adapter_mono =
		  	ArrayAdapter.createFromResource(this,R.array.lbs_kg_array,
		  	   android.R.layout.simple_spinner_item);
		  	adapter_mono.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		  	monospinner.setAdapter(adapter_mono);
		  	// Only the texts "Kg" and "Lbs" change the flag. Any other entry keeps the last value
		  	// of metric.
		  	monospinner.setOnItemSelectedListener(new OnItemSelectedListener() {
		  	public void onItemSelected(
		  	    AdapterView parentView, View selectedItemView, int position, long id) {
		  			
		  			Spinner spin_universal = (Spinner)findViewById(R.id.spinner4);
		  			if(spin_universal.getSelectedItem().equals("Kg")){
		  				metric=true;
		  			}
		  			if(spin_universal.getSelectedItem().equals("Lbs")){
		  				metric=false;
		  			}
		  	    }
		  	public void onNothingSelected(AdapterView parentView) {
		  		}
		  	});
		  	
		  	// The calculation runs only from this button. The selection listeners never compute
		  	// anything themselves.
		  	Button btnTest = (Button) findViewById(R.id.button1);
		  	btnTest.setOnClickListener(mClickListener);   // set the listener
		  	

    }
  
 /**
  * Unit flag read by the button listener. False means the weight field is taken as pounds, which
  * is also the state before the spinner reports "Kg".
  */
 boolean metric=false;

 /**
  * Validates hours first, then weight, then that at least one drink was chosen. The first failing
  * check shows its toast, clears the result and returns, so later inputs are not read.
  */
 private OnClickListener mClickListener = new OnClickListener() {
	    public void onClick(View v) {
	    	//Calculator
	    	
	    	TextView ttt = (TextView) findViewById(R.id.TextView04);
	    	
	    	EditText gethours = (EditText) findViewById(R.id.edithours);
    		EditText getweight= (EditText) findViewById(R.id.editweight);
    		
    		// An empty field and a value that Float.parseFloat rejects both lead to the same
    		// toast.
    		if (gethours.getText().length()==0){
    			Toast.makeText(alkohol.this, "Masukan Jam", 
    			Toast.LENGTH_SHORT).show();
    			ttt.setText("");
    			return;
    		}
    		
    		else{
    		try {
    		HoursTotal= Float.parseFloat(gethours.getText().toString());
    		} catch (NumberFormatException ex) {
    			Toast.makeText(alkohol.this, "Masukan Jam", 
    			Toast.LENGTH_SHORT).show();
    			ttt.setText("");
    			return;
    		}
    		}
    		
    		if (getweight.getText().length()==0){
    			Toast.makeText(alkohol.this, "Masukkan Berat", 
    			Toast.LENGTH_SHORT).show();
    			ttt.setText("");
    			return;
    		}
    		
    		else{
    		try {
    		WeightTotal= Float.parseFloat(getweight.getText().toString());
    		} catch (NumberFormatException ex) {
    			Toast.makeText(alkohol.this, "Masukkan Berat", 
    			Toast.LENGTH_SHORT).show();
    			ttt.setText("");
    			return;
    		}
    		}			
    		
			// All three counts at 0 means no alcohol, so no value is computed.
			if (beer_total==0 && wine_total==0 && liquor_total==0){
				Toast.makeText(alkohol.this, "Masukkan Nilai Alkohol", 
		    	Toast.LENGTH_SHORT).show();
		    	ttt.setText("");
		    	return;
				}
			
			
			// Example: 2 beers and 1 liquor give 0.6*2 + 0.5*1 = 1.7.
			AlcoholTotal=(float) (0.6*beer_total+0.6*wine_total+0.5*liquor_total);
			// Kg input is turned into pounds so the formulas below always work on the pound-based
			// value; 70 becomes about 154.32. The field is parsed again on every press, so the
			// scaling never compounds.
			if (metric){
				WeightTotal=(float) (WeightTotal*2.20462262);}
			
			RadioButton radio_man = (RadioButton) findViewById(R.id.radioman);
		    RadioButton radio_woman= (RadioButton) findViewById(R.id.radiowoman);
		    // If neither radio button is checked, neither branch runs and the result stays 0.0,
		    // shown as "0.0" in green. The zero-weight check is skipped in that case too.
		    float bac= 0.0f;
	        if (radio_man.isChecked())
	        {
	        	// This check comes after the kilogram conversion, and a zero weight would divide
	        	// by zero. This path returns without touching the result text.
	        	if(WeightTotal<=0)
	        	{
        	    	Toast.makeText(alkohol.this, "tidak bisa nilai 0", 
        	    	Toast.LENGTH_SHORT).show();
	        		return;}
	        	// Example: 1.7, 70 kg (154.32 lb) and 2 hours give 5.14*1.7/(0.73*154.32) -
	        	// 0.015*2 ≈ 0.0776 - 0.03 ≈ 0.0476. Many hours can drive the value below zero, and
	        	// it is not clamped.
	        	bac	= (float) (5.14*AlcoholTotal/(0.73*WeightTotal)-0.015*HoursTotal);
	        }
	        
	        if (radio_woman.isChecked())
	        {
	           	if(WeightTotal<=0)
	        	{
        	    	Toast.makeText(alkohol.this, "tidak bisa nilai 0" + "t", 
        	    	Toast.LENGTH_SHORT).show();
	        		return;}
	           	
        	// Same as the man's formula with 0.66 in place of 0.73, so equal inputs give a higher
        	// value.
        	bac= (float) (5.14*AlcoholTotal/(0.66*WeightTotal)-0.015*HoursTotal);
	        }
	
	String text_bac= Float.toString(bac);
	// Below 0.001 Float.toString uses exponent form, such as "1.0E-4"; it is written out in full.
	if (text_bac.contains("E"))
		text_bac= new BigDecimal(text_bac).toPlainString();
	
	String shortened= text_bac;
	
	// Keeps the first four characters, truncating rather than rounding. For example, 0.0476
	// becomes "0.04", and a negative value such as -0.02 becomes "-0.0".
	if (text_bac.length()>=4)
		shortened = text_bac.substring(0, 4);
	
	// 0.09 splits the display: values below it are green and values from it upward are red, each
	// with its own label text.
	if (bac<0.09){
		ttt.setTextColor(Color.GREEN);
		ttt.setText( "Your BAC is: " + shortened);
	}
	
    	if (bac>=0.09){
    		ttt.setTextColor(Color.RED);
		ttt.setText( "kadar alkohol darah: " + shortened );
	}
	
	   }
};

/**
 * Back closes the activity. Every other key returns false, reported as not handled, without
 * calling the superclass.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK) {  	
	    finish();
	    return true;
	}
	return false;
	}

}
