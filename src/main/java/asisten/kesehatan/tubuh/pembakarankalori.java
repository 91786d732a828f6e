/*
 * Estimates calories burned for a chosen exercise and keeps a list of favourite exercises in a
 * local SQLite database. onCreate fills four spinners from string-array resources and attaches
 * their listeners: the unit spinner sets metric_weight, and the activity spinner maps the chosen
 * label to a MET number in metValue. The calculate button reads the weight and the duration,
 * converts pounds to kilograms when metric_weight is set, and shows minutes × 3.5 × MET × kg /
 * 200. Two more buttons add the current activity to the favourites table, or open a dialog that
 * jumps to or removes a saved one. Each of these handlers opens and closes its own database
 * connection.
 */
package asisten.kesehatan.tubuh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;

public class pembakarankalori extends Activity
{
	/**
	 * Duration in minutes, recomputed from the hour and minute spinners on each calculate click.
	 */
	float TimeTotal=0;
	/**
	 * Body weight in kilograms once the click handler has applied the pound conversion; it holds
	 * the typed number unchanged when the unit spinner is on Kg.
	 */
	float WeightTotal=0;
	/**
	 * Result of the last successful calculation; it keeps its old value when a click stops at a
	 * validation toast.
	 */
	float cbc=0;
	Button buttonAddToFavourite;
	/**
	 * Names of saved favourites, rebuilt from the table each time the favourites button is
	 * pressed; entry i pairs with entry i of favouriteIndexList.
	 */
	ArrayList favouriteActivities=new ArrayList();
	/**
	 * Spinner positions stored with each favourite, used by Done to reselect the activity and by
	 * Remove as the delete key.
	 */
	ArrayList favouriteIndexList=new ArrayList();
	/**
	 * Row chosen in the favourites dialog, written by the row listener and read by Done and
	 * Remove; the dialog opens with this row checked, and only Remove resets it to 0.
	 */
	int selection=0;
	Button buttonFav;
	Spinner spinner_activities;
    private Drawable homeshape;

	/**
	 * Calculate handler: validates the weight, converts units, turns the two time spinners into
	 * minutes and shows the MET-based estimate in textView7, or a toast when weight or time is
	 * missing.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener()
 	{
		public void onClick(View v)
		{
			TextView t = (TextView) findViewById(R.id.textView7);
		 	EditText e = (EditText) findViewById(R.id.edit_weight);		
		
			// Clearing first means any early return on bad input leaves no stale result on screen.
			t.setText("");
		 	// An empty weight field stops here with a prompt; no field is read or changed.
		 	if (e.getText().length() == 0)
		 	{
				int duration = Toast.LENGTH_SHORT;
			
				Toast toast = Toast.makeText(pembakarankalori.this, "Masukkan Berat" , duration);
				toast.show();
			}
		else
			{
				// Float.parseFloat throws on text it cannot read; such a weight gets the same
				// prompt as an empty field.
				try {
				WeightTotal = Float.parseFloat(e.getText().toString());
				} catch (NumberFormatException ex) {
					Toast.makeText(pembakarankalori.this, "Masukkan Berat" , Toast.LENGTH_SHORT).show();
					return;
				}
				
					// metric_weight is true only after "Lbs" was picked in the unit spinner, so
					// the typed value is pounds and is multiplied by the pounds-to-kilograms
					// factor: 150 entered becomes about 68.04.
					if (metric_weight)
					{
					WeightTotal = (float) (.45359237 * WeightTotal); 
					}

		// spinner2 holds hours and spinner3 minutes, matching the arrays given to them in
		// onCreate.
		Spinner s1 = (Spinner) findViewById(R.id.spinner2);	
		Spinner s2 = (Spinner) findViewById(R.id.spinner3);	
		// The selected spinner text is parsed as a number; for example 1 hour and 30 minutes gives
		// TimeTotal = 60 × 1 + 30 = 90.
		float hrs = Float.parseFloat(s1.getSelectedItem().toString());
		float min = Float.parseFloat(s2.getSelectedItem().toString());
		TimeTotal = (60 * hrs) + min;
					
 		// A zero duration, with both spinners on 0, would give a zero result, so the user is asked
 		// for a time instead.
 		if (TimeTotal == 0)
		 	{
				int duration = Toast.LENGTH_SHORT;
			
				Toast toast = Toast.makeText(pembakarankalori.this, "Masukkan Waktu Olahraga" , duration);
				toast.show();
		 	}
		 	else
		 	{
			// Per minute the estimate is 3.5 × MET × kg / 200, computed in double and cast to
			// float. With 70 kg, MET 8.0 and 30 minutes: 3.5 × 8 × 70 = 1960, / 200 = 9.8, × 30 =
			// 294. If no listed label matched, metValue is still 0 and the result is 0.
			cbc = (float) (TimeTotal * ((3.5 * metValue * WeightTotal) / 200));
				

		
		String disp = "Pembakaran Kalori: ";
			String str = Float.toString(cbc);
			// The text is cut, not rounded, to at most six characters: 294.0 is shown whole, while
			// 1234.5678 is shown as 1234.5.
			if (str.length() >= 6)
			{
				str = str.substring(0, 6);
	        }
			disp += str;
			((TextView) findViewById(R.id.textView7)).setText(disp);
		 	}
 	
			}
		
		}

	
	};
	/**
	 * MET value of the currently selected activity; it is 0 until the activity spinner's listener
	 * assigns one.
	 */
	float metValue=0;
	/**
	 * True when the unit spinner shows "Lbs"; the calculate handler reads it to decide whether to
	 * convert.
	 */
	boolean metric_weight=false;

  /** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view must be set before any findViewById call below, or those lookups would
		// find no views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calories_burned);
		// Loads a banner ad into the layout's adView using a request built with default settings.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		getWindowManager().getDefaultDisplay().getWidth();
	
		// Unit spinner: its entries come from lbs_kg_array and its listener sets metric_weight.
		Spinner s = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.lbs_kg_array, android.R.layout.simple_spinner_item);
		// Each spinner uses the platform's simple item layout for the closed view and the dropdown
		// layout for the open list.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		AdapterView.OnItemSelectedListener spinner1_listener = new AdapterView.OnItemSelectedListener()
		{

			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3)
			{
				
				Spinner s1 = (Spinner) findViewById(R.id.spinner1);
				
				// Only the exact labels "Kg" and "Lbs" change the flag; any other entry leaves the
				// previous setting.
				if ((s1.getSelectedItem()).equals("Kg"))
					metric_weight = false;
				if ((s1.getSelectedItem()).equals("Lbs"))
				metric_weight = true;
				
			}

			public void onNothingSelected(AdapterView<?> arg0)
			{
				
			}

			
		};
		s.setOnItemSelectedListener(spinner1_listener);
		
		// Hours and minutes spinners. The calculate handler reads their selected text directly, so
		// the listener later attached to the minutes spinner has nothing to do.
		Spinner s2 = (Spinner) findViewById(R.id.spinner2);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
				this, R.array.hours_array, android.R.layout.simple_spinner_item);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s2.setAdapter(adapter2);
		
		
		Spinner s3 = (Spinner) findViewById(R.id.spinner3);
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
				this, R.array.min_array, android.R.layout.simple_spinner_item);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s3.setAdapter(adapter3);
		
		AdapterView.OnItemSelectedListener spinner3_listener = new AdapterView.OnItemSelectedListener()
		{

			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3)
			{
			
			}

			public void onNothingSelected(AdapterView<?> arg0)
			{
				
			}

			
		};
		s3.setOnItemSelectedListener(spinner3_listener);
		
		// Activity spinner, kept in a field because the favourites code reads its selected name
		// and position and later sets it from a saved position.
		spinner_activities = (Spinner) findViewById(R.id.spinner4);
		ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(
				this, R.array.activity_array, android.R.layout.simple_spinner_item);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_activities.setAdapter(adapter4);
		
                

		AdapterView.OnItemSelectedListener spinner4_listener = new AdapterView.OnItemSelectedListener()
		{

			// Maps the selected label to a MET value by comparing it with fixed strings, one group
			// per value, in ascending order of MET. Every if is tested even after a match, so a
			// label listed in more than one group ends with the value of the last group that lists
			// it. A label matched by no group keeps the previous metValue.
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3)
			{
				
				// ACTIVITIES -- MET -- VALUES

				
				Spinner s1 = (Spinner) findViewById(R.id.spinner4);
				
				// The comparisons call equals on the adapter item, so a label must match the
				// activity_array text exactly, including case, spacing and punctuation.
				if ((s1.getSelectedItem()).equals("Chewing Gum"))
					metValue = (float) .16;
				if ((s1.getSelectedItem()).equals("Sleeping"))
					metValue = (float) .8;
				if ((s1.getSelectedItem()).equals("Writing") || (s1.getSelectedItem()).equals("Talking on Phone") || (s1.getSelectedItem()).equals("Sitting - Resting") || (s1.getSelectedItem()).equals("Reading"))
					metValue = (float) 1.0;
				if ((s1.getSelectedItem()).equals("Standing"))
					metValue = (float) 1.25;
				if ((s1.getSelectedItem()).equals("Singing - Sitting") ||
					(s1.getSelectedItem()).equals("Sex - Foreplay") || (s1.getSelectedItem()).equals("Playing Board Games") || (s1.getSelectedItem()).equals("Card Playing"))
					metValue = (float) 1.5;
					if ((s1.getSelectedItem()).equals("Studying"))
					metValue = (float) 1.75;
					// Kilometre and mile versions of the same walking pace are listed together so
					// either wording gets the same value, here 2.0.
					if ((s1.getSelectedItem()).equals("Walking slow(1.5-3 km/hr)")
					 || (s1.getSelectedItem()).equals("Singing - Standing") || (s1.getSelectedItem()).equals("Touring / Travelling") || (s1.getSelectedItem()).equals("Packing Suitcase")
					|| (s1.getSelectedItem()).equals("Driving") || (s1.getSelectedItem()).equals("Walking slow(1-2 mi/hr)"))
					metValue = (float) 2.0;
					if ((s1.getSelectedItem()).equals("WII Fit Free Step") || (s1.getSelectedItem()).equals("WII Golf")|| (s1.getSelectedItem()).equals("Denise Austin's Easy Walk(Indoor)")
					 || (s1.getSelectedItem()).equals("Mild Stretching") || (s1.getSelectedItem()).equals("Shopping") || (s1.getSelectedItem()).equals("Ironing"))
					metValue = (float) 2.25;
				    if ((s1.getSelectedItem()).equals("WII Fit Advanced Step") || (s1.getSelectedItem()).equals("Pushing Stroller, Walking with baby")
					|| (s1.getSelectedItem()).equals("Walking average pace(3-4 km/hr)") || (s1.getSelectedItem()).equals("Putting away Groceries")
					|| (s1.getSelectedItem()).equals("Push Stroller with Child") || (s1.getSelectedItem()).equals("Horseback Riding - Walking") || 
					(s1.getSelectedItem()).equals("Hair Styling") || (s1.getSelectedItem()).equals("Football - Playing Catch") || (s1.getSelectedItem()).equals("Cooking")
					|| (s1.getSelectedItem()).equals("Croquet") || (s1.getSelectedItem()).equals("Brush Teeth") || (s1.getSelectedItem()).equals("Billards")
					|| (s1.getSelectedItem()).equals("Walking average pace(2-2.5 mi/hr)"))
					      metValue = (float) 2.5;
					      // Example for the 2.75 group: 45 minutes of "Housework" at 60 kg gives
					      // 45 × 3.5 × 2.75 × 60 / 200 = 129.9375, shown as 129.93 after the
					      // six-character cut.
					      if ((s1.getSelectedItem()).equals("Walking a dog") || (s1.getSelectedItem()).equals("Kinect XBOX 360(Dance Central)")
					|| (s1.getSelectedItem()).equals("Playing Piano") || (s1.getSelectedItem()).equals("Housework")
					|| (s1.getSelectedItem()).equals("Hatha Yoga"))
					      metValue = (float) 2.75;
					      if ((s1.getSelectedItem()).equals("Biggest Looser Weight Loss Yoga") || (s1.getSelectedItem()).equals("Pilates Core Reformer Workouts")
		|| (s1.getSelectedItem()).equals("Crossfit Low Intensity") || (s1.getSelectedItem()).equals("Bicycling Stationary, very light")
		|| (s1.getSelectedItem()).equals("Surfing") || (s1.getSelectedItem()).equals("Playing Guitar") || (s1.getSelectedItem()).equals("Loading / Unloading Car")
		|| (s1.getSelectedItem()).equals("Frisbee Playing") || (s1.getSelectedItem()).equals("Fishing") || (s1.getSelectedItem()).equals("Bowling")
		|| (s1.getSelectedItem()).equals("Dancing(slow)") || (s1.getSelectedItem()).equals("Golf, using power cart"))
			      metValue = (float) 3.0;
			      
			      if (	(s1.getSelectedItem()).equals("Bob Harper Yoga for the Warrier") || (s1.getSelectedItem()).equals("Vacuuming")
		|| (s1.getSelectedItem()).equals("Snowmobiling") || (s1.getSelectedItem()).equals("Lifting Weight - General")
		|| (s1.getSelectedItem()).equals("Archery"))
				      metValue = (float) 3.25;
				      
				      if ((s1.getSelectedItem()).equals("Marching Band") || (s1.getSelectedItem()).equals("Leslie Sanson(1 Mile) Walk Away The Pound")
		|| (s1.getSelectedItem()).equals("Walking briskly(1 km/12.5 min)") || (s1.getSelectedItem()).equals("XBOX 360 / WII Sporting Games")
		|| (s1.getSelectedItem()).equals("Weaving Cloth") || (s1.getSelectedItem()).equals("Pilates - Beginner") || (s1.getSelectedItem()).equals("Hang Gliding")
		|| (s1.getSelectedItem()).equals("Carpentry / Workshop") || (s1.getSelectedItem()).equals("Carrying an Infant") || (s1.getSelectedItem()).equals("Walking briskly(1 mi/20 min)")
		|| (s1.getSelectedItem()).equals("Weight lifting, water aerobics") || (s1.getSelectedItem()).equals("Golf, not carrying clubs"))
				      metValue = (float) 3.5;
				      
				   if ((s1.getSelectedItem()).equals("Massage Work") || (s1.getSelectedItem()).equals("Firm Express total body shaping") 
		|| (s1.getSelectedItem()).equals("WII Fit Island Run") || (s1.getSelectedItem()).equals("WII Tennis") || (s1.getSelectedItem()).equals("Cantering a Horse") 
		|| (s1.getSelectedItem()).equals("Pushing wheel chair, walking") || (s1.getSelectedItem()).equals("Table tennis") || (s1.getSelectedItem()).equals("Stretching") 
		|| (s1.getSelectedItem()).equals("Racking Lawn") || (s1.getSelectedItem()).equals("Paddle Boat") || (s1.getSelectedItem()).equals("Coaching - Team sports"))
				   metValue = (float) 3.75;
				   
				   if ((s1.getSelectedItem()).equals("Canoeing 3kph") || (s1.getSelectedItem()).equals("Break Dancing") || (s1.getSelectedItem()).equals("Bicycling less than 16 kph, leisurely")
		|| (s1.getSelectedItem()).equals("Walking very briskly(1 km/11 min)") || (s1.getSelectedItem()).equals("Gymnastics, general") || (s1.getSelectedItem()).equals("Showering") || (s1.getSelectedItem()).equals("Sex - Intercourse")
		|| (s1.getSelectedItem()).equals("Elder Care, Disabled Adult") || (s1.getSelectedItem()).equals("Walking very briskly(1 mi/18 min)") || (s1.getSelectedItem()).equals("Dancing(moderately fast)")
		|| (s1.getSelectedItem()).equals("Bicycling less than 10 mph, leisurely"))
				   metValue = (float) 4;
				   
				   if ((s1.getSelectedItem()).equals("Tracy Anderson Method - Mat Workout DVD") || (s1.getSelectedItem()).equals("Squats Moderate") || (s1.getSelectedItem()).equals("Insanity Workout- Recovery") 
		|| (s1.getSelectedItem()).equals("Painting") || (s1.getSelectedItem()).equals("Situps / Crunches - Moderate") || (s1.getSelectedItem()).equals("Mowing - Push") 
		|| (s1.getSelectedItem()).equals("Mopping") || (s1.getSelectedItem()).equals("Jumping jacks - Moderate") || (s1.getSelectedItem()).equals("Canoeing 2mph") 
		|| (s1.getSelectedItem()).equals("Calisthenic Exercise-Moderate") || (s1.getSelectedItem()).equals("Basketball Shooting-Basket") || (s1.getSelectedItem()).equals("Badminton"))
				   metValue = (float) 4.25;
				   
				   if ((s1.getSelectedItem()).equals("Jillian Michaels Yoga Meltdown Level 2") || (s1.getSelectedItem()).equals("Crossfit High Intensity")
		|| (s1.getSelectedItem()).equals("Pilates - Intermediate") || (s1.getSelectedItem()).equals("Farming / Feeding Live Stock") || (s1.getSelectedItem()).equals("Swimming Slow")
		|| (s1.getSelectedItem()).equals("Golf, carrying clubs")) metValue = (float) 4.5;
		
				   if ((s1.getSelectedItem()).equals("Baseball") || (s1.getSelectedItem()).equals("Biggest Looser 30 day Jump Start") || (s1.getSelectedItem()).equals("Just Dance 2&3")
		|| (s1.getSelectedItem()).equals("Jillian Michaels No More Trouble Zones") || (s1.getSelectedItem()).equals("Snowboarding, Light") || (s1.getSelectedItem()).equals("Skate Boarding")
		|| (s1.getSelectedItem()).equals("Softball / Baseball") || (s1.getSelectedItem()).equals("Skating Moderate") || (s1.getSelectedItem()).equals("Pushup- Moderate")
		|| (s1.getSelectedItem()).equals("Kayaking") || (s1.getSelectedItem()).equals("Hunting") || (s1.getSelectedItem()).equals("Cricket"))
				   metValue = (float) 4.75;
				   
				   if ((s1.getSelectedItem()).equals("Davina McCall DVD Workout") || (s1.getSelectedItem()).equals("WII Boxing") || (s1.getSelectedItem()).equals("Schooling a Horse")
		|| (s1.getSelectedItem()).equals("Cheer Leading") || (s1.getSelectedItem()).equals("Walking very briskly(1 km/9.5 min)") || (s1.getSelectedItem()).equals("Denise Austin's Yoga Booty")
		|| (s1.getSelectedItem()).equals("Shake Weight Workout") || (s1.getSelectedItem()).equals("Bicycling Stationary, light") || (s1.getSelectedItem()).equals("Snorkeling")
		|| (s1.getSelectedItem()).equals("Power Yoga") || (s1.getSelectedItem()).equals("Hopscotch / Dodgeball") || (s1.getSelectedItem()).equals("Cleaning Gutters")
		|| (s1.getSelectedItem()).equals("Walking very briskly(1 mi/15 min)") || (s1.getSelectedItem()).equals("Ashtanga Yoga") || (s1.getSelectedItem()).equals("Tennis Most Doubles")
		|| (s1.getSelectedItem()).equals("Dancing(more rapid)")) metValue = (float) 5.0;
				   
				   if ((s1.getSelectedItem()).equals("Les Mills Body Flow") || (s1.getSelectedItem()).equals("Hot Hula Fitness") || (s1.getSelectedItem()).equals("Garden"))
				   metValue = (float) 5.25;
				   
				   if ((s1.getSelectedItem()).equals("Turbo Fire CORE 20") || (s1.getSelectedItem()).equals("Total Gym Workout") || (s1.getSelectedItem()).equals("Mini Trampoline Exercises")
		|| (s1.getSelectedItem()).equals("Total Gym Workout") || (s1.getSelectedItem()).equals("Shoveling Snow") || (s1.getSelectedItem()).equals("Skiing - Water")
		|| (s1.getSelectedItem()).equals("Construction - Remodelling")) metValue = (float) 5.5;
				   
				   if ((s1.getSelectedItem()).equals("Nordic Track Ski Machine (Light)") || (s1.getSelectedItem()).equals("Pole Dancing") || (s1.getSelectedItem()).equals("Jillian Michaels Shred it - With Weights")
		|| (s1.getSelectedItem()).equals("Lifting Weight - Vigorous") || (s1.getSelectedItem()).equals("Horse Grooming") || (s1.getSelectedItem()).equals("Fencing")
		|| (s1.getSelectedItem()).equals("Boxing - Punching bag") || (s1.getSelectedItem()).equals("Chop Wood") || (s1.getSelectedItem()).equals("Aerobic Low Impact"))
				   metValue = (float) 5.75;
				   
				   if ((s1.getSelectedItem()).equals("Tony Little's Gazelle (Lighter)") || (s1.getSelectedItem()).equals("Beachbody Slim in 6") || (s1.getSelectedItem()).equals("TRX Class Workout")
		|| (s1.getSelectedItem()).equals("Kim Kardashian Butt blasting cardio steps") || (s1.getSelectedItem()).equals("Jillian Michaels 30 Day shred Level 1") || (s1.getSelectedItem()).equals("Hula Hoop")
		|| (s1.getSelectedItem()).equals("Wrestling - Competitive") || (s1.getSelectedItem()).equals("Jillian Michaels Yoga Meltdown Level 1") || (s1.getSelectedItem()).equals("Snowboarding, Moderate")
		|| (s1.getSelectedItem()).equals("Jogging Slow(1 km/8.5-9.5 min)") || (s1.getSelectedItem()).equals("Bicycling 16-19 kph, light") || (s1.getSelectedItem()).equals("Walking up hill(5.6 km/hour)")
		|| (s1.getSelectedItem()).equals("Paint Ball") || (s1.getSelectedItem()).equals("Walking up hill(3.5 mi/hour)") || (s1.getSelectedItem()).equals("Swimming leisurely-not laps")
		|| (s1.getSelectedItem()).equals("Bicycling 10-11.9 mph, light") || (s1.getSelectedItem()).equals("Roofing") || (s1.getSelectedItem()).equals("Track and Field (High jump, Long jump)")
		|| (s1.getSelectedItem()).equals("Pilates - Advanced") || (s1.getSelectedItem()).equals("Jogging Slow(1 mile/13-14 min)") || (s1.getSelectedItem()).equals("Ice or roller skating")
		|| (s1.getSelectedItem()).equals("Tennis Doubles(if you run a lot)")) metValue = (float) 6.0;
					
				   if ((s1.getSelectedItem()).equals("Kim Kardashian Abs body sculpt") || (s1.getSelectedItem()).equals("Rearrange Furniture") || (s1.getSelectedItem()).equals("Horseback Riding - Trotting")) 
				   metValue = (float) 6.25;
	
				   // 6.38 is the only value in the table that is not on a quarter step.
				   if ((s1.getSelectedItem()).equals("Biggest Looser Last Chance Workout"))
				   metValue = (float) 6.38;
				   
				   if ((s1.getSelectedItem()).equals("Paul Katami - Kettlebell Drills(Kombos)") || (s1.getSelectedItem()).equals("Jillian Michaels Extreme Shed And Shred") || (s1.getSelectedItem()).equals("Jillian Michaels 30 Day shred Level 3")
		|| (s1.getSelectedItem()).equals("MMA, Mixed Martial Arts") || (s1.getSelectedItem()).equals("Stair Climbing") || (s1.getSelectedItem()).equals("Zumba Low Intensity")
		|| (s1.getSelectedItem()).equals("Rowing Machine - Moderate") || (s1.getSelectedItem()).equals("Racquetball Casual") || (s1.getSelectedItem()).equals("Bikram / Hot Yoga")
		|| (s1.getSelectedItem()).equals("Basketball Officiating") || (s1.getSelectedItem()).equals("Back Packing") || (s1.getSelectedItem()).equals("Hiking")
		|| (s1.getSelectedItem()).equals("Aerobic High Impact")) metValue = (float) 6.5;
				   
				   if ((s1.getSelectedItem()).equals("Jari Love's Get Extremely Ripped") || (s1.getSelectedItem()).equals("Biggest Looser Cardio Max") || (s1.getSelectedItem()).equals("Mucking Out")
		|| (s1.getSelectedItem()).equals("Turbo Fire HIIT 25") || (s1.getSelectedItem()).equals("Les Mills CXWORX") || (s1.getSelectedItem()).equals("Hip Hop Abs") || (s1.getSelectedItem()).equals("Insanity Workout- Cardio")
		|| (s1.getSelectedItem()).equals("Horseback Riding - Trotting")) metValue = (float) 6.75;	

				   if ((s1.getSelectedItem()).equals("Pickleball") || (s1.getSelectedItem()).equals("Nordic Track Ski Machine (Moderate)") || (s1.getSelectedItem()).equals("Yoga Booty Ballet live cardio cabaret")
		|| (s1.getSelectedItem()).equals("Yoga Booty Ballet live hip hop abs") || (s1.getSelectedItem()).equals("Paul Katami - Build and Burn") || (s1.getSelectedItem()).equals("Bob Harper Pure Burn Super Strength")
		|| (s1.getSelectedItem()).equals("Bob Harper Inside Out Method(Bob's Workout)") || (s1.getSelectedItem()).equals("Jillian Michaels 30 Day shred Level 2") || (s1.getSelectedItem()).equals("Jillian Michaels Banish Fat, Boost Matabolism")
		|| (s1.getSelectedItem()).equals("Bicycling Stationary, moderate") || (s1.getSelectedItem()).equals("Soccer, Casual, General") || (s1.getSelectedItem()).equals("Dancing(vigorous)")
		|| (s1.getSelectedItem()).equals("Some exercise apparatuses")) metValue = (float) 7;
				   
				   if ((s1.getSelectedItem()).equals("Pullup- Vigorous")) metValue = (float) 7.25;
				   
				   if ((s1.getSelectedItem()).equals("Jillian Michaels 6 Week Six Pack DVD") || (s1.getSelectedItem()).equals("Turbo Fire HIIT 20") || (s1.getSelectedItem()).equals("Les Mills Body Combat")
		|| (s1.getSelectedItem()).equals("Squats Vigorous") || (s1.getSelectedItem()).equals("Pushing wheel chair, running") || (s1.getSelectedItem()).equals("Circuit Training with Aerobics")
		|| (s1.getSelectedItem()).equals("Zumba Medium Intensity") || (s1.getSelectedItem()).equals("Calisthenic Exercise-Vigorous")) metValue = (float) 7.5;
				   
				   if ((s1.getSelectedItem()).equals("Body Pump") || (s1.getSelectedItem()).equals("Kim Kardashian Ultimate butt body sculpt") || (s1.getSelectedItem()).equals("Cross Trainer Moderate level")
		|| (s1.getSelectedItem()).equals("Mountain Biking") || (s1.getSelectedItem()).equals("Les Mills Body Pump") || (s1.getSelectedItem()).equals("Snowshoeing")
		|| (s1.getSelectedItem()).equals("Jumping Ropes Slow") || (s1.getSelectedItem()).equals("Situps / Crunches - Vigorous") || (s1.getSelectedItem()).equals("Repelling")
		|| (s1.getSelectedItem()).equals("Jumping jacks - Vigorous") || (s1.getSelectedItem()).equals("Hockey") || (s1.getSelectedItem()).equals("Horseback Riding - Galloping")
		|| (s1.getSelectedItem()).equals("Basketball(half-court)")) metValue = (float) 7.75;
				   
				   // For example "Running 8 kph(7.5-minute km)" gives 8.0, so 60 minutes at 70 kg
				   // yields 60 × 3.5 × 8 × 70 / 200 = 588.
				   if ((s1.getSelectedItem()).equals("Nordic Track Ski Machine (Vigorous)") || (s1.getSelectedItem()).equals("Jillian Michaels Ripped in 30") || (s1.getSelectedItem()).equals("Snowboarding, Vigorous")
		|| (s1.getSelectedItem()).equals("Jogging(1 km/7.5 min)") || (s1.getSelectedItem()).equals("Bicycling 19.5-22 kph, moderate") || (s1.getSelectedItem()).equals("Running 8 kph(7.5-minute km)")
		|| (s1.getSelectedItem()).equals("Swimming back stroke-general") || (s1.getSelectedItem()).equals("Swimming side stroke-general") || (s1.getSelectedItem()).equals("Running 5 mph(12-minute mile)")
		|| (s1.getSelectedItem()).equals("Pushup- Vigorous") || (s1.getSelectedItem()).equals("Lacrosse") || (s1.getSelectedItem()).equals("Frisbee, Ultimate")
		|| (s1.getSelectedItem()).equals("Bicycling 12-13.9 mph, moderate") || (s1.getSelectedItem()).equals("Swimming laps moderate to fast") || (s1.getSelectedItem()).equals("Aerobic calisthenics")
		|| (s1.getSelectedItem()).equals("Jogging(1 mile/12 min)") || (s1.getSelectedItem()).equals("Volleyball Beach")) metValue = (float) 8.0;
				   
				   if ((s1.getSelectedItem()).equals("Focus T25 by Shaun T") || (s1.getSelectedItem()).equals("Jillian Michaels Kickbox Fastfix") || (s1.getSelectedItem()).equals("Turbo Fire FIRE 55ez")
		|| (s1.getSelectedItem()).equals("P90X or P90X2 Workouts") || (s1.getSelectedItem()).equals("Vinyasa Yoga") || (s1.getSelectedItem()).equals("Skiing - DownHill")
		|| (s1.getSelectedItem()).equals("Rowing Machine - Vigorous") || (s1.getSelectedItem()).equals("Football - Touch")) metValue = (float) 8.25;
				   
				   if ((s1.getSelectedItem()).equals("Stairstep Machine") || (s1.getSelectedItem()).equals("Chalean Extreme Workout") || (s1.getSelectedItem()).equals("Biggest Looser Boot Camp Workout")
		|| (s1.getSelectedItem()).equals("Zumba High Intensity") || (s1.getSelectedItem()).equals("Aerobic step, 6-8 inch step")) metValue = (float) 8.5;
				   
				   if ((s1.getSelectedItem()).equals("Chinup") || (s1.getSelectedItem()).equals("Bob Harper Cardio Conditioning") || (s1.getSelectedItem()).equals("Turbo Fire HIIT 15")
		|| (s1.getSelectedItem()).equals("Canoeing 6.5kph") || (s1.getSelectedItem()).equals("Skating Vigorous") || (s1.getSelectedItem()).equals("Canoeing 4mph")) metValue = (float) 8.75;
				   
		if ((s1.getSelectedItem()).equals("Billy Blanks Pt 24/7") || (s1.getSelectedItem()).equals("Turbo Fire FIRE 30") || (s1.getSelectedItem()).equals("Running 8.5 kph(7-minute km)")
		|| (s1.getSelectedItem()).equals("Running cross-country") || (s1.getSelectedItem()).equals("Running 5.2 mph(11.5-minute mile)") || (s1.getSelectedItem()).equals("Football - Full Contact")) metValue = (float) 9.0;	
		
		if ((s1.getSelectedItem()).equals("Power 90 Workout") || (s1.getSelectedItem()).equals("Leslie Sanson(3 Miles) Walk Away The Pound") || (s1.getSelectedItem()).equals("Turbo Fire FIRE 60"))
		 metValue = (float) 9.25;
		 
		if ((s1.getSelectedItem()).equals("Soccer, Competitive") || (s1.getSelectedItem()).equals("Turbo Jam Workouts") || (s1.getSelectedItem()).equals("Racquetball Competitive")
		|| (s1.getSelectedItem()).equals("Judo - Martial Arts") || (s1.getSelectedItem()).equals("Tennis Singles, Squash")) metValue = (float) 9.5;
				   
		if ((s1.getSelectedItem()).equals("Turbo Fire HIIT 30")) metValue = (float) 9.75;
		 
		if ((s1.getSelectedItem()).equals("Shaun T Rockin Body") || (s1.getSelectedItem()).equals("Jillian Michaels Cardio Kick Boxing") || (s1.getSelectedItem()).equals("Bicycling 22.5-25.5 kph, vigorous")
		|| (s1.getSelectedItem()).equals("Running 9 kph(6.5-minute km)") || (s1.getSelectedItem()).equals("Jumping Ropes Moderate") || (s1.getSelectedItem()).equals("Tae Bo")
		|| (s1.getSelectedItem()).equals("Bicycling Stationary, vigorous") || (s1.getSelectedItem()).equals("Swimming breast stroke-general") || (s1.getSelectedItem()).equals("Bicycling 14-15.9 mph, vigorous")
		|| (s1.getSelectedItem()).equals("Aerobic step, 10-12 inch step") || (s1.getSelectedItem()).equals("Rugby") || (s1.getSelectedItem()).equals("Running 6 mph(10-minute mile)")) metValue = (float) 10.0;
		
		if ((s1.getSelectedItem()).equals("Jillian Michaels 90 Day Body Revolution") || (s1.getSelectedItem()).equals("Turbo Fire FIRE 45ez")) metValue = (float) 10.25;
				   
				   if ((s1.getSelectedItem()).equals("Jillian Michaels Cardio Killer Buns and Thighs") || (s1.getSelectedItem()).equals("Les Mills Body Attack") || (s1.getSelectedItem()).equals("Rock Climbing")
		|| (s1.getSelectedItem()).equals("Basketball(full-court)")) metValue = (float) 10.5;
		
		if ((s1.getSelectedItem()).equals("Running 10.5 kph(5.5-minute km)") || (s1.getSelectedItem()).equals("Running 6.7 mph(9-minute mile)") || (s1.getSelectedItem()).equals("Skiing - CrossCountry")
		|| (s1.getSelectedItem()).equals("Elliptical Trainer")) metValue = (float) 10.75;
				   
		if ((s1.getSelectedItem()).equals("Parkour") || (s1.getSelectedItem()).equals("Running 11.5 kph(5.2-minute km)") || (s1.getSelectedItem()).equals("Running 7 mph(8.5-minute mile)")
		|| (s1.getSelectedItem()).equals("Swimming butterfly-general")) metValue = (float) 11.0;
		
		if ((s1.getSelectedItem()).equals("Squash") || (s1.getSelectedItem()).equals("Skating In-line(Roller Blading)") || (s1.getSelectedItem()).equals("Les Mills RPM")
		|| (s1.getSelectedItem()).equals("Handball") || (s1.getSelectedItem()).equals("Boxing - in Ring")) metValue = (float) 11.5;
		
		if ((s1.getSelectedItem()).equals("Jumping Ropes Fast")) metValue = (float) 11.75;
		
		if ((s1.getSelectedItem()).equals("Bicycling 26-30.5 kph, racing") || (s1.getSelectedItem()).equals("Running 12 kph(5-minute km)") || (s1.getSelectedItem()).equals("Running 7.5 mph(8-minute mile)")
		|| (s1.getSelectedItem()).equals("Bicycling Stationary, very vigorous") || (s1.getSelectedItem()).equals("Bicycling 16-19 mph, racing")) metValue = (float) 12.0;
		
		if ((s1.getSelectedItem()).equals("Brazilian Butt Lift")) metValue = (float) 12.5;
		
		if ((s1.getSelectedItem()).equals("Insanity Workout- High Intensity")) metValue = (float) 13.0;
		
		if ((s1.getSelectedItem()).equals("Barry's Bootcamp") || (s1.getSelectedItem()).equals("Tony Little's Gazelle (Vigorous)") || (s1.getSelectedItem()).equals("Running 13 kph(4.6-minute km)")
		|| (s1.getSelectedItem()).equals("Running 8 mph(7.5-minute mile)")) metValue = (float) 13.5;
				   
		if ((s1.getSelectedItem()).equals("Insanity Fitness Test") || (s1.getSelectedItem()).equals("Running 14 kph(4.2-minute km)") || (s1.getSelectedItem()).equals("Running 8.6 mph(7-minute mile)")) metValue = (float) 14.0;
		
		// "Running up stairs" shares 15.0 with the 14.5 kph pace; 20 minutes at 80 kg gives 20 ×
		// 3.5 × 15 × 80 / 200 = 420.
		if ((s1.getSelectedItem()).equals("Running 14.5 kph(4.1-minute km)") ||(s1.getSelectedItem()).equals("Running 9 mph(6.5-minute mile)") || (s1.getSelectedItem()).equals("Running up stairs")) metValue = (float) 15.0;
						
		if ((s1.getSelectedItem()).equals("Tapout XT workouts") || (s1.getSelectedItem()).equals("Bicycling 32-40 kph, racing") || (s1.getSelectedItem()).equals("Running 16 kph(3.7-minute km)") 
		|| (s1.getSelectedItem()).equals("Kettlebell Workouts") || (s1.getSelectedItem()).equals("Bicycling 20-25 mph, racing") || (s1.getSelectedItem()).equals("Running 10 mph(6-minute mile)"))
		metValue = (float) 16.0;
		
		if ((s1.getSelectedItem()).equals("Spartacus Workout") || (s1.getSelectedItem()).equals("Running 17 kph(3.5-minute km)") || (s1.getSelectedItem()).equals("Running 10.6 mph(5.5-minute mile)"))
		metValue = (float) 18.0;
				   
				   // Highest value in the table; with 19.5, 10 minutes at 60 kg gives 10 × 3.5 ×
				   // 19.5 × 60 / 200 = 204.75.
				   if ((s1.getSelectedItem()).equals("Infrared Sauna")) metValue = (float) 19.5;
				
			}

			public void onNothingSelected(AdapterView<?> arg0)
			{
				
			}

			
		};
		// From here on every change of activity, including one made by setSelection from the
		// favourites dialog, reruns the MET lookup.
		spinner_activities.setOnItemSelectedListener(spinner4_listener);	
		
		
		
			//Creating List Of Favouite Activities
				SQLiteDatabase data_db = openOrCreateDatabase("CaloriesBurned_Favoutite.db", SQLiteDatabase.OPEN_READWRITE,null);
		// Creates the favourites table on first run; each row holds an activity label and its
		// spinner position. "if not exists" keeps later launches from failing on an existing
		// table.
		String s5="create table if not exists caloriesburned_favoutite_table(activity_name text not null, activity_index number);";
		data_db.execSQL(s5);
		
		buttonAddToFavourite=(Button)findViewById(R.id.button_addRemoveFav);
		// Add-to-favourite: asks for confirmation, then stores the current activity unless its
		// name is already saved.
		buttonAddToFavourite.setOnClickListener(new View.OnClickListener() 
		{
            @Override
            public void onClick(final View v) 
			{
			
			AlertDialog.Builder builder = new AlertDialog.Builder(pembakarankalori.this);
		    builder.setMessage("Do you want to add this activity to favourite ?");
		    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			{
                  @Override
                  public void onClick(DialogInterface dialog, int which) 
				  {
				  // Name and position are read when Yes is pressed, so they reflect the spinner at
				  // that moment rather than when the button was tapped.
				  String activity_name=spinner_activities.getSelectedItem().toString();
				  int activity_index=spinner_activities.getSelectedItemPosition();
				  
				  // A fresh connection is opened because the one from onCreate is closed when
				  // onCreate ends.
				  SQLiteDatabase data_db = openOrCreateDatabase("CaloriesBurned_Favoutite.db", SQLiteDatabase.OPEN_READWRITE,null);
					// The name is passed as a bound argument, so labels containing apostrophes
					// need no quoting inside the SQL text.
					Cursor cursor = data_db.rawQuery("select * from caloriesburned_favoutite_table where activity_name=?", new String[] { activity_name } );
		            // Hands the cursor to the activity's lifecycle handling; each branch below
		            // releases it with stopManagingCursor before closing the cursor and the
		            // database.
		            startManagingCursor(cursor); 
					// Duplicates are checked by name only; any existing row with the same label
					// blocks the insert.
					if(cursor.getCount()>0)
					{
					// Activity Alreay Exist In Favourite List
					CharSequence toast_s="Activity already exist in favourite list";
					int duration = Toast.LENGTH_LONG;
					Toast toast = Toast.makeText(pembakarankalori.this, toast_s, duration);
					toast.show();
					stopManagingCursor(cursor);
					cursor.close();
					data_db.close();
					
					}
					else
				   {
				  	ContentValues content_value=new ContentValues();
					
					content_value.put("activity_name",activity_name);
					// The spinner position is stored alongside the name; the favourites dialog
					// later uses this number to reselect the activity and as the key for removal.
					content_value.put("activity_index",activity_index);
					
					String s8="caloriesburned_favoutite_table";
					data_db.insert(s8, null,content_value);
					//Activity Added To Favourite List.
					CharSequence toast_s="Activity added to favourite.";
					int duration = Toast.LENGTH_LONG;
					Toast toast = Toast.makeText(pembakarankalori.this, toast_s, duration);
					toast.show();
					
					stopManagingCursor(cursor);
					cursor.close();
					data_db.close();
					}
				  
				  }
			
			});
			 // No passes a null listener, so choosing it only dismisses the dialog without
			 // touching the table.
			 builder.setNegativeButton("No", null);
		    builder.show();
			}
			
			});


		buttonFav=(Button)findViewById(R.id.button_favourite);
		// Favourites button: reloads all saved rows, then shows a single-choice dialog whose Done
		// button jumps the activity spinner to the chosen favourite and whose Remove button
		// deletes it.
		buttonFav.setOnClickListener(new View.OnClickListener()
		{
		public void onClick(View v)
		{
		
		SQLiteDatabase data_db = openOrCreateDatabase("CaloriesBurned_Favoutite.db", SQLiteDatabase.OPEN_READWRITE,null);
		Cursor cursor = data_db.rawQuery("Select * from caloriesburned_favoutite_table", null );
		startManagingCursor(cursor); 
		// Both lists are cleared first so reopening the dialog does not append the same rows a
		// second time.
		favouriteActivities.clear();
		favouriteIndexList.clear();
		
		// With no rows, only a toast is shown and the dialog is never built.
		if(cursor.getCount() <=0)
		{
		//no activity in favourite menu
		CharSequence toast_s="Favourite list is empty";
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(pembakarankalori.this, toast_s, duration);
		toast.show();
		stopManagingCursor(cursor);
		cursor.close();
		data_db.close();
		}
		else
		{
		int count=0;
		 // Rows are copied in query order into the two parallel lists, so position count in each
		 // list refers to the same saved row.
		 for(boolean hasItem=cursor.moveToFirst(); hasItem; hasItem=cursor.moveToNext() )
		    {
		      String name=cursor.getString( cursor.getColumnIndex("activity_name") );
			  int index=cursor.getInt(cursor.getColumnIndex("activity_index") );
			  
			  favouriteActivities.add(count,name);
			  favouriteIndexList.add(count,index);
			  count++;			  
		    }
		// Only the cursor is closed here; the database stays open until the dialog has been shown.
		stopManagingCursor(cursor);
		cursor.close();
		
		// The dialog takes an array of item labels, so the name list is copied into an array of
		// the same size.
		final CharSequence []tmpAct=new CharSequence[favouriteActivities.size()];
		favouriteActivities.toArray(tmpAct);
				
		AlertDialog.Builder builder = new AlertDialog.Builder(pembakarankalori.this);
		// Tapping a row only records its position in selection; nothing changes until Done or
		// Remove is pressed.
		builder.setSingleChoiceItems(tmpAct, selection, new android.content.DialogInterface.OnClickListener() 
		{
            public void onClick(DialogInterface dialog, int which) 
			{
			selection=which;
			}
		});


		builder.setPositiveButton("Done",  new android.content.DialogInterface.OnClickListener()
		{
		public void onClick(DialogInterface dialog, int which) 
		{
		// Looks up the stored spinner position for the chosen row; for a favourite saved at
		// position 12, setSelection(12) shows that activity and its listener sets the matching MET
		// value.
		int index=(Integer) favouriteIndexList.get(selection);
		spinner_activities.setSelection(index);
		}
		});
		builder.setNegativeButton("Remove", new android.content.DialogInterface.OnClickListener() 
		{
            @Override
            public void onClick(DialogInterface dialog, int which) 
			{
			
				// Logs the chosen row position under the tag "Selected" before deleting.
				Log.d("Selected",selection+"");
			SQLiteDatabase data_db = openOrCreateDatabase("CaloriesBurned_Favoutite.db", SQLiteDatabase.OPEN_READWRITE,null);
			// Deletes by stored spinner position rather than by name, so every row sharing that
			// position is removed; the condition is built by appending the integer to the column
			// name.
			data_db.delete("caloriesburned_favoutite_table", "activity_index="+favouriteIndexList.get(selection), null);
			data_db.close();
			// Reset so the next dialog opens with the first row checked, since the list will be
			// shorter next time.
			selection=0;
			}

		});
		builder.show();
		// The dialog's buttons open their own connections, so this one can be closed while the
		// dialog is still showing.
		data_db.close();	
		
		}
		
		}
		});
		
		// Closes the handle used to create the table; the button handlers above each open their
		// own when pressed.
		data_db.close();
		
		// The calculate button runs mClickListener, which reads metric_weight and metValue as the
		// spinner listeners last left them.
		Button b = (Button) findViewById(R.id.button1);
		b.setOnClickListener(mClickListener);
		
		
	}
	/**
	 * The back key finishes the activity and reports the event as handled; every other key returns
	 * false without calling the base class handler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{
			this.finish();	
			handled = true;  // handle event fully here
			}
			
		return handled;
	}

}
