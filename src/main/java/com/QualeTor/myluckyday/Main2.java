package com.QualeTor.myluckyday;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Second screen. Before the cards start it checks ad consent, and inside the EEA it may first show
 * the consent dialog.
 */
public class Main2 extends Activity {
	
	Button button_back;
	
	SharedPreferences preferences;
	SharedPreferences.Editor editor;		
	
	ProgressDialog pdialog;
	
	int card1_calc = 0, card2_calc = 0, card3_calc = 0, card4_calc = 0, card5_calc = 0, card6_calc = 0, card7_calc = 0, card8_calc = 0, card9_calc = 0, card10_calc = 0, card11_calc = 0, card12_calc = 0; 	
	int card1_shared, card2_shared, card3_shared, card4_shared;
	int random_number, day, month, year, money, strength, happy, health, luck, love;
	int lucky_number1, lucky_number2, lucky_number3, lucky_number4, lucky_number5;
	
	String lang, sound;	
	
	/**
	 * Stays 0 until the consent callback runs. It is then 4 when the request location is in the
	 * EEA or unknown, and 1 otherwise.
	 */
	int consentState_google = 0;
	/**
	 * Set to 1 while the consent dialog is scheduled or open. Each of the dialog's closing buttons
	 * sets it back to 0.
	 */
	int dialog_eu_open = 0;
	int dialog_eu_cookies;
	int once_message = 0;
	int cards_begin = 0;
	int interstitial_one_time;
	String m_exit = null, dialog_eu_cookies_date;
	
	ImageView card1, card2, card3, card4, card5;
	
	int screen_height;
	int screen_width;
	
	int interstitial_timer = 3;
	private InterstitialAd interstitial; 
	int pause_int = 0;		
	
	Handler handler = new Handler();
	private final Handler handler_interstitial_show_now = new Handler ();
	private final Handler handler_interstitial_countdown = new Handler ();
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		full_screen();		
		
		setContentView(R.layout.activity_main2);
		save_shared_vars();   
		
		app_settings();		
		
		// When the version string matches "2.2", the consent request is skipped and this method
		// never calls start_cards.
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

		button_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {				

			    // Kills the whole process rather than finishing this activity, so no earlier
			    // screen is returned to.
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
		
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() 
		{
		  public void onConsentInfoUpdated(ConsentStatus consentStatus) 
		  {
		    // Both checks read the same flag, so exactly one of the states 4 or 1 is set.
		    if (ConsentInformation.getInstance(Main2.this).isRequestLocationInEeaOrUnknown()) 
		    {		 				
				consentState_google = 4;
		    }
		    
		    if (!ConsentInformation.getInstance(Main2.this).isRequestLocationInEeaOrUnknown()) 
		    {
		    	consentState_google = 1;
		    }
		    
		    // The dialog appears only in the EEA or unknown regions, and only when no consent has
		    // been stored yet.
		    if (dialog_eu_cookies == 0 && consentState_google == 4)
			{
		    	dialog_eu_cookies_interval(0);
			}
		    
		    // The cards start at once here only with stored consent or outside the EEA. Otherwise
		    // they wait for the dialog's consent button.
		    if (dialog_eu_cookies == 1 || consentState_google == 1)
		    {
		    	start_cards();
		    }
		  }
		  
		  // If the update fails, the cards still start and no dialog is shown.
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
		AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
		// Only "el" and "en" fill these texts, so any other lang leaves them null.
		String message = null, p_p = null, cons = null, btn_text = null, btn_text2 = null, btn_text3 = null;
		// Reset on every build so that this dialog's cancel or back key can trigger the exit once.
		once_message = 0;
		
    	final TextView textview = new TextView(this);
    	ScrollView scroller = new ScrollView(this);
    	scroller.addView(textview);	    	
		
    	if (threeOlderVer())
    	{
    		textview.setTextColor(Color.WHITE);
    	}
    	
		if (lang.matches("el"))
		{							
			m_exit = "Η εφαρμογή κλείνει..";
			cons = "Συγκατάθεση";
	    	btn_text2 = "ΆΚΥΡΟ";
	    	btn_text3 = "ΑΚΥΡΩΣΗ";
	    	btn_text = "Μη εξατομικευμένες διαφημίσεις";
	    	p_p = "Συναίνεση χρηστών από την ΕΕ (GDPR)";
	    	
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
	    	p_p = "EU user consent (GDPR)";
	    	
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
		
		// On a reopen after consent was given, the positive button shows the cancellation wording.
		if (dialog_eu_cookies == 1 && value == 1)
		{			
			btn_text2 = btn_text3;	    	
		}
		
		dialog_builder.setIcon(R.drawable.icon_eu);		
		dialog_builder.setTitle(Html.fromHtml("<font color='#333333'>"+p_p+"</font>"));
		
        if (threeOlderVer())
        {
        	dialog_builder.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+p_p+"</font>"));
        }
		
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
        
        // On first run a touch outside cannot close the dialog without a choice.
        if (value == 0)
        {
        	dialog.setCanceledOnTouchOutside(false);  
        }       
        
        dialog.setView(scroller);      
        dialog.show();  
        
        // "no_value" is the default read when no consent date was saved, so no toast appears in
        // that case.
        if (dialog_eu_cookies == 1 && value == 1)
        {
        	if (!dialog_eu_cookies_date.matches("no_value"))
        	{        		
        		Toast.makeText(Main2.this, cons + ": " + dialog_eu_cookies_date, Toast.LENGTH_LONG).show();
        	}        	
        }
        
        // getButton only returns the buttons after show(). Listeners set here replace the
        // builder's auto-dismiss, so each button closes the dialog only if it calls dismiss.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
        	new View.OnClickListener() 
        	{
	            @Override
	            public void onClick(View v) 
	            {
	            	// commit writes synchronously, so the read-back just after it sees the stored
	            	// 1.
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
        
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
        		new View.OnClickListener() 
	        	{
		            @Override
		            public void onClick(View v) 
		            {
		            	// Withdrawing consent stores 0 and exits the app without dismissing the
		            	// dialog.
		            	editor.putInt("dialogeucookies", 0);
		            	editor.commit();
		            					            	
		            	dialog_eu_cookies = preferences.getInt("dialogeucookies", 0);		            	
		            	
		            	// Guards against repeated taps queuing the exit more than once.
		            	if (once_message == 0) 
		            	{		            		
		            		exit_program_with_message(m_exit);		            	
		            		once_message = 1;					            		
		            	}	            	
		            	
		                dialog_eu_open = 0;		            	
		            }
	        	});	
        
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
        
        // A reopened dialog hides the consent button, leaving only OK and cancel.
        if (value == 1)
        {
        	dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }
        
        // The first-run dialog hides the plain OK, so the user must consent or cancel.
        if (value == 0)
        {
        	dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.GONE);
        }
        
        // Returning true consumes every key. Back exits the app on first run and only dismisses
        // the dialog on a reopen.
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
    
}
