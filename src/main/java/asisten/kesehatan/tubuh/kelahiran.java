/*
 * Computes a series of dates at fixed day offsets from a start date picked on three spinners
 * (month, day, year) and shows each one in its own TextView. The month and year spinner listeners
 * store a month number and a leap-year flag in fields, and a change on any spinner blanks all
 * eight result views. The button listener then reads the day and year, rejects a day too large for
 * February or a 30-day month, and adds a fixed offset to the chosen day for each result. Each sum
 * is turned into a date by subtracting month lengths from days_in_month until the day fits,
 * carrying past December into the next year.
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

public class kelahiran extends Activity {
	private Drawable homeshape;
	//***************Define Booleans **********************//

	boolean CalculationDone=false;
	//***************Define Integers **********************//
	int conception_calc=0;
	/**
	 * Overwritten with the parsed day-spinner value at start-up and again on every button click,
	 * so it never holds a stale day when dates are computed.
	 */
	int day=1;
	int duedate_calc=0;
	int heartbeat_calc=0;
	/**
	 * Set only by the year spinner listener and read only by the February check in mClickListener;
	 * the date roll-over itself ignores this flag and asks days_in_month, which applies its own
	 * leap rule to the year.
	 */
	boolean leap_year=false;
	/**
	 * Runs the whole calculation on a button press. It uses month_id and leap_year as the spinner
	 * listeners last left them, but re-reads the day and year spinners directly.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(final View v){


			Spinner s2 = (Spinner) findViewById(R.id.spinner2);
			String day_selected= s2.getSelectedItem().toString();
			// Integer.parseInt throws NumberFormatException if the spinner label is not a plain
			// integer, so the day_array resource must hold numeric strings only.
			day=Integer.parseInt(day_selected);

			Spinner s3 = (Spinner) findViewById(R.id.spinner3);
			String year_selected= s3.getSelectedItem().toString();
			year_id=Integer.parseInt(year_selected);

			TextView tc = (TextView) findViewById(R.id.text_conception);
			TextView tr = (TextView) findViewById(R.id.text_risk);
			TextView to = (TextView) findViewById(R.id.text_organ);
			TextView t1 = (TextView) findViewById(R.id.text_1st_trimester);
			TextView ts = (TextView) findViewById(R.id.text_survival);
			TextView t2 = (TextView) findViewById(R.id.text_2nd_trimester);
			TextView th = (TextView) findViewById(R.id.text_heartbeat);
			TextView td = (TextView) findViewById(R.id.text_due_date);

			//***************Check If the days selected are Correct**********************//
			//***************For February in a Leap Year or not**********************//
			if(leap_year==true){
				// An invalid day shows a Toast and returns before any result is written, so the
				// result views keep whatever text they had.
				if(month_id==2 && day >29){
					Toast.makeText(kelahiran.this, "Masukan Tanggal Benar Februari",
							Toast.LENGTH_SHORT).show();
					return;
				}
			} else{
				if(month_id==2 && day >28){
					Toast.makeText(kelahiran.this, "Masukkan Valid Tanggal untuk Februari Bukan Tahun Kabisat",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
			// Only February and the four 30-day months are checked here.
			if(month_id==4 || month_id==6 || month_id==9 ||month_id==11){
				if(day > 30){
					Toast.makeText(kelahiran.this, "Masukkan Tanggal Yang Benar Untuk Bulan Ini",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}


			//***************Calculate Conception Date**********************//	
			conception_calc = day + 14; //Calculate Conception Date 
			// The conception month and year start from the chosen date and move forward only if
			// the sum overflows the month.
			int conception_year=year_id;
			int conception_month=month_id;
			// Here a single check replaces a loop, which is enough while day + 14 minus one month
			// length fits in the next month; for example, 25 Feb 2012 gives 39, and 39 - 29 = 10,
			// so the result is 10 Mar 2012.
			if(conception_calc>days_in_month(conception_month, conception_year)){  //Check if Conception Date is in Next Month
				conception_calc=conception_calc-days_in_month(conception_month, conception_year); //Next Month
				conception_month=conception_month+1;
				if(conception_month>12){  //Check if Conception Date is in Next Year
					conception_month=1;
					conception_year=conception_year+1;}
			}


			// month_name_array is indexed from 0, so month-1 maps 1..12 to Jan..Dec; the roll-over
			// keeps the month within 1..12, so the index stays in range.
			tc.setText(Integer.toString(conception_calc)+" "+month_name_array[conception_month-1]+" "+Integer.toString(conception_year));

			//***************Calculate At Risk Dates**********************//	
			risk_calc_from = day + 35; //Calculate start date 
			risk_calc_to = day + 70; //Calculate end date 

			int risk_from_year=year_id;
			int risk_from_month=month_id;
			// CalculationDone is shared by every loop below and must be reset to false before each
			// one; a leftover true would skip the loop and leave an unreduced day count such as
			// 90.
			CalculationDone=false;
			// Subtracts the current month's length and advances the month until the count fits.
			// For example, 20 Mar 2014 gives a start of 55, and 55 - 31 = 24, giving 24 Apr. The
			// end is 90: 90 - 31 = 59 in April, then 59 - 30 = 29, giving 29 May.
			while (CalculationDone==false){  //Check if date is in next month
				if(risk_calc_from>days_in_month(risk_from_month, risk_from_year)){
					risk_calc_from=risk_calc_from-days_in_month(risk_from_month, risk_from_year); //Next Month
					risk_from_month=risk_from_month+1;
					if(risk_from_month>12){  //Check if Date is in Next Year
						risk_from_month=1;
						risk_from_year=risk_from_year+1;}
				} else{
					CalculationDone=true;}	      
			}

			int risk_to_year=year_id;
			int risk_to_month=month_id;
			CalculationDone=false;
			while (CalculationDone==false){  //Check if date is in next month
				if(risk_calc_to>days_in_month(risk_to_month, risk_to_year)){
					risk_calc_to=risk_calc_to-days_in_month(risk_to_month, risk_to_year); //Next Month
					risk_to_month=risk_to_month+1;
					if(risk_to_month>12){  //Check if Date is in Next Year
						risk_to_month=1;
						risk_to_year=risk_to_year+1;}
				} else{
					CalculationDone=true;}	      
			}
			// Both ends of the range are printed with the English word "to" between them.
			tr.setText(Integer.toString(risk_calc_from)+" "+month_name_array[risk_from_month-1]+" "+Integer.toString(risk_from_year)+" to "+Integer.toString(risk_calc_to)+" "+month_name_array[risk_to_month-1]+" "+Integer.toString(risk_to_year));

			//***************Calculate Organ Border Scan**********************//	
			to.setText(Integer.toString(risk_calc_from)+" "+month_name_array[risk_from_month-1]+" "+Integer.toString(risk_from_year)+" to "+Integer.toString(risk_calc_to)+" "+month_name_array[risk_to_month-1]+" "+Integer.toString(risk_to_year));


			//***************Calculate Core Risks for Fetus**********************//							
			trimester1_calc = day + 84;
			// This block and those below repeat the risk loop with their own offsets (84, 161,
			// 188, 43 and 277 days) and their own month and year locals, so one result never
			// disturbs another.
			int trimester1_year=year_id;
			int trimester1_month=month_id;
			CalculationDone=false;
			while (CalculationDone==false){
				if(trimester1_calc>days_in_month(trimester1_month, trimester1_year)){ //Check if Date is in Next Month
					trimester1_calc=trimester1_calc-days_in_month(trimester1_month, trimester1_year);
					trimester1_month=trimester1_month+1;
					if(trimester1_month>12){   //Check if Date is in Next Year
						trimester1_month=1;
						trimester1_year=trimester1_year+1;}
				} else{
					CalculationDone=true;}
			}

			// A leading space is added to this and the later single-date results, but not to the
			// conception or range texts.
			t1.setText(" "+Integer.toString(trimester1_calc)+" "+month_name_array[trimester1_month-1]+" "+Integer.toString(trimester1_year));

			survival_calc = day + 161;
			int survival_year=year_id;
			int survival_month=month_id;
			CalculationDone=false;	
			while (CalculationDone==false){
				if(survival_calc>days_in_month(survival_month, survival_year)){  //Check if Date is in Next Month
					survival_calc=survival_calc-days_in_month(survival_month, survival_year);
					survival_month=survival_month+1;
					if(survival_month>12){ //Check if Date is in Next Year
						survival_month=1;
						survival_year=survival_year+1;}
				} else{
					CalculationDone=true;}
			}

			ts.setText(" "+Integer.toString(survival_calc)+" "+month_name_array[survival_month-1]+" "+Integer.toString(survival_year));

			trimester2_calc = day + 188;
			int trimester2_year=year_id;
			int trimester2_month=month_id;
			CalculationDone=false;
			while (CalculationDone==false){
				if(trimester2_calc>days_in_month(trimester2_month, trimester2_year)){ //Check if Date is in Next Month
					trimester2_calc=trimester2_calc-days_in_month(trimester2_month, trimester2_year);
					trimester2_month=trimester2_month+1;
					if(trimester2_month>12){ //Check if Date is in Next Year
						trimester2_month=1;
						trimester2_year=trimester2_year+1;}
				} else{
					CalculationDone=true;}
			}

			t2.setText(" "+Integer.toString(trimester2_calc)+" "+month_name_array[trimester2_month-1]+" "+Integer.toString(trimester2_year));

			// A year carry example: 20 Dec 2015 gives 63, and 63 - 31 = 32 moves the month to 13,
			// which becomes Jan 2016; then 32 - 31 = 1 moves it to February, giving 1 Feb 2016.
			heartbeat_calc = day + 43;
			int heartbeat_year=year_id;
			int heartbeat_month=month_id;
			CalculationDone=false;
			while (CalculationDone==false){
				if(heartbeat_calc>days_in_month(heartbeat_month, heartbeat_year)){ //Check if Date is in Next Month
					heartbeat_calc=heartbeat_calc-days_in_month(heartbeat_month, heartbeat_year);
					heartbeat_month=heartbeat_month+1;
					if(heartbeat_month>12){ //Check if Date is in Next Year
						heartbeat_month=1;
						heartbeat_year=heartbeat_year+1;}
				} else{
					CalculationDone=true;}
			}

			th.setText(" "+Integer.toString(heartbeat_calc)+" "+month_name_array[heartbeat_month-1]+" "+Integer.toString(heartbeat_year));

			// For example, 10 Jan 2013 gives 287. Subtracting January through September
			// (31+28+31+30+31+30+31+31+30 = 273) leaves 14, which fits October, giving 14 Oct
			// 2013.
			duedate_calc = day + 277;
			int duedate_year=year_id;
			int duedate_month=month_id;
			CalculationDone=false;	
			while (CalculationDone==false){
				if(duedate_calc>days_in_month(duedate_month, duedate_year)){ //Check if Date is in Next Month
					duedate_calc=duedate_calc-days_in_month(duedate_month, duedate_year);
					duedate_month=duedate_month+1;
					if(duedate_month>12){  //Check if Date is in Next Year
						duedate_month=1;
						duedate_year=duedate_year+1;}
				} else{
					CalculationDone=true;}
			}
			td.setText(" "+Integer.toString(duedate_calc)+" "+month_name_array[duedate_month-1]+" "+Integer.toString(duedate_year));

			return;
		}
	};


	//***************Declare Integers **********************//	
	int month_days=0;  //Days in a Month
	/**
	 * February is stored as 28 here; days_in_month returns 29 itself for leap years instead of
	 * relying on this table.
	 */
	int [] month_days_array = {31,28,31,30,31,30,31,31,30,31,30,31};   //Array Holding Days in Month

	/**
	 * Days in a month of a year, so a date rolled into another year finds that year's February:
	 * 29 days only in a leap year.
	 */
	int days_in_month(int month, int year) {
		// This is the Gregorian rule: 2012 and 2000 give 29 days, while 1900 and 2013 give 28.
		if (month == 2 && ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0))
			return 29;
		return month_days_array[month-1];
	}
	/**
	 * Starts at 1 (January) and changes only when the month listener matches a label, so an
	 * unmatched label keeps the previous month.
	 */
	int month_id=1;  //Select Month Id
	String []month_name_array = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};  //Array Holding Month Names
	String month_string="";
	int organ_calc_from=0;
	int organ_calc_to=0;
	/**
	 * These result fields are rewritten on every click and hold the last computed day of month,
	 * not a full date.
	 */
	int risk_calc_from=0;
	int risk_calc_to=0;
	int survival_calc=0;
	int trimester1_calc=0;
	int trimester2_calc=0;
	/**
	 * Filled from the year spinner in onCreate and again on each click.
	 */
	int year_id=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or each lookup would
		// return null.
		setContentView(R.layout.duedate);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		getWindowManager().getDefaultDisplay().getWidth();


		// The month spinner's labels come from R.array.month_array; the listener below compares
		// them against the three-letter English names.
		Spinner s = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.month_array, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView arg0, View arg1, int position, long id) {
				TextView tc = (TextView) findViewById(R.id.text_conception);
				TextView tr = (TextView) findViewById(R.id.text_risk);
				TextView to = (TextView) findViewById(R.id.text_organ);
				TextView t1 = (TextView) findViewById(R.id.text_1st_trimester);
				TextView ts = (TextView) findViewById(R.id.text_survival);
				TextView t2 = (TextView) findViewById(R.id.text_2nd_trimester);
				TextView th = (TextView) findViewById(R.id.text_heartbeat);
				TextView td = (TextView) findViewById(R.id.text_due_date);

				// Any change in the selection blanks every result, so results never show next to
				// inputs that did not produce them.
				tc.setText("");
				tr.setText("");
				to.setText("");
				t1.setText("");
				ts.setText("");
				t2.setText("");
				th.setText("");
				td.setText("");

				//***************Identify selected Month**********************//
				Spinner s1 = (Spinner) findViewById(R.id.spinner1);
				// The selected item is compared with each label in turn; only an exact,
				// case-sensitive match changes month_id.
				if (s1.getSelectedItem().equals("Jan")){
					month_id=1;
				}
				if (s1.getSelectedItem().equals("Feb")){
					month_id=2;
				}
				if (s1.getSelectedItem().equals("Mar")){
					month_id=3;
				}
				if (s1.getSelectedItem().equals("Apr")){
					month_id=4;
				}
				if (s1.getSelectedItem().equals("May")){
					month_id=5;
				}
				if (s1.getSelectedItem().equals("Jun")){
					month_id=6;
				}
				if (s1.getSelectedItem().equals("Jul")){
					month_id=7;
				}
				if (s1.getSelectedItem().equals("Aug")){
					month_id=8;
				}
				if (s1.getSelectedItem().equals("Sep")){
					month_id=9;
				}
				if (s1.getSelectedItem().equals("Oct")){
					month_id=10;
				}
				if (s1.getSelectedItem().equals("Nov")){
					month_id=11;
				}
				if (s1.getSelectedItem().equals("Dec")){
					month_id=12;
				}



			}

			@Override
			public void onNothingSelected(AdapterView arg0) {
			}
		};
		s.setOnItemSelectedListener(onItemSelectedListener);


		Spinner s2 = (Spinner) findViewById(R.id.spinner2);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
				this, R.array.day_array, android.R.layout.simple_spinner_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s2.setAdapter(adapter2);

		// The day and year are read once here so the fields hold valid numbers before the first
		// click, which reads them again anyway.
		String day_selected= s2.getSelectedItem().toString();
		day=Integer.parseInt(day_selected);

		AdapterView.OnItemSelectedListener onItemSelectedListener2 = new AdapterView.OnItemSelectedListener() {

			// The day listener only clears the results; the day value itself is read when the
			// button is clicked.
			@Override
			public void onItemSelected(AdapterView arg0, View arg1, int position, long id) {

				TextView tc = (TextView) findViewById(R.id.text_conception);
				TextView tr = (TextView) findViewById(R.id.text_risk);
				TextView to = (TextView) findViewById(R.id.text_organ);
				TextView t1 = (TextView) findViewById(R.id.text_1st_trimester);
				TextView ts = (TextView) findViewById(R.id.text_survival);
				TextView t2 = (TextView) findViewById(R.id.text_2nd_trimester);
				TextView th = (TextView) findViewById(R.id.text_heartbeat);
				TextView td = (TextView) findViewById(R.id.text_due_date);

				tc.setText("");
				tr.setText("");
				to.setText("");
				t1.setText("");
				ts.setText("");
				t2.setText("");
				th.setText("");
				td.setText("");

			}

			@Override
			public void onNothingSelected(AdapterView arg0) {
			}
		};
		s2.setOnItemSelectedListener(onItemSelectedListener2);


		Spinner s3 = (Spinner) findViewById(R.id.spinner3);
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
				this, R.array.year_array, android.R.layout.simple_spinner_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s3.setAdapter(adapter3);

		// As with the day, this sets the start-up value of year_id.
		String year_selected= s3.getSelectedItem().toString();
		year_id=Integer.parseInt(year_selected);

		AdapterView.OnItemSelectedListener onItemSelectedListener3 = new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView arg0, View arg1, int position, long id) {

				TextView tc = (TextView) findViewById(R.id.text_conception);
				TextView tr = (TextView) findViewById(R.id.text_risk);
				TextView to = (TextView) findViewById(R.id.text_organ);
				TextView t1 = (TextView) findViewById(R.id.text_1st_trimester);
				TextView ts = (TextView) findViewById(R.id.text_survival);
				TextView t2 = (TextView) findViewById(R.id.text_2nd_trimester);
				TextView th = (TextView) findViewById(R.id.text_heartbeat);
				TextView td = (TextView) findViewById(R.id.text_due_date);

				tc.setText("");
				tr.setText("");
				to.setText("");
				t1.setText("");
				ts.setText("");
				t2.setText("");
				th.setText("");
				td.setText("");

				// leap_year is set from the year label, for the February check in mClickListener.
				// Only the labels 2010 to 2020 are matched; any other label keeps the previous
				// leap_year flag.
				Spinner s3 = (Spinner)findViewById(R.id.spinner3);  //Check if Year is a Leap Year
				if (s3.getSelectedItem().equals("2010")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2011")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2012")){
					leap_year=true;
				}
				if (s3.getSelectedItem().equals("2013")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2014")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2015")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2016")){
					leap_year=true;
				}
				if (s3.getSelectedItem().equals("2017")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2018")){
					leap_year=false;
				}

				if (s3.getSelectedItem().equals("2019")){
					leap_year=false;
				}
				if (s3.getSelectedItem().equals("2020")){
					leap_year=true;
				}




			}

			@Override
			public void onNothingSelected(AdapterView arg0) {
			}
		};
		s3.setOnItemSelectedListener(onItemSelectedListener3);

		// All calculation happens on this button; changing a spinner alone never produces new
		// results.
		final Button button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(mClickListener);




	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back closes the activity and reports the key as handled. Any other key returns false
		// without calling super.onKeyDown.
		switch (keyCode) {      
		case KeyEvent.KEYCODE_BACK:
			finish();  
			return true;      
			
		}        
		return result;
	}
}
