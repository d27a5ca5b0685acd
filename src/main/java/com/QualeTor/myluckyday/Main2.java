/*
 * Shows a four-card reading once per calendar day in a landscape, full-screen activity, with an EU
 * consent step and an interstitial ad around it. onCreate loads the stored preferences and sizes
 * the cards. On Android 2.2 it starts the cards directly. On other releases it first asks the
 * consent SDK where the user is and, when needed, holds the cards behind a consent dialog until
 * its OK button is pressed. start_cards draws four new cards on a new day or replays the saved
 * ones on the same day, and card_return turns each card into an image while adding to per-type
 * tallies and six scores that move by 25. Once the cards are face up, calc_message_dialog reads
 * those tallies and scores to pick the text shown in ViewDialog. An interstitial is preloaded when
 * the reveal starts and is gated by a stored flag that is set after an ad shows and cleared only
 * when a new day's cards are drawn.
 */
package com.QualeTor.myluckyday;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class Main2 extends Activity {
	
	Button button_back;
	
	/**
	 * editor is replaced by each call to save_shared_vars. It always points at the same "dontknow"
	 * preferences file that preferences reads.
	 */
	SharedPreferences preferences;
	SharedPreferences.Editor editor;		
	
	ProgressDialog pdialog;
	
	/**
	 * Tallies of how many of the four cards show each card type 1..12; calc_message_dialog tests
	 * them for 0, 1, 2 or 3. They start at zero only when the activity object is created, so
	 * card_return must run exactly once per card per instance or the counts and scores double.
	 */
	int card1_calc = 0, card2_calc = 0, card3_calc = 0, card4_calc = 0, card5_calc = 0, card6_calc = 0, card7_calc = 0, card8_calc = 0, card9_calc = 0, card10_calc = 0, card11_calc = 0, card12_calc = 0; 	
	/**
	 * Card types 1..12 saved by the last draw under the keys card1..card4, replayed by
	 * enter_same_numbers when the stored date is today. Each is 0 when nothing has been saved yet.
	 */
	int card1_shared, card2_shared, card3_shared, card4_shared;
	/**
	 * day, month and year hold the stored draw date (month counted from 1), not today's date.
	 * money, strength, happy, health, luck and love are category scores moved by 25 per card, so
	 * with four cards each lies between -100 and 100 in steps of 25. random_number is the output
	 * slot written by random_number().
	 */
	int random_number, day, month, year, money, strength, happy, health, luck, love;
	/**
	 * Five distinct values in 1..45 read back from preferences by shared_lucky_numbers; they read
	 * as 0 if none were ever stored.
	 */
	int lucky_number1, lucky_number2, lucky_number3, lucky_number4, lucky_number5;
	
	/**
	 * Loaded with the defaults en and on; every text branch in this class tests only el and en.
	 */
	String lang, sound;	
	
	/**
	 * Set by the consent callback: 4 when the request location is in the EEA or unknown, 1
	 * otherwise. It stays 0 if the update fails or on Android 2.2. ads_interstitial loads a
	 * personalized request on 1, a non-personalized one on 4, and nothing on 0.
	 */
	int consentState_google = 0;
	int dialog_eu_open = 0;
	/**
	 * Stored consent choice: 1 after the OK (non-personalized) button, 0 before any choice or
	 * after the cancel button.
	 */
	int dialog_eu_cookies;
	/**
	 * Keeps the back key and the cancel button from scheduling the delayed exit more than once per
	 * dialog; it is reset each time the consent dialog is built.
	 */
	int once_message = 0;
	int cards_begin = 0;
	/**
	 * Copy of the stored interstitialone flag: 1 once an interstitial has been shown, cleared to 0
	 * when a new day's cards are drawn.
	 */
	int interstitial_one_time;
	/**
	 * m_exit is filled by the consent dialog in the chosen language. dialog_eu_cookies_date holds
	 * the formatted consent time, or no_value if none was stored.
	 */
	String m_exit = null, dialog_eu_cookies_date;
	
	ImageView card1, card2, card3, card4, card5;
	
	/**
	 * Display size in pixels, read once by screen_size. Every card, button and dialog size below
	 * is a fraction of these values, so screen_size must run before any of them.
	 */
	int screen_height;
	int screen_width;
	
	/**
	 * Number shown in the loading dialog's countdown; set back to 3 before each interstitial.
	 */
	int interstitial_timer = 3;
	private InterstitialAd interstitial; 
	/**
	 * 1 between onPause and onResume; while it is 1 the delayed interstitial show is skipped.
	 */
	int pause_int = 0;		
	
	/**
	 * Carries every delayed card reveal and message post made by input_cards.
	 */
	Handler handler = new Handler();
	/**
	 * Each task has its own handler, so removeCallbacksAndMessages on one clears only its own
	 * pending show or countdown step.
	 */
	private final Handler handler_interstitial_show_now = new Handler ();
	private final Handler handler_interstitial_countdown = new Handler ();
	

	/**
	 * full_screen must run before setContentView, because window features have to be requested
	 * before content is added. save_shared_vars must run before app_settings, which on 2.2 starts
	 * the cards and needs lang, the stored date and the editor.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		full_screen();		
		
		setContentView(R.layout.activity_main2);
		save_shared_vars();   
		
		app_settings();		
		
		// On 2.2 the cards were already started inside app_settings, so the consent request is
		// skipped there. On every other release start_cards is reached through the consent
		// callbacks or the consent dialog's OK button.
		if (!version_of_android().matches("2.2"))
		{
		     eu_update_information();
		}
		
		addListenerOnButton();		
		
	}		
	
	//////////////
	///////////// Button Back
	//////////////
	
	public void addListenerOnButton() {				
		 
		button_back = (Button) findViewById(R.id.button_back);

		// The back button ends the whole process rather than finishing the activity; only what was
		// committed to preferences carries over to the next launch.
		button_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {				

			    int pid = android.os.Process.myPid();
			    android.os.Process.killProcess(pid);
			    System.exit(0);					
		    }
		    
		});
	}	
	
	//////////////
	//////////// EU
	//////////////
		
	void eu_update_information() 
	{
		final ConsentInformation consentInformation = ConsentInformation.getInstance(this);			
		
		String[] publisherIds = {"pub-0000000000000000"};
		
		// The consent SDK fetches the status for the listed publisher ids, then calls exactly one
		// of the two listener methods.
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() 
		{
		  public void onConsentInfoUpdated(ConsentStatus consentStatus) 
		  {
		    // The EEA test and its negation below assign either 4 or 1, never both, so
		    // consentState_google is settled before the checks that follow.
		    if (ConsentInformation.getInstance(Main2.this).isRequestLocationInEeaOrUnknown()) 
		    {		 				
				consentState_google = 4;
		    }
		    
		    if (!ConsentInformation.getInstance(Main2.this).isRequestLocationInEeaOrUnknown()) 
		    {
		    	consentState_google = 1;
		    }
		    
		    // First visit from the EEA, or from an unknown location, with no stored consent: the
		    // blocking dialog opens in mode 0, and the cards start later from its OK button.
		    if (dialog_eu_cookies == 0 && consentState_google == 4)
			{
		    	dialog_eu_cookies_interval(0);
			}
		    
		    // Consent was given earlier, or the user is outside the EEA, so the cards start now.
		    // For an EEA user with consent 0, neither branch starts them.
		    if (dialog_eu_cookies == 1 || consentState_google == 1)
		    {
		    	start_cards();
		    }
		  }
		  
		  // On failure consentState_google stays 0. The cards still run, but ads_interstitial
		  // builds no request, so no interstitial appears.
		  public void onFailedToUpdateConsentInfo(String errorDescription) 
		  {
			  start_cards();				 
		  }
		});		   		         					
	}
	
	//////////////
	//////////// EU dialog
	//////////////	
	
	void dialog_eu_cookies_interval(final int value)
	{
		// The dialog is built 100 ms later through this thread's looper. value is passed straight
		// through: 0 for the required first dialog, 1 when it is reopened.
		final Handler handler_cookies = new Handler();
		dialog_eu_open = 1;
		
		handler_cookies.removeCallbacksAndMessages(null);
		handler_cookies.postDelayed(new Runnable() 
		{
		    public void run() 
		    {
		    	dialog_eu_cookies2(value);    	
		    }    		    		
		}, 100);	 	
	}
	
	void dialog_eu_cookies2(final int value)	
	{
		// Builds the GDPR dialog. In mode 0 it cannot be closed by touching outside, has no plain
		// OK, and back exits the app. In mode 1 the non-personalized OK is hidden, a plain OK just
		// closes it, and back closes it.
		AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
		String message = null, title = null, cons = null, btn_text = null, btn_text2 = null, btn_text3 = null;
		once_message = 0;
		
    	// The HTML message sits in a TextView inside a ScrollView, so long text scrolls and its
    	// links respond through LinkMovementMethod.
    	final TextView textview = new TextView(this);
    	ScrollView scroller = new ScrollView(this);
    	scroller.addView(textview);	    	
		
    	// On releases starting 1., 2. or 3. the message text is drawn in white, and the title
    	// below switches to white as well.
    	if (threeOlderVer())
    	{
    		textview.setTextColor(Color.WHITE);
    	}
    	
		// Only el and en fill these strings; for any other lang every text here stays null.
		if (lang.matches("el"))
		{							
			m_exit = "Η εφαρμογή κλείνει..";
			cons = "Συγκατάθεση";
	    	btn_text2 = "ΆΚΥΡΟ";
	    	btn_text3 = "ΑΚΥΡΩΣΗ";
	    	btn_text = "Μη εξατομικευμένες διαφημίσεις";
	    	title = "Συναίνεση χρηστών από την ΕΕ (GDPR)";
	    	
	    	message =	
	    	"Η εφαρμογή αυτή χρησιμοποιεί <b>Διαφημίσεις</b> (<a href=https://www.admob.com>AdMob</a>)."+    	
	    	" Οι διαφημίσεις συλλέγουν δεδομένα και χρησιμοποιούν" +
	    	" <b>αναγνωριστικά συσκευής</b> (<i><b>cookies</b> στις ιστοσελίδες</i>) για την εμφάνιση διαφημίσεων (<i><u>μη εξατομικευμένες</u></i>)."+
	    	"<br><br>" +	    	
	    	"<u>Οι συνεργάτες μας (AdMob):</u> <b>1</b> (<a href=https://www.google.com/about/company/user-consent-policy.html>Google</a>)"+	    	
	    	"<br><br>" +
	    	"<font color='#444444'>" +
	    	"Μπορείς να ανοίξεις ξανά το παράθυρο από το εικονίδιο στην 1η οθόνη" +
	    	"</font>" +
	    	"<br><br>"+
	    	"<i>Πολιτικές Απορρήτου της Google</i>:" +
	    	"<br>" +
	    	"<a href=https://www.google.com/policies/technologies/partner-sites/>https://www.google.com/policies/technologies/partner-sites</a>" +
	    	"<br>" +
	    	"(Πώς χρησιμοποιεί η Google πληροφορίες από ιστότοπους ή εφαρμογές που χρησιμοποιούν τις υπηρεσίες μας)";	    	
		}
		
		if (lang.matches("en"))
		{
			m_exit = "The app is closing..";
			cons = "Consent";
	    	btn_text2 = "CANCEL";
	    	btn_text3 = "CANCELLATION";
	    	btn_text = "Non-personalized Ads";
	    	title = "EU user consent (GDPR)";
	    	
	    	message =
	    	"This app use <b>Advertisements</b> (<a href=https://www.admob.com>AdMob</a>)." +
	    	" They collect data and use <b>device identifiers</b>" +
	    	" (<i><b>cookies</b> on websites</i>) to show you ads (<i><u>non-personalized</u></i>)."+
	    	"<br><br>"+	    	
	    	"<u>Our partners (AdMob):</u> <b>1</b> (<a href=https://www.google.com/about/company/user-consent-policy.html>Google</a>)"+	    	
	    	"<br><br>" +
	    	"<font color='#444444'>" +
	    	"You can access this window from the icon in 1st screen" +
	    	"</font>" +
	    	"<br><br>"+
	    	"<i>Google Privacy Policies</i>:" +
	    	"<br>" +
	    	"<a href=https://www.google.com/policies/technologies/partner-sites/>https://www.google.com/policies/technologies/partner-sites</a>" +
	    	"<br>" +
	    	"(How Google uses information from sites or apps that use our services)";
		}
		
		// When the dialog is reopened after consent was given, the cancel button is relabelled as
		// a cancellation of that consent.
		if (dialog_eu_cookies == 1 && value == 1)
		{			
			btn_text2 = btn_text3;	    	
		}
		
		dialog_builder.setIcon(R.drawable.icon_eu);		
		dialog_builder.setTitle(Html.fromHtml("<font color='#333333'>"+title+"</font>"));
		
        if (threeOlderVer())
        {
        	dialog_builder.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+title+"</font>"));
        }
		
        // These builder listeners are empty and exist only so the buttons are created. The real
        // handlers are attached through getButton after show(), and replacing them that way stops
        // the dialog from closing on every press.
        dialog_builder.setNegativeButton(Html.fromHtml("<font color='#333333'><b>OK ("+btn_text+")</b></font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	
            }
        });

        dialog_builder.setPositiveButton(Html.fromHtml("<font color='#333333'><b>"+btn_text2+"</b></font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	
            }
        });

        dialog_builder.setNeutralButton(Html.fromHtml("<font color='#333333'><b>OK</b></font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	
            }
        });

        textview.setPadding(10, 10, 10, 10);
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setText(Html.fromHtml(message));
        
        final AlertDialog dialog = dialog_builder.create();
        
        // In mode 0 an outside touch is ignored, so the only ways out are the buttons and the back
        // key.
        if (value == 0)
        {
        	dialog.setCanceledOnTouchOutside(false);  
        }       
        
        // The scroller is set on the created dialog before show, so it becomes the dialog body.
        dialog.setView(scroller);      
        // show() must come before getButton, which returns the button views only once the dialog
        // has been shown.
        dialog.show();  
        
        // In reopen mode with consent stored, a toast shows when consent was given, unless no date
        // was ever saved.
        if (dialog_eu_cookies == 1 && value == 1)
        {
        	if (!dialog_eu_cookies_date.matches("no_value"))
        	{        		
        		Toast.makeText(Main2.this, cons + ": " + dialog_eu_cookies_date, Toast.LENGTH_LONG).show();
        	}        	
        }
        
        // OK (non-personalized): stores consent 1 and the current time, reads both back into the
        // fields, starts the cards and closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
        	new View.OnClickListener() 
        	{
	            @Override
	            public void onClick(View v) 
	            {
	            	// commit writes before the getInt on the next line, so the field reads the
	            	// value just stored.
	            	editor.putInt("dialogeucookies", 1);
	            	editor.commit();	            			
	            		            	
	            	dialog_eu_cookies = preferences.getInt("dialogeucookies", 0);
	            	
	            	editor.putString("dialogeucookiesdate", getDateTime());
	            	editor.commit();
	            	
	            	dialog_eu_cookies_date = preferences.getString("dialogeucookiesdate", "no_value");			            	
	            	
	            	start_cards();
	            	
	                dialog_eu_open = 0;
	                dialog.dismiss();	            	
	            }
        	});	
        
        // Cancel stores consent 0 and, once per dialog, shows m_exit and kills the app 3 s later.
        // The dialog stays open until then because this listener never dismisses it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
        		new View.OnClickListener() 
	        	{
		            @Override
		            public void onClick(View v) 
		            {
		            	editor.putInt("dialogeucookies", 0);
		            	editor.commit();
		            					            	
		            	dialog_eu_cookies = preferences.getInt("dialogeucookies", 0);		            	
		            	
		            	if (once_message == 0) 
		            	{		            		
		            		exit_program_with_message(m_exit);		            	
		            		once_message = 1;					            		
		            	}	            	
		            	
		                dialog_eu_open = 0;		            	
		            }
	        	});	
        
        // The plain OK exists only in reopen mode and closes the dialog without changing the
        // stored consent.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(
        		new View.OnClickListener() 
	        	{
		            @Override
		            public void onClick(View v) 
		            {		
		            	dialog_eu_open = 0;
		                dialog.dismiss();	            	
		            }
	        	});	        	
        
        // Mode 1 hides the consent button, so reopening can only keep or cancel the current
        // choice.
        if (value == 1)
        {
        	dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }
        
        // Mode 0 hides the plain OK, so the first dialog cannot be closed without choosing.
        if (value == 0)
        {
        	dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.GONE);
        }
        
        // Back key: in mode 0 it triggers the same delayed exit as cancel, and in mode 1 it closes
        // the dialog. Returning true for every key means the dialog consumes all keys, not only
        // back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() 
        {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) 
            {
            	if (keyCode == KeyEvent.KEYCODE_BACK) 
            	{
            		if (once_message == 0 && value == 0) 
                	{
                		exit_program_with_message(m_exit);
                		once_message = 1;
                	}
            		
            		if (value == 1)
                	{
                		dialog.dismiss();
                	}
            	}		            
                return true;
            }
        });         
	}
    
	/**
	 * The pattern gives day/month/four-digit year and then 24-hour time, using the default locale
	 * and time zone. The result is stored as the consent date shown later in the toast.
	 */
	String getDateTime() {
	    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	    Date date = new Date();
	    return dateFormat.format(date);
	 }
	 
	 void exit_program()
	 {
		 
		// Force app to Close.	
		 int pid = android.os.Process.myPid();
		 // Kills this app's own process; System.exit follows as a second way out.
		 android.os.Process.killProcess(pid);
		 System.exit(0);
		 
		 
	 }
	 
	 // Exit Program with Message;
	 void exit_program_with_message(String message)
	 {
		 // Exit and Show text.	
			final Handler handler_exit = new Handler();
			// The toast is short, and the 3000 ms delay keeps the process alive while it shows
			// before exit_program runs.
			Toast.makeText(this,message, Toast.LENGTH_SHORT).show();								
			handler_exit.removeCallbacksAndMessages(null);		
			handler_exit.postDelayed(new Runnable(){
				@Override 
			     public void run() { 			    	
					exit_program();					
			     } 
			},3000);   
			
	 }
	
	
	
	
	
	
	
	// Settings for app.
	void app_settings()
	{
		// Only Landscape Mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);					
				
		// App No Sleep
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);         	
				
		// Screen Size.
		screen_size();
		
		//Cards StartSize.
	    cards_size_margin();	
	    
	    // Change Back_button
 		button_back_resize();
	
 		// Calc new cards on Android 2.2.
 		if(version_of_android().matches("2.2"))			
 		{
 			// On 2.2 the consent flow is skipped, so the cards start here. consentState_google
 			// stays 0, and show_ad_interstitial skips 2.2 as well. The calls above run in a fixed
 			// order: screen_size fills screen_width and screen_height, which cards_size_margin and
 			// button_back_resize divide.
 			start_cards();
 			
 		}
	    
	    
	    
	}
	
		
	
	void start_cards_interval()
	{
		// Start the cards after a short delay.
		final Handler handler_start_cards = new Handler();				
	    handler_start_cards.removeCallbacksAndMessages(null);		
	    handler_start_cards.postDelayed(new Runnable(){
	    	   @Override 
		  	    public void run() {
	    		   
	    		   if((dialog_eu_cookies==1)||(consentState_google==1)||(consentState_google==0))
	    		   {
	    			  start_cards();
	    			  cards_begin=1;
	    		   }
	    		   
	    	   }	    	   
	    },800);				
		
	    
	    
	}
	
	
	
	void start_cards()
	{
		 // check_same_day reads the stored date fields. calc_random_numbers leaves those at the
		 // previous draw's date, because get_set_date writes only to preferences. So after a new
		 // draw the second test is still 0, and the saved cards are not replayed on top of the new
		 // ones.
		 if(check_same_day()==0)
		 {
			 calc_random_numbers();  			 
			 textview_title(0);
			     						 
		 }
	     if(check_same_day()==1)
	     {
	    	 enter_same_numbers();
	    	 textview_title(0);
	    	    	 
						
		 }   
			
			
		
	}
	
	
	
	
	
	void screen_size()
	{
		// Get screen size
		Display display = getWindowManager().getDefaultDisplay();
		// getWidth and getHeight give the current display size in pixels; this runs after the
		// landscape request in app_settings.
		screen_width = display.getWidth();
		screen_height = display.getHeight();
		
	}
	
	void full_screen()
	{
		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);				
		// Hides the title bar and status bar. requestWindowFeature only works before
		// setContentView, which is why onCreate calls this first.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	
	void save_shared_vars()
	{
		// Shared Preferences
		preferences = getSharedPreferences("dontknow", MODE_PRIVATE);
			
		// Load saved settings, date and cards.
		lang=preferences.getString("lang", "en");
		sound=preferences.getString("sound", "on");
		day=preferences.getInt("day", 0);
		month=preferences.getInt("month", 0);				
		year=preferences.getInt("year", 0);
		card1_shared=preferences.getInt("card1", 0);
		card2_shared=preferences.getInt("card2", 0);	
		card3_shared=preferences.getInt("card3", 0);
		card4_shared=preferences.getInt("card4", 0);		
		interstitial_one_time=preferences.getInt("interstitialone", 0);
		dialog_eu_cookies=preferences.getInt("dialogeucookies", 0);
		dialog_eu_cookies_date=preferences.getString("dialogeucookiesdate", "no_value");
				
		editor = preferences.edit();
			
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{	   
		// Back ends the process the same way the back button does. Any other key returns false, so
		// it is reported as unhandled.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			 int pid = android.os.Process.myPid();
			 android.os.Process.killProcess(pid);
			 System.exit(0);	
			 
		}
	   return false;
	}
	
	
	void cards_size_margin() 
	{
		// Size
		int card_width=(int) ((screen_width)/4.7);
		int card_height=(int) ((screen_height)/1.7);
		
		card1=(ImageView)findViewById(R.id.card1);
 		card2=(ImageView)findViewById(R.id.card2);
 		card3=(ImageView)findViewById(R.id.card3);
 		card4=(ImageView)findViewById(R.id.card4);
 		
 				
		// Set size		
		card1.getLayoutParams().width = card_width;
		card1.getLayoutParams().height = card_height;
		card2.getLayoutParams().width = card_width;
		card2.getLayoutParams().height = card_height;
			
		card3.getLayoutParams().width = card_width;
		card3.getLayoutParams().height = card_height;
		card4.getLayoutParams().width = card_width;
		card4.getLayoutParams().height = card_height;
		
		
		// Margins
		int first_space=screen_width/22;
		int space=screen_width/45;
		
		
		int card_margin_top=screen_height/4;
		
		// Margin for Card1.		
		int card_margin_left=first_space;
						
		// Each card gets fresh RelativeLayout params holding its size plus left and top margins,
		// so its position comes from those margins alone.
		ViewGroup.MarginLayoutParams marginParams_card1 = new ViewGroup.MarginLayoutParams(card1.getLayoutParams());
	    marginParams_card1.setMargins(card_margin_left, card_margin_top, 0, 0);		    	
		RelativeLayout.LayoutParams layoutParams_card1 = new RelativeLayout.LayoutParams(marginParams_card1);
		card1.setLayoutParams(layoutParams_card1);	
		
		// Margin for Card2.
		card_margin_left=card_width+first_space+space;

		ViewGroup.MarginLayoutParams marginParams_card2 = new ViewGroup.MarginLayoutParams(card2.getLayoutParams());
	    marginParams_card2.setMargins(card_margin_left, card_margin_top, 0, 0);		    	
		RelativeLayout.LayoutParams layoutParams_card2 = new RelativeLayout.LayoutParams(marginParams_card2);
		card2.setLayoutParams(layoutParams_card2);
		
		
		// Margin for Card3.
		card_margin_left=card_width*2+first_space+space*2;
		
		ViewGroup.MarginLayoutParams marginParams_card3 = new ViewGroup.MarginLayoutParams(card3.getLayoutParams());
	    marginParams_card3.setMargins(card_margin_left, card_margin_top, 0, 0);		    	
		RelativeLayout.LayoutParams layoutParams_card3 = new RelativeLayout.LayoutParams(marginParams_card3);
		card3.setLayoutParams(layoutParams_card3);
					
		
		// Margin for Card4.
		card_margin_left=card_width*3+first_space+space*3;
		
		ViewGroup.MarginLayoutParams marginParams_card4 = new ViewGroup.MarginLayoutParams(card4.getLayoutParams());
	    marginParams_card4.setMargins(card_margin_left, card_margin_top, 0, 0);		    	
		RelativeLayout.LayoutParams layoutParams_card4 = new RelativeLayout.LayoutParams(marginParams_card4);
		card4.setLayoutParams(layoutParams_card4);
			
				
	}	
	
	
	
	
	
	/**
	 * The card arguments are drawable ids from card_return. The method first shows card backs,
	 * clears the daily ad flag on a new day, and starts preloading the interstitial (show 0 never
	 * displays it). On a new day the four faces are revealed 2 s apart, each with a sound, and the
	 * message follows at 10 s. On the same day the faces appear at once and the message comes
	 * after 1 s.
	 */
	void input_cards(final int card1_,final int card2_,final int card3_,final int card4_)
	{
		
		
		// Load background for cards.
		load_back_cards();
		
		interstitial_one_time(0);
		// The field was just reloaded by interstitial_one_time, so this reads the flag after any
		// new-day reset.
		if(interstitial_one_time==0)	
		{			
			show_ad_interstitial(0);	
			
		}
		
		
		
		
		
		// First time
		if(check_same_day()==0)
		{
		
				// Delays are measured from this call, not chained, so the cards turn at 2, 4, 6
				// and 8 s.
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card);  
					  card1.setImageResource(card1_);
					 				    				    			    			    
					  }
				},2000);
						
						
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card); 
					  card2.setImageResource(card2_);		    				    			    			    
					  }
				},4000);
			  	    		
					
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card); 		    				    		
					  card3.setImageResource(card3_);
					  }
				},6000);   		
				
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card);  
					  card4.setImageResource(card4_);
					  }
				},8000);
				
				// At 10 s, after the last card turned at 8 s, the message dialog opens. If no ad
				// was shown today, the preloaded interstitial is shown, but only if it finished
				// loading by then.
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  calc_message_dialog();
					  
					  if(interstitial_one_time==0)	
						{			 	    	
							
							 show_ad_interstitial(1);						
						}
					  
					  
					}
				},10000); 
			    
		}
		
		// Return every time.
		if(check_same_day()==1)
		{
			card1.setImageResource(card1_);
			card2.setImageResource(card2_);
			card3.setImageResource(card3_);
			card4.setImageResource(card4_);
		  
		handler.postDelayed(new Runnable()
		{
			public void run() {
			
			  calc_message_dialog();
			  
			  if(interstitial_one_time==0)	
				{			
					 				
					 show_ad_interstitial(1);						
				}
			}
		},1000); 
			    
		}
		
		
		
			
	}
	
	
	/**
	 * Example: draws of 3, 3, 11, 8 map to card3, card3, card11 and card8. That leaves health 50,
	 * luck 25 and love -25, with tallies of 2 for card3 and 1 each for card11 and card8. The steps
	 * run in order: score and save the cards, reload fields, make lucky numbers, reveal, and only
	 * then store today's date.
	 */
	void calc_random_numbers()
	{
		
		// Index 0 is not used.
		int[] cards=new int[5];
		
  	    // Calc Cards.
		random_number(1,12);
  	
		// random_number(1,12) runs once before the loop and again at the end of each pass, so each
		// slot takes the value drawn just before it.
		for(int i=1;i<=4;i++) 
		{
	 	    cards[i]=random_number;
			random_number(1,12);
			 
		}
  	
		// get Cards & Numbers.
		int card1_=card_return(cards[1]);
		int card2_=card_return(cards[2]);
		int card3_=card_return(cards[3]);	
		int card4_=card_return(cards[4]);
		
		// The reload after saving refreshes card1_shared..card4_shared, while the date fields
		// still hold the last draw's date.
		save_cards(cards[1],cards[2],cards[3],cards[4]);
		save_shared_vars();
  	
		// New lucky numbers are stored before the reveal, so a luck message built at 10 s reads
		// today's set.
		lucky_numbers();
		input_cards(card1_,card2_,card3_,card4_);			
  	
		// Set New Date
		get_set_date();
  	 
		
		
	}
	
	
	
	/**
	 * Maps card type 1..12 to its drawable, bumps that type's tally and moves one score by 25. Odd
	 * types raise and even types lower: money (1, 2), health (3, 4), happy (5, 6), love (7, 8),
	 * strength (9, 10) and luck (11, 12). The ifs are not chained, but after a match card_ holds
	 * an app resource id, which lies outside 1..12, so later tests fail. Any other input, such as
	 * 0 from empty preferences, is returned unchanged and moves no score.
	 */
	int card_return(int card_)
	{
	  if(card_==1) 
	  {		    		  
	     card_=R.drawable.card1;
	     card1_calc++;
	     money+=25;
	  }	
	  if(card_==2) 
	  {		    		 
	     card_=R.drawable.card2;
		 card2_calc++;
		 money-=25;
	  }	
	  
	  if(card_==3) 
	  {		    		  
	     card_=R.drawable.card3;
	     card3_calc++;
	     health+=25;
	  }	
	  if(card_==4) 
	  {		    		 
	     card_=R.drawable.card4;
		 card4_calc++;
		 health-=25;
	  }	  
	  
	  if(card_==5) 
	  {		    		  
	     card_=R.drawable.card5;
	     card5_calc++;
	     happy+=25;
	  }	
	  
	  if(card_==6) 
	  {		    		 
	     card_=R.drawable.card6;
		 card6_calc++;
		 happy-=25;
	  }	
	  
	  
	  if(card_==7) 
	  {		    		  
	     card_=R.drawable.card7;
	     card7_calc++;
	     love+=25;
	  }	
	  if(card_==8) 
	  {		    		 
	     card_=R.drawable.card8;
		 card8_calc++;
		 love-=25;
	  }	  
	  
	  
	  if(card_==9) 
	  {		    		  
	     card_=R.drawable.card9;
	     card9_calc++;
	     strength+=25;
	  }	
	  if(card_==10) 
	  {		    		 
	     card_=R.drawable.card10;
		 card10_calc++;
		 strength-=25;
	  }	
	  
	  if(card_==11) 
	  {		    		  
	     card_=R.drawable.card11;
	     card11_calc++;
	     luck+=25;
	  }	
	  
	  if(card_==12) 
	  {		    		 
	     card_=R.drawable.card12;
		 card12_calc++;
		 luck-=25;
	  }	
	
	
	    return card_;
		
	    
	    
	
	  
	  
	}
	
	
	void random_number(int min,int max)
	{			
		// Math.random() lies in [0,1). For 1..12 it is scaled by 12, truncated to 0..11 and
		// shifted to 1..12, with each value equally likely.
		random_number = (int)(Math.random() * ((max-min) + 1))+min;	
		
		
	}
	
	void get_set_date()
	{
		// Save today's date for check_same_day().
		Calendar cal = Calendar.getInstance();
		int year_=cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, hence the +1, matching check_same_day. Only preferences
		// change here; the day, month and year fields update on the next save_shared_vars.
		int month_=cal.get(Calendar.MONTH)+1;
		int day_=cal.get(Calendar.DAY_OF_MONTH);
		 
		 editor.putInt("year", year_);
		 editor.putInt("month", month_);			
	     editor.putInt("day", day_);
	    		 
	     editor.commit();
			
		
	}
	
	
	void save_cards(int card1_,int card2_,int card3_,int card4_)
	{
		
	     // Card types are stored, not drawable ids, so enter_same_numbers can run card_return
	     // again and rebuild the same tallies and scores.
	     editor.putInt("card1", card1_);
		 editor.putInt("card2", card2_);
		 editor.putInt("card3", card3_);
		 editor.putInt("card4", card4_);
	    		 
	     editor.commit();
		
	}
	
	
	int check_same_day()
	{
		int check=0;
		
		// Get Date
		Calendar cal = Calendar.getInstance();
		int year_=cal.get(Calendar.YEAR);
		int month_=cal.get(Calendar.MONTH)+1;
		int day_=cal.get(Calendar.DAY_OF_MONTH);
		
		
	    // Returns 1 only if the stored year, month and day all equal today's in the default time
	    // zone. The default zeros never match, so a first launch counts as a new day.
	    if((year==year_)&&(month==month_)&&(day==day_))
	    {
	    	 check=1;
	    		
	    }
		
		
		
		return check;
	}
	
	
	
	
	
	void enter_same_numbers()
	{
		
		
		// get Cards & Numbers.
		final int card1_=card_return(card1_shared);
		final int card2_=card_return(card2_shared);
		final int card3_=card_return(card3_shared);
		final int card4_=card_return(card4_shared);
		
		
		
		input_cards(card1_,card2_,card3_,card4_);
			
  	        			
	}
	
	void show_custom_dialog(String msg)
	{
		// Each call opens a separate ViewDialog and plays a sound, so every call made by
		// calc_message_dialog stacks its own dialog.
		ViewDialog alert = new ViewDialog();
		alert.showDialog(this,msg);
		sound_effect(R.raw.sound_message);
		
			

	}

	/**
	 * Picks the reading in three stages. First an else-if chain: a score of 100 or -100 (all four
	 * cards of one type) shows its text at once and sets comb to "4"; otherwise a 3+1 hand fills
	 * msg3_1 and sets comb to "3+1". Next, independent 2+2 blocks append to msg2_2, and
	 * message1..message12 describe types that show up once. Finally comb decides what is shown.
	 */
	void calc_message_dialog(){ 
		String msg2_2=null,msg3_1=null;
		
		//Translations
		String message1=null,message2=null,message3=null,message4=null,message5=null,message6=null,message7=null,message8=null,message9=null;
		String message10=null,message11=null,message12=null;
		
		String comb=null;

				
	// A score of 100 or -100 means all four cards share one type, so at most one branch of this
	// part can match.
	if(money==100 ){
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα είναι η μέρα για να αυξήσεις τα έσοδά σου, οι κινήσεις σου που έχουν σχέση με χρήματα θα πετύχουν."+"\n"+
					"Αξίζει σήμερα να ρισκάρεις να δεχτείς δουλειά που σου προσφέρει περισσότερα."+"\n"+
					"Σε όλους τους άλλους τομείς τα πράγματα θα είναι συνηθισμένα.");
			}
		
			if(lang.matches("en")){
			show_custom_dialog("Today is your day to increase your revenues, your movements which are related to money will succeed."+"\n"+
					"It is worth today to accept a work which offers more money."+"\n"+
					"In all other areas, things will be normal.");
			}
		comb="4";
	}
	else if(health==100){
	
		if(lang.matches("el")){
	show_custom_dialog("Σήμερα δεν έχεις να φοβηθείς τίποτα, δεν υπάρχει κάποιος κίνδυνος που θα πρέπει να φοβάσε."+"\n"+
			"Σήμερα θα είσαι ικανός να χειριστείς ψυχολογικές καταστάσεις που σε βασανίζουν περισσότερο από κάθε άλλη φορά.");
	}
		if(lang.matches("en")){
			show_custom_dialog("Today you must not to fear anything, there isn't a dangerous to fear."+"\n"+
					"Today you'll able to handle psychological states which concern you more than any other time.");
		}
		comb="4";
	}
	else if(happy==100){
		
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα θα είσαι η ψυχή της παρέας, ότι και να κάνεις θα σου βγει σε καλό."+"\n"+
					"Θα συμβούν πράγματα που θα σε κάνουν ευτυχισμένο."+"\n"+
					"Θα είσαι σε θέση να κάνεις ευτυχισμένους και τους γύρο σου.");
		}
			if(lang.matches("en")){
			show_custom_dialog("Today you'll be the life of party, anything you'll do will be cool."+"\n"+
					"Things will happen that they will make you happy."+"\n"+
					"You will be able to make happy and those around you.");
			}
		comb="4";
	}
	else if(love==100){
		
		if(lang.matches("el")){
			show_custom_dialog("Τα αισθηματικά σου θα πάνε πολύ καλά, είναι μέρα που θα αγαπηθείς και θα αγαπήσεις."+"\n"+
					"Κάποια νέα γνωριμία θα σε αναστατώσει, κάνε το πρώτο βήμα και δεν θα χάσεις.");
		}
			if(lang.matches("en")){
			show_custom_dialog("Today will be the most sentimental day, this day will be loved and will love."+"\n"+
					"Some new contact will upset you, make the first step and you will not lose.");
			}
		comb="4";
	}
	else if(strength==100){
		
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα θα έχεις μια ανεξήγητη δύναμη, θα έχεις μεγάλη αυτοπεποίθηση και θα χειριστείς σωστά αυτά που θα προκύψουν.");
		}
			if(lang.matches("en")){
			show_custom_dialog("Today you will have an unexplained strength, also you'll have great confidence and you'll properly handle newly arise.");
			}
		comb="4";
	}
	else if(luck==100){
		// Reloads the stored lucky numbers before they are placed in the text.
		shared_lucky_numbers();
		if(lang.matches("el")){
			show_custom_dialog("Η τύχη σήμερα είναι με το μέρος σου, μπορείς να ρισκάρεις σε οποιαδήποτε θέματα."+"\n"+
					"Αξίζει να παίξεις τυχερά παιχνίδια, σήμερα είναι η τυχερή σου μέρα."+"\n"+
					"Τυχεροί αριθμοί: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5);
			}
		if(lang.matches("en")){
			show_custom_dialog("Today the luck is on your side, you can risking in any issues."+"\n"+
					"It's worth to play lucky games, today is your lucky day."+"\n"+
					"Lucky numbers: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5);
				}
		comb="4";
	}
	
	
	//4
	else if(money==-100){
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα θα έχεις πρόβλημα στα οικονομικά σου σε βαθμό που θα επηρεάσει και τις επόμενες μέρες."+"\n"+
					"Θα πρέπει να είσαι προσεκτικός σε κινήσεις που έχουν σχέση με χρήματα.");
			}
		
			if(lang.matches("en")){
			show_custom_dialog("Today you'll have financial problems to the extent of affecting the next days."+"\n"+
					"You should be careful to movements that related to money.");
			}
		comb="4";
	}
	else if(health==-100){
		
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα θα πρέπει να είσαι πολύ προσεκτικός, ίσως υπάρξουν σοβαροί κίνδυνοι που θα πρέπει να αντιμετωπίσεις."+"\n"+
					"Θα πρέπει να είσαι καχύποπτος με τους γύρω σου ίσως δεν είναι τόσο φιλικοί όσο δείχνουν.");
			}
		
		if(lang.matches("en")){
			show_custom_dialog("Today you should be very careful, perhaps there are serious dangers should deal."+"\n"+
					"You should be suspicious of those around you, maybe they are not so good as you think.");
			}
		comb="4";
	}
	else if(happy==-100){
		
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα θα πρέπει να είσαι ιδιαίτερα δυνατός γιατί μπορεί να αντιμετωπίσεις κάποια μεγάλη λύπη ή κάποιο μεγάλο πρόβλημα θα σε απασχολήσει.");
			}
		if(lang.matches("en")){
			show_custom_dialog("Today you have to be particularly strong, you may deal with sadness or a big problem perhaps worry you.");
			}
		comb="4";
	}
	else if(love==-100){
		
		if(lang.matches("el")){
			show_custom_dialog("Τα αισθηματικά σου αυτή τη μέρα δεν θα είναι και στα καλύτερά τους, μπορεί να υπάρξει τσακωμός με το έτερον σου ήμισυ."+"\n"+
					"Γενικά δεν είναι η καλύτερη μέρα για γνωριμία, αν το κάνεις κάντο με επιφύλαξη.");
			}
	
			if(lang.matches("en")){
			show_custom_dialog("Your emotional life today will not good, be careful you may fight with your other half."+"\n"+
					"Today isn't the best day for contact, if you do that do it gingerly.");
			}
		comb="4";
	}
	else if(strength==-100){
		
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα μπορεί να αισθάνεσαι κάπως αδύναμος ψυχολογικά, πιθανών θα είσαι εύκολος στόχος για μερικούς κακοπροαίρετους που θα θέλουν να σε μειώσουν."+"\n"+
					"Οι λίγες κουβέντες είναι οι ίσως να είναι η καλύτερη λύση.");
				}
			if(lang.matches("en")){
				show_custom_dialog("Today maybe you feel a psychological weakness, probably will be vulnerable to bad people who want humiliated you."+"\n"+
						"The few conversations maybe are the best solution.");
			}
		comb="4";
	}
	else if(luck==-100){
		
		if(lang.matches("el")){
			show_custom_dialog("Σήμερα θα έχεις υπερβολική κακοτυχία, απέφυγε να παίξεις τυχερά παιχνίδια γιατί η τύχη δεν είναι με το μέρος σου σήμερα και οτιδήποτε έχει να κάνει με την τύχη.");
			}
		if(lang.matches("en")){
			show_custom_dialog("Today you will be extremely unlucky, you refrained to play lucky games, because the luck is not with your side today and anything is related with that.");
				}
		comb="4";
	}
	
	
	//3+1
	else if (money==75 || (money==50 && card2_calc==1)){
		
		if(lang.matches("el")){
			msg3_1="Καλή μέρα σήμερα για να αυξήσεις τα οικονομικά σου, μπορείς να ρισκάρεις σε πράγματα που μπορούν να φέρουν κέρδη."+"\n";
		}
		if(lang.matches("en")){
			msg3_1="Good day today to increase your financial, you can risk to thinks that can bring earnings."+"\n";	
		}
		
		if(card2_calc==1){
			
			if(lang.matches("el")){
				msg3_1+="Προσοχή όμως, θα πρέπει να είσαι προσεκτικός γιατί υπάρχει και ο κίνδυνος να καταρρεύσουν τα οικονομικά σου.";
			}
			if(lang.matches("en")){
				msg3_1+="Attention, you should be careful because there is also the danger economic collapse.";
			}
		}
		
		comb="3+1";
	}else{
		
if(money==-75 || (money==-50 && card1_calc==1)){

	if(lang.matches("el")){
		msg3_1="Η σημερινή μέρα δεν είναι ιδανική για επενδύσεις, τα οικονομικά σου ίσως κινδυνεύσουν να πιάσουν πάτο."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="In this day you should avoid the investments, there is a danger for economic collapse."+"\n";
	}
	
	
	if(card1_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Αν είσαι προσεκτικός, ίσως μπορέσεις να αποφύγεις την οικονομική καταστροφή.";
			}
			if(lang.matches("en")){
			msg3_1+="If you are careful, maybe you avoid the economic disaster.";
				}
		}
	comb="3+1";
}else{	


if (health==75 || (health==50 && card4_calc==1)){

	if(lang.matches("el")){
		msg3_1="Η υγεία σου σήμερα θα είναι σε εξερετική κατάταστη."+"\n"+
			"Λόγο της καλή ψυχολογικής κατάστασης θα είσαι σε θέση να αντιμετωπίσεις με τον καλύτερο τρόπο περίπλοκες καταστάσεις."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Your health today will be in excellent condition."+"\n"+
			"Due to the good psychological condition you'll be able to deal with the best way complex situations."+"\n";
		}
	
	if(card4_calc==1){
	    
		if(lang.matches("el")){
			msg3_1+="Προσοχή όμως, υπάρχει και ένας κίνδυνος που καραδοκεί.";
			}
		if(lang.matches("en")){
				msg3_1+="Attention, there is also and a danger which can hurt you.";
			 }
		}
	comb="3+1";
}else{	

if (health==-75 || (health==-50 && card3_calc==1)){
	
	if(lang.matches("el")){
		msg3_1="Η σημερινή μέρα θέλει ιδιαίτερη προσοχή, υπάρχουν κίνδυνοι που μπορει να επηρεάσουν την ψυχική ή σωματική σου κατάσταση."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today you should be very cautious, there are many dangers which can affect your psychological or physical condition."+"\n";
		}
	
	if(card3_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Από την άλλη πλευρά, αν κάνεις προσεκτικές κινήσεις, ο κίνδυνος θα είναι σαν να μην υπήρχε.";
			}
		if(lang.matches("en")){
				msg3_1+="From the other side, if you make careful movements you'll avoid the danger.";
			}
		}
	comb="3+1";
}else{	

if (happy==75 || (happy==50 && card6_calc==1)){

	if(lang.matches("el")){
		msg3_1="Σήμερα θα συμβούν καταστάσεις που θα σε κάνουν ευτυχισμένο, θα επηρεάσεις και τους γύρο σου και θα τους κάνεις και αυτούς ευτυχισμένους."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today will happen situations that make you happy, you'll affect and those around you and you will make and them happy."+"\n";
		}
	
	if(card6_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Προσοχή όμως, θα πρέπει να είσαι και προσεκτικός γιατί μπορεί να συμβει κάτι που θα σε πληγώσει.";
				}
		if(lang.matches("en")){
			msg3_1+="Attention, you should be careful because something maybe hurt you.";
				}
		}
	comb="3+1";
}else{	


if (happy==-75 || (happy==-50 && card5_calc==1)){
	
	if(lang.matches("el")){
		msg3_1="Σήμερα μπορεί να συμβεί κάτι άσχημο που θα σε επηρεάσει σε μεγάλο βαθμό."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today maybe happen something bad, this can greatly affect your psychology."+"\n";
		}
	
	if(card5_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Μέσα απ'αυτό το άσχημο γεγονός, μπορεί όμως να βγει και κάτι καλό που θα σε κάνει να νιώσεις καλύτερα.";
			}
		if(lang.matches("en")){
			msg3_1+="This bad event maybe bring and something good, which will make you feel better.";
			}
		}
	comb="3+1";
}else{	



if (love==75 || (love==50 && card8_calc==1)){
	
	if(lang.matches("el")){
		msg3_1="Σήμερα τα ερωτικά σου θα είναι στο απόγειο, θα τα πας πολύ καλά με το άλλο σου μισό."+"\n"+
			"Αν δεν έχεις σύντροφο είναι μέρα που μπορείς να γνωρίσεις."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today you'll be good with your other half."+"\n"+
			"If you have not partner, this day you can meet new people and make relationship."+"\n";
		}
	
	if(card8_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Πρόσεχε και από την άλλη, γιατί υπάρχει και ο κίνδυνος μιας ερωτικής απογοήτευσης.";
			}
		if(lang.matches("en")){
			msg3_1+="Be careful, because there is a possibility you may be disappointed in love.";
			}
		}
	comb="3+1";
}else{	



if (love==-75 || (love==-50 && card7_calc==1)){

	if(lang.matches("el")){
		msg3_1="Σήμερα τα ερωτικά σου μπορεί να περάσουν κρίση, δεν είναι μέρα για γνωριμίες, αν έχεις ταίρι προσοχή γιατί ενδέχεται καβγάς."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today maybe you'll have emotional crisis, today is not the day to make new relationships, be careful maybe you fight with your partner."+"\n";
		}
	
	if(card7_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Αν κάνεις έξυπνες κινήσεις σήμερα ίσως μπορέσεις να κάνεις ισχυρότερη την σχέση σου με τον σύντροφό σου.";
			}
		if(lang.matches("en")){
			msg3_1+="If you make smart movements on this day, maybe you'll be able to make your relationship stronger.";
			}
		}
	comb="3+1";
}else{	



if (strength==75 || (strength==50 && card10_calc==1)){

	if(lang.matches("el")){
		msg3_1="Σήμερα θα είσαι ικανός να χειριστείς δύσκολες καταστάσεις, δεν θα μπορέσει κανείς να σε πληγώσει, θα έχεις μια ιδιαίτερη δύναμη."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today you will have a special strength, you'll be able to handle difficult situations, nobody can hurt you."+"\n";
		}
	
	if(card10_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Να είσαι λίγο προσεκτικός γιατί μπορεί να υπάρξει και κάτι που μπορεί να σε πληγώσει.";
			}
		if(lang.matches("en")){
			msg3_1+="From the other side, be careful because may something can hurt you.";
			}
		}
	comb="3+1";
}else{	


if (strength==-75 || (strength==-50 && card9_calc==1)){

	if(lang.matches("el")){
		msg3_1="Σήμερα δεν είναι η καλύτερη μέρα για να αντιμετωπίσεις δύσκολες καταστάσεις, προσπάθησε να τις αποφύγεις γιατί ίσως να σε πληγώσουν."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today isn't the best day that you can face difficult situations, tried to avoid them because perhaps they hurt you."+"\n";
		}
	
	if(card9_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Πιθανόν να υπάρχει όμως και μια κρυφή δύναμη μέσα σου η οποία μπορεί να φέρει εις πέρας την σημερινή δυσκολία.";
			}
		if(lang.matches("en")){
			msg3_1+="There might be a hidden strength inside you, which can face this difficult situation.";
			}
		}
	comb="3+1";
}else{	



if (luck==75 || (luck==50 && card12_calc==1)){

	shared_lucky_numbers();
	
	if(lang.matches("el")){
		msg3_1="Σήμερα η τύχη θα σου χαμογελάσει, εκμεταλλεύσου την και παίξε κάποιο τυχερό παιχνίδι."+"\n"+
			"Τυχεροί αριθμοί: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5+"\n";
	}
	if(lang.matches("en")){
		msg3_1="May the luck smile upon you today, take advantage of this and play a lucky game."+"\n"+
			"Lucky numbers: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5+"\n";
		}
	
	if(card12_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="Μπορεί να μην έχεις όλη την τύχη με το μέρος σου, θα πρέπει να είσαι προσεκτικός.";
			}
		if(lang.matches("en")){
			msg3_1+="On the other side, be careful maybe you'll be a bit unlucky.";
			}
		}
	comb="3+1";
}else{	


if (luck==-75 || (luck==-50 && card11_calc==1)){
	
	
	if(lang.matches("el")){
		msg3_1="Προσπάθησε σήμερα να μην παίξεις με την τύχη σου, γιατί δεν θα σου κάνει το χατίρι."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="Today don't play with your luck, this day isn't your lucky day."+"\n";
		}
	
	if(card11_calc==1){
				
		if(lang.matches("el")){
			msg3_1+="παρ'όλα αυτά, αν αποφασίσεις να ρισκάρεις, ρίσκαρε σε ασήμαντα πράγματα.";
				}
		if(lang.matches("en")){
			msg3_1+="\u0397owever, if you decide to take risks, risked in minor things.";
				}
		}
	comb="3+1";
}
}}}}}}}}}}}

	//money
	if(money==50 && card2_calc==0 || card1_calc==2 && card2_calc==2 || card1_calc==2 && card2_calc==1){
		
		if(msg2_2==null){
		
			// msg2_2 starts as "" so that the += lines below do not begin with the text "null".
			msg2_2="";
		}
		
		if(money==50 && card2_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα τα οικονομικά σου θα ανακάμψουν, είναι μέρα που θα πρέπει να κάνεις επαγγελματικές κινήσεις που θα σου φέρουν κέρδος."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today your finances will recover, this day you must to do business moves that will bring you profit."+"\n";
				}
		}

		

		

		// Also catches three money cards split 2 and 1 (money 25) and a 2 and 2 split (money 0);
		// neither reaches the 3+1 tests above.
		if(card1_calc==2 && card2_calc==2 || card1_calc==2 && card2_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα τα οικονομικά σου θα έχουν ανεβοκατεβάσματα, δεν αξίζει να γίνει καμιά επαγγελματική κίνηση γιατί υπάρχει πιθανότητα αποτυχίας."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today your finances will have ups and downs, don't worth to do anything moves that have to do with businesses."+"\n";
				}
		}

		comb="2+2";
	}

	if(money==-50 && card1_calc==0 || card2_calc==2 && card1_calc==1 ){
		
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(money==-50 && card1_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα τα οικονομικά σου θα είναι σε άσχημη κατάσταση, θα πρέπει να είσαι ιδιαίτερα προσεκτικός στις οικονομικές σου επιλογές γιατί η κατάσταση μπορεί να γίνει πολύ χειρότερη."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today your finances will be in bad condition, you should be very careful at your financial choices because the situation can be much worse."+"\n";
				}
		}

		if(card2_calc==2 && card1_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα τα οικονομικά σου δεν θα είναι και στα καλύτερά τους, άλλα υπάρχει περιθώριο βελτίωσης κάνοντας τις σωστές οικονομικές κινήσεις."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today your finances you will not be at it's best, but there is room for improvement, you must to do right economic moves."+"\n";
				}
		}

		comb="2+2";
	}



	
	
	//health
	if(health==50 && card4_calc==0 || card3_calc==2 && card4_calc==2 || card3_calc==2 && card4_calc==1){
	
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(health==50 && card4_calc==0){
	
				if(lang.matches("el")){
					msg2_2+="Σήμερα θα νιώθεις πολύ καλά με τον εαυτό σου χάρη στην καλή ψυχολογική και σωματική σου κατάσταση, δεν υπάρχει κάποιος κίνδυνος που θα το ανατρέψει."+"\n";
				}
			if(lang.matches("en")){
				msg2_2+="Today you will feel very good with yourself thanks to your good psychological and physical condition, don't worry no risk can overturn this."+"\n";
				}
		}

	if(card3_calc==2 && card4_calc==2 || card3_calc==2 && card4_calc==1){
	
		if(lang.matches("el")){
			msg2_2+="Σήμερα μπορεί να νιώθεις καλά με τον εαυτό σου, άλλα πρέπει να είσαι προσεκτικός γιατί κίνδυνοι παραμονεύουν για το αλλάξουν αυτό."+"\n";
		}
		if(lang.matches("en")){
			msg2_2+="Today you may feel good with yourself, but be careful because there are risks that can change this."+"\n";
		}
		
	}
	comb="2+2";
	}

		
	if(health==-50 && card3_calc==0 || card4_calc==2 && card3_calc==1){
	
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(health==-50 && card3_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα υπάρχουν κίνδυνοι που μπορεί να επηρεάσουν την υγεία σου, θα πρέπει να είσαι προσεκτικός να το' χεις κατά νου."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today there are dangers that can affect your health, you should be careful, you must to have this at the back of your mind."+"\n";
			}
		}
		
		if(card4_calc==2 && card3_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα κίνδυνοι θα επηρεάσουν την υγεία σου, άλλα μπορεί να το αποφύγεις αυτό αν είσαι προσεκτικός."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today there are dangers that can affect your health, but you can avoid it if you be careful."+"\n";
			}
		}
		
		comb="2+2";
	}
		
	//happy
		if(happy==50 && card6_calc==0 || card5_calc==2 && card6_calc==2 || card5_calc==2 && card6_calc==1){
		
			if(msg2_2==null){
		
				msg2_2="";
			}
		
			if(happy==50 && card6_calc==0){
	
				if(lang.matches("el")){
					msg2_2+="Σήμερα θα είναι μια ευτυχισμένη μέρα για σένα, θα συμβούν πράγματα που θα σε κάνουν χαρούμενο."+"\n";
				}
				if(lang.matches("en")){
					msg2_2+="This day will be a happy day for you, will happen things that will make you happy."+"\n";
				}
			}
		

		
		if(card5_calc==2 && card6_calc==2 || card5_calc==2 && card6_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα τα συναισθήματα σου θα εναλλάσονται, πολλές περίπλοκες καταστάσεις θα συμβούν άλλοτε καλές άλλοτε κακές."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Your feelings today will be up and down, will happen many complex situations, good or bad."+"\n";
			}
		}
		comb="2+2";
	}

	if(happy==-50 && card5_calc==0 || card6_calc==2 && card5_calc==1){
		
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(happy==-50 && card5_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα ενδέχεται να συμβεί κάτι δυσάρεστο που θα σε χαλάσει την ψυχολογία."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today may happen something unpleasant that will make you sad."+"\n";
			}
		}
		
		if(card6_calc==2 && card5_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα μπορεί να συμβούν λυπηρές καταστάσεις, αν είσαι προσεκτικός μπορεί και να τις αποφύγεις."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today may happen sad situations, if you be careful maybe avoid them."+"\n";
			}
		}
		
		comb="2+2";
	}


	//LOVE
		if(love==50 && card8_calc==0 || card7_calc==2 && card8_calc==2 || card7_calc==2 && card8_calc==1){
		
			if(msg2_2==null){
		
				msg2_2="";
			}
		
			if(love==50 && card8_calc==0){
	
				if(lang.matches("el")){
					msg2_2+="Η σημερινή μέρα είναι ιδανική για να βρεις σύντροφο, θα αγαπηθείς περισσότερο από κάθε άλλη φορά."+"\n";
				}
				if(lang.matches("en")){
					msg2_2+="This day is ideally to find partner, you will loved more than ever before."+"\n";
				}
			}
		

		
		if(card7_calc==2 && card8_calc==2 || card7_calc==2 && card8_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα θα τα πας καλά με τον σύντροφό σου, προσοχή όμως γιατί υπάρχουν κάποιοι ανοιχτοί λογαριασμοί που μπορεί να φέρουν καβγά."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today you will be good with your partner, but attention because there are some issues, they can bring a fight."+"\n";
			}
		}
		comb="2+2";
	}

	if(love==-50 && card7_calc==0 || card8_calc==2 && card7_calc==1){
		
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(love==-50 && card7_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα πρέπει να είσαι προσεκτικός στις κινήσεις με τον σύντροφό σου, μια λάθος κίνηση μπορεί να φέρει χωρισμό."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today you shoud be careful to your movements with your partner, one wrong move can bring separation."+"\n";
			}
		}
		
		if(card8_calc==2 && card7_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Η σημερινή μέρα ίσως να είναι δύσκολη στα ερωτικά σου, αλλά ακόμη υπάρχουν τρόποι που μπορούν να ανατρέψουν αυτή την κατάσταση."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="This day may be difficult with your partner, but there are still ways that can change this situation."+"\n";
			}
		}
		comb="2+2";
	}



	//strength
		if(strength==50 && card10_calc==0 || card9_calc==2 && card10_calc==2 || card9_calc==2 && card10_calc==1){
		
			if(msg2_2==null){
		
				msg2_2="";
			}
		
			if(strength==50 && card10_calc==0){
	
				if(lang.matches("el")){
					msg2_2+="Σήμερα θα έχεις την δύναμη και το κουράγιο να ανταπεξέλθεις σε οποιαδήποτε πρόκληση."+"\n";
				}
				if(lang.matches("en")){
					msg2_2+="Today you will have the strength and the courage to handle any challenge that happen, nobody can change this."+"\n";
				}
			}
		

		
		if(card9_calc==2 && card10_calc==2 || card9_calc==2 && card10_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Αυτή την μέρα θα συναντήσεις προκλήσεις που θα σε δυσκολέψουν και μπορεί να καταφέρουν να σε κάνουν ευάλωτο."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="On this day you will face challenges that gets tough and maybe can able to make you vulnerable."+"\n";
			}
		}
		comb="2+2";
	}

	if(strength==-50 && card9_calc==0 || card10_calc==2 && card9_calc==1){
		
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(strength==-50 && card9_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα ίσως να νιώσεις ψυχολογικά αδύναμος και μη ικανός να αντιμετωπήσεις δύσκολες καταστάσεις."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today you may feel psychologically weak, unable to deal with difficult situations."+"\n";
			}
		}
		
		if(card10_calc==2 && card9_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα πιθανόν να μην νιώθεις ιδιαίτερα δυνατός, μπορείς όμως ακόμα να ανακτήσεις τις δυνάμεις σου και να τα βγάλεις πέρα."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today you may not feel very strong, but you can still recover your strength and carry through the difficult situations."+"\n";
			}
		}
		comb="2+2";
	}


	if(luck==50 && card12_calc==0 || card11_calc==2 && card12_calc==2 || card11_calc==2 && card12_calc==1){
	
	if(msg2_2==null){
	
		msg2_2="";
	}
	
		if(luck==50 && card12_calc==0){
			// The lucky numbers are reloaded so the appended line shows the stored set.
			shared_lucky_numbers();
			if(lang.matches("el")){

				msg2_2+="Σήμερα θα είσαι πολύ τυχερός, ρίσκαρε σε πράγματα που δεν θα ρίσκαρες σε άλλη περίπτωση."+"\n"+
						"Τυχεροί αριθμοί: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today you will be very lucky, you can risk to things that you will not risking in other case."+"\n"+
						"Lucky numbers: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5+"\n";
				}
		}
	
	if(card11_calc==2 && card12_calc==2 || card11_calc==2 && card12_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Αυτή την μέρα ενώ θα έχεις την τύχη με το μέρος σου θα πρέπει να προσέχεις και μην ρισκάρεις σε σημαντικά πράγματα."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="On this day while you will have the luck on your side, the same time you should be careful and don't risking on important things."+"\n";
			}
	}
	comb="2+2";
	}

	if(luck==-50 && card11_calc==0 || card12_calc==2 && card11_calc==1){
		
		if(msg2_2==null){
		
			msg2_2="";
		}
		
		if(luck==-50 && card11_calc==0){
	
			if(lang.matches("el")){
				msg2_2+="Προσοχή σήμερα γιατί ίσως δεν θα είναι η τύχη με το μέρος σου, δεν αξίζει να ρισκάρεις."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Beware today because maybe the luck will not be on your side, it's not worth risking."+"\n";
			}
		}
		
		if(card12_calc==2 && card11_calc==1){
	
			if(lang.matches("el")){
				msg2_2+="Σήμερα θα πρέπει να είσαι προσεκτικός στις επιλογές που έχουν να κάνουν με την τύχη, δεν θα είσαι ιδιαίτερα τυχερός."+"\n";
			}
			if(lang.matches("en")){
				msg2_2+="Today you should be careful to options which have to do with luck, you will not be very lucky."+"\n";
			}
		}
		comb="2+2";
	}


	// Single-card texts are built for every hand. message1 covers one card1 with either no card2
	// or one card2. They appear in the 2+2 and no-pattern dialogs, and in a 3+1 dialog only for
	// the lone card.
	if(card1_calc==1){
	if(card2_calc==0 ){
	
			if(lang.matches("el")){
				message1="Τα οικονομικά σου σήμερα θα είναι σε καλή κατάσταση."+"\n";
			}
			if(lang.matches("en")){
				message1="Your finances today will be in good condition."+"\n";
					}
		}
	if(card2_calc==1 ){
		
			if(lang.matches("el")){
				message1="Τα οικονομικά σου σήμερα θα έχουν ανεβοκατεβάσματα."+"\n";
			}
			if(lang.matches("en")){
				message1="Your finances today maybe have some issues, ups and downs."+"\n";
					}
		}
	
		
	}

	//first 2 cards + condition
	if(card2_calc==1 && card1_calc==0){
	
			if(lang.matches("el")){
				message2="Τα οικονομικά σου σήμερα δεν θα είναι και στα καλύτερά τους."+"\n";
			}
			if(lang.matches("en")){
				message2="Your economics today is not at it's best."+"\n";
				}
		}
	

		

	if(card3_calc==1){
	
	if(card4_calc==0){
	
			if(lang.matches("el")){
				message3="Θα είσαι σε καλή φυσική και ψυχολογική κατάσταση."+"\n";
			}
			if(lang.matches("en")){
				message3="You'll be in good physical and psychological condition."+"\n";
				}
		}
	if(card4_calc==1){
	
			if(lang.matches("el")){
				message3="Μεν θα είσαι καλά στην υγεία σου, όμως μπορεί να υπάρξει κάποιος κίνδυνος που θα την επηρεάσει."+"\n";
			}
			if(lang.matches("en")){
				message3="You will be good for your health, but there is a danger which affect it."+"\n";
				}
		}
	}


	if(card4_calc==1 && card3_calc==0){
	
			if(lang.matches("el")){
				message4="Προσοχή θα πρέπει να είσαι προσεκτικός γιατί ένας κίνδυνος παραμονεύει."+"\n";
			}
			if(lang.matches("en")){
				message4="Caution you should be careful because a danger lurks."+"\n";
				}
	}

if(card5_calc==1){
	
	if(card6_calc==0){
	
			if(lang.matches("el")){
				message5="Ίσως συμβεί κάτι ευχάριστο που θα σε κάνει να νιώσεις καλύτερα."+"\n";
			}
			if(lang.matches("en")){
				message5="Maybe something happened today that makes you feel better."+"\n";
				}
		}
		
	if(card6_calc==1){
	
			if(lang.matches("el")){
				message5="Η μέρα θα είναι περίεργη από την μια θα συμβούν καλά πράγματα από την άλλη ίσως συμβεί και κάτι που θα σε πληγώσει."+"\n";
			}
			if(lang.matches("en")){
				message5="This is a strange day you will be happy, but something maybe happen and it'll hurt you."+"\n";
				}
		}
		
	}




if(card6_calc==1 && card5_calc==0){
	
			if(lang.matches("el")){
				message6="Κάτι μπορεί να συμβεί που θα σε στεναχωρήσει."+"\n";
			}
			if(lang.matches("en")){
				message6="Something maybe happen today that will upset you."+"\n";
			}
	}

		



if(card7_calc==1){
	if(card8_calc==0){
	
			if(lang.matches("el")){
				message7="Τα ερωτικά σου είναι σε καλό δρόμο, σήμερα μπορεί να γίνει κάποια νέα γνωριμία."+"\n";
			}
			if(lang.matches("en")){
				message7="Today is a romantic day, perhaps happen a new relationship."+"\n";
	
				}
		}
		if(card8_calc==1){
	
			if(lang.matches("el")){
				message7="Σήμερα μπορεί να αγαπηθείς άλλα πρόσεχε γιατί υπάρχει και ο κίνδυνος απογοήτευσης."+"\n";
			}
			if(lang.matches("en")){
				message7="Today you can be loved, but be careful because there is a risk for disappointment."+"\n";
				}
		}

}


if(card8_calc==1 && card7_calc==0){
	
			if(lang.matches("el")){
				message8="Πρόσεχε γιατί μπορεί να υπάρξει κάποιο πρόβλημα στα ερωτικά σου."+"\n";
			}
			if(lang.matches("en")){
				message8="Be cautious, maybe you'll have problem with your partner."+"\n";
			}
	}


	if(card9_calc==1){
			if(card10_calc==0 ){
	
	
			if(lang.matches("el")){
				message9="Θα έχεις την δύναμη σήμερα να αντιμετωπήσεις δύσκολες καταστάσεις."+"\n";
			}
			if(lang.matches("en")){
				message9="You'll have the strength to deal with difficult situations."+"\n";
	
				}
		}
			if(card10_calc==1 ){
	
			if(lang.matches("el")){
				message9="Θα είσαι δυνατός να χειριστείς καταστάσεις, άλλα μπορεί να δυσκολευτείς να ανταπεξέλθεις."+"\n";
			}
			if(lang.matches("en")){
				message9="You will be strong to handle situations, but the same time it's difficult to handle it."+"\n";
	
				}
		}
	
	
	}


	if(card10_calc==1 && card9_calc==0){
	
			if(lang.matches("el")){
				message10="Ίσως να μην έχεις την δύναμη να χειριστείς καταστάσεις που θα συμβουν."+"\n";
			}
			if(lang.matches("en")){
				message10="You might not have the strength to handle situations that will happen."+"\n";
				}
		}

		

	if(card11_calc==1){

		if(card12_calc==0 ){
			// Reloads the lucky numbers for the line below.
			shared_lucky_numbers();
			if(lang.matches("el")){
				message11="Θα είσαι λίγο τυχερός αυτή τη μέρα, αξίζει να εκμεταλλευτείς την τύχη σου."+"\n"+
						"Τυχεροί αριθμοί: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5+"\n";
			}
			if(lang.matches("en")){
				message11="You'll be a bit lucky this day, worth risking."+"\n"+
						"Lucky numbers: "+lucky_number1+", "+lucky_number2+", "+lucky_number3+", "+lucky_number4+", "+lucky_number5+"\n";
				}
			
		}
		
		if(card12_calc==1 ){
	
			if(lang.matches("el")){
				message11="Θα είσαι λίγο τυχερός, άλλα και η ατυχία καραδοκεί."+"\n";
			}
			if(lang.matches("en")){
				message11="You'll be a bit lucky, but maybe you'll have and bad luck this day."+"\n";
				}
		}
	}



	if(card12_calc==1 && card11_calc==0){
	
			if(lang.matches("el")){
				message12="Δεν αξίζει να ρισκάρεις σε πράγματα που χρειάζονται τύχη, η τύχη δεν θα είναι με το μέρος σου."+"\n";
			}
			if(lang.matches("en")){
				message12="It's not worth risking to things which needs luck, the luck isn't on your side."+"\n";
				}
		}
	
// comb is compared by reference with == and !=. That works because comb only ever holds these same
// string literals, which Java interns; any value built at run time would fail every test. Nulls
// become empty strings before joining, so the text "null" is never added.
if(comb=="2+2"){
if(message1==null){
	
	message1="";
}
if(message2==null){
	
	message2="";
}
if(message3==null){
	
	message3="";
}
if(message4==null){
	
	message4="";
}
if(message5==null){
	
	message5="";
}
if(message6==null){
	message6="";
}
if(message7==null){
	
	message7="";
}
if(message8==null){
	
	message8="";
}
if(message9==null){
	
	message9="";
}
if(message10==null){
	
	message10="";
}
if(message11==null){
	
	message11="";
}
if(message12==null){
	
	message12="";
}
		show_custom_dialog(msg2_2
				+message1
				+message2
				+message3
				+message4
				+message5
				+message6
				+message7
				+message8
				+message9
				+message10
				+message11
				+message12);
}
// No pattern matched, so comb is still null. Example: 1,3,5,7 shows message1, message3, message5
// and message7 in one dialog, while 1,2,3,5 gives money 0 and message1's mixed text.
if(comb!="4" && comb!="3+1" && comb!="2+2"){


	if(message1==null){
		
		message1="";
	}
	if(message2==null){
		
		message2="";
	}
	if(message3==null){
		
		message3="";
	}
	if(message4==null){
		
		message4="";
	}
	if(message5==null){
		
		message5="";
	}
	if(message6==null){
		
		message6="";
	}	
	if(message7==null){
		
		message7="";
	}
	if(message8==null){
		
		message8="";
	}	
	if(message9==null){
		
		message9="";
	}
	if(message10==null){
		
		message10="";
	}	
	if(message11==null){
		
		message11="";
	}
	if(message12==null){
		
		message12="";
	}
		show_custom_dialog(message1
				+message2
				+message3
				+message4
				+message5
				+message6
				+message7
				+message8
				+message9
				+message10
				+message11
				+message12);
}

// A 3+1 hand has exactly one type with a tally of 1, so exactly one of these twelve tests passes
// and one dialog opens. For 1,1,1,2 that type is card2, whose message2 is empty because a card1 is
// present.
if(comb=="3+1"){
		if (card1_calc==1){	
			if(message1==null){
				message1="";
			}
			show_custom_dialog(msg3_1
					+message1);
		}
		if (card2_calc==1){	
			if(message2==null){
				
				message2="";
			}
			show_custom_dialog(msg3_1
					+message2);
		}
		if (card3_calc==1){	
			if(message3==null){
				message3="";
			}
			show_custom_dialog(msg3_1
					+message3);
		}
		if (card4_calc==1){
			if(message4==null){
				message4="";
			}
			show_custom_dialog(msg3_1
					+message4);
		}
		if (card5_calc==1){
			if(message5==null){
				message5="";
			}
			show_custom_dialog(msg3_1
					+message5);
		}
		if (card6_calc==1){
			if(message6==null){
				message6="";
			}
			show_custom_dialog(msg3_1
					+message6);
		}
		if (card7_calc==1){
			
			if(message7==null){
				message7="";
			}
			show_custom_dialog(msg3_1
					+message7);
		}
		if (card8_calc==1){
			
			if(message8==null){
				message8="";
			}
			show_custom_dialog(msg3_1
					+message8);
		}
		if (card9_calc==1){
			
			if(message9==null){
				message9="";
			}
			
			show_custom_dialog(msg3_1
					+message9);
		}
		if (card10_calc==1){
			
			if(message10==null){
				message10="";
			}
			show_custom_dialog(msg3_1
					+message10);
	
		}
		if (card11_calc==1){
			
			if(message11==null){
				message11="";
			}
			show_custom_dialog(msg3_1
				+message11);
		}
		if (card12_calc==1){
			
			if(message12==null){
				message12="";
			}
			show_custom_dialog(msg3_1
				+message12);
		}
}

// Clears the title while the reading is open; cancelling the dialog later sets the tomorrow title.
textview_title(-1);
	}

	void textview_title(int check)
	{
		TextView textview_title=(TextView) findViewById(R.id.textview_title);
		TextView textview_basictitle_space=(TextView) findViewById(R.id.textview_basictitle_space);
		
		// The spacer above the title is an eighth of the screen height, for example 90 px at 720.
		// A check of 0 shows the today title, 1 the tomorrow title and -1 clears it; any other
		// value only resizes the text.
		int height_basictitle_space=screen_height/8;
		textview_basictitle_space.getLayoutParams().height=height_basictitle_space;

		float size_title=getResources().getDimension(R.dimen.text_size_title_dialog);
		textview_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,size_title);
		textview_title.setTextColor(Color.WHITE);
		
		if (check==1)
		{
			if (lang.matches("en"))
			{
				textview_title.setText("NEXT FORESIGHT TOMORROW.");
			}
			
			if (lang.matches("el"))
			{
				textview_title.setText("ΕΠΟΜΕΝΗ ΠΡΟΒΛΕΨΗ ΑΥΡΙΟ.");
			}
		}
		
		if (check==0)
		{
			
			if (lang.matches("en"))
			{
				textview_title.setText("FORESIGHT FOR TODAY.");
			}
			
			if (lang.matches("el"))
			{
				textview_title.setText("ΠΡΟΒΛΕΨΗ ΓΙΑ ΣΗΜΕΡΑ.");
			}
		}
		
		if (check==-1)
		{
			textview_title.setText("");
		}
	}
	
	void sound_effect(int sound_)
	{
		// Plays only when the stored sound setting is exactly on. Each call creates its own player
		// at half volume and releases it when playback completes.
		if (sound.matches("on"))
		{
			MediaPlayer mPlayer= MediaPlayer.create(Main2.this,sound_);
			mPlayer.setVolume(0.5f, 0.5f);
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {mp.release();}});
			mPlayer.start();
		}
	}
	
	void button_back_resize()
	{
		button_back=(Button) findViewById(R.id.button_back);		
		// The back button is a square 1/25 of the screen width, for example 51 px at 1280.
		int button_width_height=screen_width / 25;
		button_back.getLayoutParams().width=button_width_height;
		button_back.getLayoutParams().height=button_width_height;
	}
	
	void lucky_numbers()
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		// Shuffling 1..45 and taking the first five gives five distinct numbers between 1 and 45.
		// They are committed under lucky1..lucky5 and read back into the fields. This runs only on
		// a new-day draw, so the same numbers serve the whole day.
		for (int i=1;i<=45;i++)
		  {
		   
		   list.add(i);
		   
		  }
		Collections.shuffle(list);

		editor.putInt("lucky1", list.get(0));
		editor.putInt("lucky2", list.get(1));
		editor.putInt("lucky3", list.get(2));
		editor.putInt("lucky4", list.get(3));
		editor.putInt("lucky5", list.get(4));
		editor.commit();
	
		shared_lucky_numbers();
	}
	
	void shared_lucky_numbers()
	{
		 // Reads the same "dontknow" file that save_shared_vars uses; missing keys read as 0.
		 preferences = getSharedPreferences("dontknow", MODE_PRIVATE);
		 lucky_number1 = preferences.getInt("lucky1",0);
		 lucky_number2 = preferences.getInt("lucky2",0);
		 lucky_number3 = preferences.getInt("lucky3",0);
		 lucky_number4 = preferences.getInt("lucky4",0);
		 lucky_number5 = preferences.getInt("lucky5",0);
	}
	
	void load_back_cards()
	{
		// Shows the card back on all four cards before any reveal, so a new-day draw starts face
		// down.
		card1.setImageResource(R.drawable.card_back);
		card2.setImageResource(R.drawable.card_back);
		card3.setImageResource(R.drawable.card_back);
		card4.setImageResource(R.drawable.card_back);
	}

	
	public String version_of_android()
	{
		// Callers test this with matches("2.2"), which must fit the whole string, so a release
		// such as 2.2.1 does not count as 2.2.
		return Build.VERSION.RELEASE;
	}
	
	boolean threeOlderVer()
	{
		// True for releases starting 1., 2. or 3.; those get white dialog text and a plain
		// progress-dialog title.
		return Build.VERSION.RELEASE.startsWith("1.") || Build.VERSION.RELEASE.startsWith("2.") || Build.VERSION.RELEASE.startsWith("3.");
	}

	@Override
	protected void onPause() {
		// pause_int lets the delayed interstitial skip showing while the activity is in the
		// background.
		pause_int=1;
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		pause_int=0;
		super.onResume();
		
	}
	
	///GOOGLE Ads
	void ads_interstitial(final int show)
	{
		//****GOOGLE****//
		if (show==0)
		{
	        // show 0 creates and loads a new interstitial. Its load callback passes show 0 on, so
	        // displayInterstitial does nothing and the ad only waits, loaded. A later call with
	        // show 1 displays that ad if it has finished loading.
	        interstitial = new InterstitialAd(Main2.this);
	        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	        	        
	        // A personalized request is made only when the user is outside the EEA.
	        if (consentState_google==1 ) 
			{
		        AdRequest adRequest = new AdRequest.Builder()
				.build();
		        
		        try
		        {
		        	interstitial.loadAd(adRequest);
		        }
		        catch (Exception e)
		        {
		        }
			 }
	        if (consentState_google==4) 
			{
	        	// Non-personalized ads
	        	Bundle extras = new Bundle();
	        	// The npa extra set to 1 asks AdMob for non-personalized ads, matching the consent
	        	// dialog's OK button.
	        	extras.putString("npa", "1");

		        AdRequest adRequest = new AdRequest.Builder()
		        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
		        .build();
		        
		        try
		        {
		        	interstitial.loadAd(adRequest);
		        }
		        catch (Exception e)
		        {
		        	e.printStackTrace();
		        }
			 }
	  
	       interstitial.setAdListener(new AdListener() {
			    @Override
			    public void onAdLoaded() {
			    	displayInterstitial(show);
			    }
			});
		}
	//****GOOGLE****//
		
		if (show==1) displayInterstitial(1);
	}
	
	public void displayInterstitial(int show) {
		  // Shows the loading dialog counting 3, 2, 1, 0 at 0, 1.3, 2.6 and 3.9 s, then at 4 s
		  // closes it and shows the ad unless the activity is paused. The daily flag is stored
		  // only when the ad actually shows, so a paused attempt leaves it at 0 for a later
		  // launch.
		  if (show==1 && interstitial!=null && interstitial.isLoaded()) 
		  {
			  dialog_loading_for_interstitial();
			  interstitial_timer=3;
			  ad_interstitial_countdown();
			  
			  handler_interstitial_show_now.removeCallbacksAndMessages(null);
			  handler_interstitial_show_now.postDelayed(new Runnable() {
				    public void run() {
				    	
				    	// pdialog was assigned by dialog_loading_for_interstitial in this same
				    	// call, so it holds the dialog opened above.
				    	if (pdialog.isShowing()) hideAlertDialog(pdialog);
				    	
				    	if (pause_int==0)
				    	{
				    		interstitial.show();
				    		interstitial_one_time(1);
				    	}
				    	
				    }
				
				}, 4000);
				
		  }
	}
	
	void show_ad_interstitial(int show)
	{
		// Ads are skipped on 2.2, just as the consent flow is.
		if (!version_of_android().matches("2.2"))
		{
			ads_interstitial(show);
		}
	}
	
	void interstitial_one_time(int check)
	{
		// check 0 clears the stored flag only when the stored draw date is not today; check 1 sets
		// it after an ad shows. The first reload brings the current date fields in, and the last
		// copies the committed flag into interstitial_one_time.
		save_shared_vars();
		
		if (check==0)
		{
			if (check_same_day()==0) editor.putInt("interstitialone",0); //***ΝΕΑ ΜΕΡΑ
		}
		if (check==1) editor.putInt("interstitialone",1);
		editor.commit();
		save_shared_vars();
	}
	
	void dialog_loading_for_interstitial()
	{
		String m = null;

		// Only el and en get a title. The dialog is non-cancelable and spins indefinitely, so the
		// user waits through the countdown.
		if (lang.matches("el")) m="Φόρτωση Διαφήμισης (Πλήρη Οθόνη)..";
		if (lang.matches("en")) m="Loading Ad (Full Screen)..";
		
		pdialog = new ProgressDialog(this);
		pdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		if (threeOlderVer()==true) pdialog.setTitle(m);
		if (threeOlderVer()==false) pdialog.setTitle(Html.fromHtml("<small><b><font color='#444444'>"+m+"</font></b></small>"));
		pdialog.setIcon(R.drawable.icon_ads);
		pdialog.setIndeterminate(true);
		pdialog.setCancelable(false);
		pdialog.setCanceledOnTouchOutside(false);
		pdialog.show();
	}
	
	void ad_interstitial_countdown()
	{
		// Shows the current number, then reschedules itself every 1300 ms while the timer is above
		// 0; it stops after showing 0. Clearing pending callbacks first keeps only one step
		// queued.
		pdialog.setMessage(Html.fromHtml("<b>"+String.valueOf(interstitial_timer)+"</b>"));
		handler_interstitial_countdown.removeCallbacksAndMessages(null);
		handler_interstitial_countdown.postDelayed(new Runnable() {
			public void run() {

				if (interstitial_timer>0) 
				{
					interstitial_timer=interstitial_timer-1;
					
					ad_interstitial_countdown();
				}
				
			}
	    }, 1300);
		
	}
	
	/**
	 * The dialog's context wraps the activity, so getBaseContext is checked for a finishing or
	 * destroyed activity before dismissing. isDestroyed exists only from Android 4.2 (API 17),
	 * hence the split on androidUpFourOne. A context that is not an activity is dismissed without
	 * checks.
	 */
	public void hideAlertDialog(final ProgressDialog pdialog) {
    	if (pdialog == null)
            return;
    	
        if (pdialog.isShowing()) 
		{
        	final Context context = ((ContextWrapper) pdialog.getContext()).getBaseContext();
        	
            if (context != null)
            {
                if (context instanceof Activity)
                {
                     if (androidUpFourOne()==1 && !((Activity) context).isFinishing()) dismissWithTryCatch();
                     if (androidUpFourOne()==0 && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) dismissWithTryCatch();
                }
                else //Context does not belong any activity this must be the ApplicationContext
                {
                    dismissWithTryCatch();            
                }
            }
		}
    }


	/**
	 * Dismisses the pdialog field, which is the same object its one caller passed in; any
	 * exception from the dismissal is caught and dropped.
	 */
	public void dismissWithTryCatch() {
		try {
		    pdialog.dismiss();
		} catch (IllegalArgumentException e) {
		    // ignore
		} catch (Exception e) {
		    // ignore
		}
	}
	
	
	int androidUpFourOne()
	{
		int check;
		
		check=0;
		// 1 for releases starting 2., 3., 4.0 or 4.1, where isDestroyed is not available; 0
		// otherwise.
		if (Build.VERSION.RELEASE.startsWith("2.") || Build.VERSION.RELEASE.startsWith("3.") || Build.VERSION.RELEASE.startsWith("4.0") || Build.VERSION.RELEASE.startsWith("4.1")) check=1;
		
		return check;
	}
	
	/**
	 * An inner class, so it uses the activity's screen size, lang, textview_title and
	 * sound_effect. Example at 1280x720: the window is 853x553, the title spacer 51, the message
	 * spacer 37, side padding 116 and 85, and the message box 333 px high.
	 */
	public class ViewDialog 
	{ 
		public void showDialog(Activity activity, String msg)
		{
		    final Dialog dialog = new Dialog(activity);
		    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    dialog.setCancelable(true);
		    // A transparent window background lets only the custom layout's own background show.
		    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    dialog.setContentView(R.layout.custom_dialog);

		    Window window = dialog.getWindow();
			// The size is set on the window after setContentView, so it overrides the layout's own
			// size.
			window.setLayout(((int) (screen_width/1.5)), ((int) (screen_height/1.3)));
			

		    TextView textview_title_custom_dialog=(TextView) dialog.findViewById(R.id.textview_title_custom_dialog);
		    TextView textview_custom_dialog=(TextView) dialog.findViewById(R.id.textview_custom_dialog);
		    TextView textview_title_space=(TextView) dialog.findViewById(R.id.textview_title_space);
		    int height_title_space=screen_height/14;
			textview_title_space.getLayoutParams().height=height_title_space;
		    
			TextView textview_message_space=(TextView) dialog.findViewById(R.id.textview_message_space);
			int height_message_space=screen_height/19;
			int padding_left=screen_width/11;
			int padding_right=screen_width/15;
			int textview_message_height=(int)(screen_height/2.16);
			textview_message_space.getLayoutParams().height=height_message_space;
			textview_custom_dialog.setPadding(padding_left, 0, padding_right, 0);
			textview_custom_dialog.getLayoutParams().height=textview_message_height;
				
			if (lang.matches("en"))
		    {
		    	textview_title_custom_dialog.setText("My Day");
		    }
			
			if (lang.matches("el"))
		    {
		    	textview_title_custom_dialog.setText("Η Ημέρα μου");
		    }
		    
		    float title_dialog_size=getResources().getDimension(R.dimen.text_size_title_dialog);
		    textview_title_custom_dialog.setTextSize(TypedValue.COMPLEX_UNIT_PX,title_dialog_size);
		    textview_title_custom_dialog.setTextColor(Color.BLACK);
		    
		    textview_custom_dialog.setText(msg);
		    float message_dialog_size=getResources().getDimension(R.dimen.text_size_message_dialog);
		    textview_custom_dialog.setTextSize(TypedValue.COMPLEX_UNIT_PX,message_dialog_size);
		    textview_custom_dialog.setTextColor(Color.BLACK);
		    // ScrollingMovementMethod lets a long reading scroll inside the fixed-height message
		    // box.
		    textview_custom_dialog.setMovementMethod(new ScrollingMovementMethod());

		    dialog.show();
		    // Back or an outside touch cancels the dialog. onCancel then shows the tomorrow title
		    // and plays a second sound.
		    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() { 
		      public void onCancel(DialogInterface dialog) {
		        textview_title(1);
		        sound_effect(R.raw.sound_message2);
		      }   
		    });
		}
	}
}
