/*
 * Shows the app's main menu, loads banner and interstitial ads, and opens one calculator activity
 * per button. Ads load and buttons are wired only inside the block gated by isAdActivated or by a
 * non-negative minute count from getDaysToActivate. The interstitial is reloaded after each close
 * so the back-key handler has one ready to show before it asks, in a non-cancelable dialog,
 * whether to close the app.
 */
package asisten.kesehatan.tubuh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class main extends Activity {
	
	Button BloodAlcohol, BodyMass, UsNavy, CaloriesBurned, Ymca, LeanBody, DueDate, Ovulation,
	SmokingCost, WaistHip;
	/**
	 * Static, so the value is shared by every instance and kept across activity recreation within
	 * the process. It starts true and is set true again once the gate opens.
	 */
	public static boolean isAdActivated=true;
	public static int minsToActivate=-1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.my_main);
	
	// The minute count is computed only when isAdActivated is false.
	if(!isAdActivated)
	{
		minsToActivate=getDaysToActivate(strDateToActivate);	
	}
	
	// Ads load and buttons get listeners only inside this block. When it is skipped, the menu
	// buttons do nothing.
	if(minsToActivate>-1 || isAdActivated)
	{
	isAdActivated=true;
	getWindowManager().getDefaultDisplay().getWidth();

	AdView adView = (AdView) this.findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();			
	adView.loadAd(adRequest);
	
	// The first interstitial load starts here. The listener's onAdClosed requests a new ad after
	// each close so the next back press has a fresh one to show.
	interstitial = new InterstitialAd(this);		
	interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
	AdRequest interstitialRequest = new AdRequest.Builder().build();
	interstitial.setAdListener(new AdListener() {					
		@Override
		public void onAdLoaded() {
		}
	
		@Override
		public void onAdFailedToLoad(int errorCode) {
		}
	
		@Override
		public void onAdClosed() {
			AdRequest adRequest = new AdRequest.Builder().build();			
			interstitial.loadAd(adRequest);
		}
	});		
	interstitial.loadAd(interstitialRequest);
	
	BodyMass = (Button) findViewById(R.id.button_bmi);
	BloodAlcohol = (Button) findViewById(R.id.button_bac);
	UsNavy = (Button) findViewById(R.id.button_usnavy);
	Ymca = (Button) findViewById(R.id.button_ymca);
	CaloriesBurned = (Button) findViewById(R.id.button_cbc);
	LeanBody = (Button) findViewById(R.id.button_lbm);
	Ovulation = (Button) findViewById(R.id.button_ovu);
	DueDate = (Button) findViewById(R.id.button_duedate);
	SmokingCost = (Button) findViewById(R.id.button_smc);
	WaistHip = (Button) findViewById(R.id.button_wth_ratio);
	
	// Each button opens its own calculator activity, and all of them use request code 1.
	UsNavy.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, lemaknavy.class);
			startActivityForResult(ds, 1);
		}
	});	
	Ymca.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, berattubuh.class);
			startActivityForResult(ds, 1);
		}
	});
	LeanBody.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, rampingtubuh.class);
			startActivityForResult(ds, 1);
		}
	});
	
	DueDate.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, kelahiran.class);
			startActivityForResult(ds, 1);
		}
	});
	
	Ovulation.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, masaovulasi.class);
			startActivityForResult(ds, 1);
		}
	});
	
	SmokingCost.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, biayarokok.class);
			startActivityForResult(ds, 1);
		}
	});
	
	WaistHip.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, kerampingan.class);
			startActivityForResult(ds, 1);
		}
	});
	
	BodyMass.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, beratideal.class);
			startActivityForResult(ds, 1);
		}
	});
	
	CaloriesBurned.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, pembakarankalori.class);
			startActivityForResult(ds, 1);
		}
	});
	
	BloodAlcohol.setOnClickListener(new View.OnClickListener() {					
		@Override
		public void onClick(View arg0) {
			Intent ds = new Intent(main.this, alkohol.class);
			startActivityForResult(ds, 1);
		}
	});
	}
}

private InterstitialAd interstitial;

/**
 * Parsed by getDaysToActivate with the pattern yyyy-MM-dd HH:mm:ss in an English locale.
 */
String strDateToActivate="2013-11-27 11:00:00";

/**
 * Returns the whole minutes from the given date to now, negative when the date is still ahead, and
 * -1 if parsing fails, which the gate treats like a date not yet reached. Integer division
 * truncates toward zero, so 90 seconds after gives 1 and 30 seconds before gives 0.
 */
public int getDaysToActivate(String strDateToActivate)
{
	int minEquals=-1;
	SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
	Date dateActivate=new Date();
	try
	{
		dateActivate = formatter1.parse(strDateToActivate);
		Date todaysDate = new Date();
		// divide before narrowing so long spans do not overflow int
		minEquals=(int) ((todaysDate.getTime()-dateActivate.getTime())/(1000*60));

	}
	catch(ParseException e)
	{
		e.printStackTrace();
	}
	return minEquals;
}

/**
 * A linear scan over installed applications with no extra flags that stops at the first exact
 * package-name match. An empty list, or no match, returns false.
 */
public boolean isPackageExisted(String packname){
	PackageManager pm = getPackageManager();
	List<ApplicationInfo> packages = pm.getInstalledApplications(0);
	boolean installed = false;
	for (ApplicationInfo packageInfo : packages) {
	if(packageInfo.packageName.equals(packname)) {
	installed = true;
	
	break;
	}
else
installed = false;
}
return installed;
}


@Override
public boolean onKeyDown(int keyCode, KeyEvent event)  
{  
	// Starts true so the back key counts as handled; the app then closes only through the dialog.
	boolean retval = true;

	switch (keyCode)
	{ 
	case KeyEvent.KEYCODE_BACK:
		// The interstitial is shown first, then a confirmation dialog.
		interstitial.show();
		AlertDialog.Builder builder=new AlertDialog.Builder(main.this);
		// Non-cancelable, so tapping outside the dialog or pressing back does not dismiss it; one
		// of the two buttons must be chosen.
		builder.setCancelable(false);
		builder.setIcon(R.drawable.icon);
		builder.setTitle(R.string.app_name);
		builder.setMessage("Tutup Aplikasi?");
		builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {				
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				// "Ya" dismisses the dialog and finishes this activity through exit().
				exit();
			}
		});

		builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {				
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog dialog=builder.create();
		dialog.show();
		

		break;  

	default:
		// Keys other than back keep their default handling.
		retval = super.onKeyDown(keyCode, event);
		break;
	}
	return retval;
	}
private void exit() {
finish();
		
}
}
