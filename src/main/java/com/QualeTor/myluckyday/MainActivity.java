/*
 * Runs the landscape start screen of the app: it reads saved settings into fields, sizes views
 * from the display's pixel size, and wires touch handlers for the start button, language label,
 * sound icon and EU icon. On first launch it shows a terms dialog after 500 ms. Accepting it saves
 * a flag and then, using the consent status returned by the consent SDK callback, either schedules
 * the EU consent dialog or loads a banner ad. Most methods share the preference-backed fields
 * (lang, sound, first_time_policy, dialog_eu_cookies), so save_shared_vars must run before
 * anything reads them and again after every commit to keep them in step.
 */
package com.QualeTor.myluckyday;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends Activity {
 /**
  * Used only by information_oneTime to post the delayed information dialog; the dialog methods
  * create their own Handler instances.
  */
 Handler handler = new Handler();
 Button button_start;
 ImageView imageview_eu;
 /**
  * consentState_google stays 0 until the consent callback runs, then becomes 1 when the request
  * location is outside the EEA, or 4 when it is inside or unknown. dialog_eu_cookies is 1 once the
  * user has accepted non-personalized ads. once_message stops the exit toast and delayed exit from
  * being scheduled twice from one dialog. dialog_eu_open is set to 1 when the consent dialog is
  * scheduled and reset by its button handlers.
  */
 int screen_width,screen_height,once_message=0,information,first_time_policy,dialog_eu_cookies, consentState_google=0, dialog_eu_open=0;;
 /**
  * m_exit is filled with the localized exit text only when dialog_eu_cookies2 builds its dialog.
  * dialog_eu_cookies_date holds "no_value" until a consent date is saved.
  */
 String lang,sound,m_exit=null,dialog_eu_cookies_date;
 /**
  * Both references are replaced on every save_shared_vars call, so callers always use the editor
  * of the most recent fetch.
  */
 SharedPreferences preferences;
 SharedPreferences.Editor editor;
 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//Fullscreen------------------------------------------------	 
	full_screen();
 	// The layout must be inflated before app_settings, because app_settings looks up its views by
 	// id.
 	setContentView(R.layout.activity_main);
//Shared Variables
 	save_shared_vars();

 	    //Get orientation
 	    int orientation = getResources().getConfiguration().orientation;
	    // The consent lookup runs only if the activity is already landscape when created. It is
	    // also skipped on release "2.2": matches() needs the whole string to fit, so "2.2" is
	    // skipped but "2.2.1" is not.
	    switch(orientation) {

         //HORIZONTAL orientation
		 case Configuration.ORIENTATION_LANDSCAPE:
	         if(!version_of_android().matches("2.2")) 
	        	 eu_update_information();
		break;}

    	// app settings functions
	 	app_settings();
	 	// "update" writes no preference. It only applies the stored language to the start button
	 	// and label, so it must come after app_settings has assigned button_start.
	 	update_language("update");	
}
//START BUTTON------------------------------------------------------------------------------------------------------------------------
public void start_button() {
	//Find ID
	button_start = (Button) findViewById(R.id.button_start);	
	//Background
	button_start.setBackgroundResource(R.drawable.button_start);
	// The touch listener imitates a pressed state. DOWN records the button's bounds, MOVE switches
	// between the pressed and normal image depending on whether the finger is still inside, and UP
	// inside the bounds opens Main2. Returning false leaves the event to the view's own handling.
	final Activity activity = this;
	button_start.setOnTouchListener(new OnTouchListener() {
 		private Rect rect;
 		@Override
 		public boolean onTouch(View v, MotionEvent event) {		
 			// muDown
 			if (event.getAction() == MotionEvent.ACTION_DOWN) {
 				// The bounds are in parent coordinates, while event.getX/getY are local to the
 				// view. That is why each later check adds getLeft/getTop first: a view at left 100
 				// touched at local x 20 is tested at 120.
 				rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),v.getBottom());
 				// Only "en" and "el" have button images, so any other stored language leaves the
 				// background unchanged.
 				if (lang.matches("en")) {
 		button_start.setBackgroundResource(R.drawable.button_start_en_pressed);}
 				if (lang.matches("el")) {
 		button_start.setBackgroundResource(R.drawable.button_start_el_pressed);}
 				}		
 			//mu2	
 			if (event.getAction() == MotionEvent.ACTION_MOVE) {
 				// rect is only set by a preceding ACTION_DOWN on this listener; MOVE and UP rely
 				// on it.
 				if (!rect.contains(v.getLeft() + (int) event.getX(),
 						v.getTop() + (int) event.getY())) {
 					if (lang.matches("en")) {
 		button_start.setBackgroundResource(R.drawable.button_start_en);}
 					if (lang.matches("el")) {
 		button_start.setBackgroundResource(R.drawable.button_start_el);}
 				} else {
 					if (lang.matches("en")) {
 		button_start.setBackgroundResource(R.drawable.button_start_en_pressed);}
 					if (lang.matches("el")) {
 		button_start.setBackgroundResource(R.drawable.button_start_el_pressed);}
 				}
 			}			
 			//muUp
 			if (event.getAction() == MotionEvent.ACTION_UP) {
 				// A release outside the recorded bounds launches nothing, but the click sound
 				// below still plays for any release.
 				if (rect.contains(v.getLeft() + (int) event.getX(),
 						v.getTop() + (int) event.getY())) { 			
 	 				if (lang.matches("en")) {
 		button_start.setBackgroundResource(R.drawable.button_start_en_pressed);}
 	 				if (lang.matches("el")) {
 		button_start.setBackgroundResource(R.drawable.button_start_el_pressed);}
 	 				Intent intent = new Intent(activity, Main2.class);
 	 				startActivity(intent);					
 				}
 				sound_effect(R.raw.sound_click);
 		}return false;}});		
}
//EU-DIALOG------------------------------------------------------------------------------------------------------------------------
void eu_update_information(){
	    // The consent status request is asynchronous, and everything that depends on the region
	    // happens in the listener. On first launch first_time_policy is 0, so this listener shows
	    // nothing itself; the terms dialog's agree handler later reads consentState_google and
	    // continues the flow.
	    ConsentInformation consentInformation = ConsentInformation.getInstance(this);
	    String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
	    consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
	        @Override
	        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
       
	    	   // Inside the EEA or unknown gives 4 and outside gives 1. The two checks are
	    	   // complementary, so exactly one of them assigns the state.
	    	   if (ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
	    		   consentState_google=4;}
	    	    
	    	   if (!ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
	    		   consentState_google=1;
	    		   	}
	    		   	
		    	//start_dialog 
		    	if (first_time_policy==1 && dialog_eu_cookies==1 && consentState_google==4)
		    	{ show_google_ads_eu();}	
		    	
		    	// The terms are accepted but consent is not yet given in the EEA, so the mandatory
		    	// consent dialog (value 0) is scheduled. With consent already given, the line
		    	// above loads non-personalized ads instead.
		    	if (first_time_policy==1 && dialog_eu_cookies==0 && consentState_google==4)
		    	{ dialog_eu_cookies_interval(0);}
	    	   	
	    	   // Outside the EEA, personalized banner loading needs only the accepted terms and
	    	   // ignores the saved consent flag.
	    	   if (first_time_policy==1 && consentState_google==1 )
		    	{ show_google_ads();}
	    	   	
	    	   
	    	   //show the EU icon
	    	   if (consentState_google==4)
	    	   {imageview_eu.setVisibility(View.VISIBLE);
	    	   } 
	    	 
	        }

	        // A failed update leaves consentState_google at 0, which loads no ads. The terms agree
	        // handler then only shows the information dialog.
	        @Override
	        public void onFailedToUpdateConsentInfo(String errorDescription) {

	        }
	    });
}
//delayed EU cookies dialog
void dialog_eu_cookies_interval(int value){
	 // value 0 means the mandatory first-time consent flow; value 1 means the user reopened it
	 // from the EU icon. The dialog opens 100 ms later on the main thread.
	 Handler handler_cookies = new Handler();
	 dialog_eu_open=1;
	 handler_cookies.removeCallbacksAndMessages(null);
	 handler_cookies.postDelayed(new Runnable() 
	 {public void run() { dialog_eu_cookies2(value); } },100);

	 }
//-------------------------------------------------------------------------------
void dialog_eu_cookies2(final int value) {

	// Builds a localized consent dialog with an HTML message in a scrollable TextView. Value 0
	// shows accept (negative) and cancel (positive). Value 1 shows a plain OK (neutral) and
	// cancel, where cancel clears consent and exits. The labels come from lang, so a language
	// other than "en" or "el" leaves them null.
	AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
	 String btn_text1=null,btn_text2=null,btn_text3=null,title=null, cons=null, message=null;
	 // Reset for each dialog so that this dialog's first cancel or back press can schedule the
	 // exit exactly once.
	 once_message=0;
	 
	
	 //TextView with scroll features
	 TextView textview = new TextView(this);
	 ScrollView scroller = new ScrollView(this);
     scroller.addView(textview);


//Android version colors
	if  (threeOlderVer()){
		// On releases starting with 1., 2. or 3. the message text is drawn white instead of the
		// default color.
		textview.setTextColor(Color.WHITE);}
	
	// message 1
		if (lang.matches("el")) {
		// The Greek texts mirror the English block below, including m_exit and the labels for both
		// cancel states.
		m_exit="Η εφαρμογή κλείνει..";
		cons="Συγκατάθεση";
		btn_text2="ΆΚΥΡΟ";
		btn_text3="ΑΚΥΡΩΣΗ";
		btn_text1="Μη εξατομικευμένες διαφημίσεις";
	    title="Συναίνεση χρηστών από την ΕΕ (GDPR)";
		message="Η εφαρμογή αυτή χρησιμοποιεί <b>Διαφημίσεις</b> (<a href="
			+ "https://www.admob.com>AdMob</a>)."
			+ " Οι διαφημίσεις συλλέγουν δεδομένα και χρησιμοποιούν <b>αναγνωριστικά συσκευής</b> (<i><b>cookies</b> στις ιστοσελίδες</i>)"
			+ " για την εμφάνιση διαφημίσεων (<i><u>μη εξατομικευμένες</u></i>)."+
		"<br><br><u>Οι συνεργάτες μας (AdMob):</u> <b>1</b> (<a"
					+" href="+"https://www.google.com/about/company/user-consent-policy.html>Google"+"</a>)"		
			+"<br><br><font color='#444444'>Μπορείς να ανοίξεις"
			+" ξανά το παράθυρο από το εικονίδιο στην 1η οθόνη"+"</font>";
	
	//Google privacy policies
	message+="<br><br><i>"+"Πολιτικές Απορρήτου της Google"
	+"</i>:<br>"+"<a href="+"https://www.google.com/policies/technologies/partner-sites/>"+
	"https://www.google.com/policies/technologies/partner-sites"
	+"</a>"
	+"<br>(Πώς χρησιμοποιεί η Google πληροφορίες από ιστότοπους ή εφαρμογές που χρησιμοποιούν τις υπηρεσίες μας)";

}
//-------------------------------------------------------------------------------
	// message 0
		if (lang.matches("en")) {
			// btn_text3 replaces btn_text2 on the cancel button only when consent was already
			// given and the dialog was reopened (value 1).
			m_exit="The app is closing..";
			cons="Consent";
			btn_text2="CANCEL";
			btn_text3="CANCELLATION";
		    btn_text1="Non-personalized Ads";
		    title="EU user consent (GDPR)";
		    message="This app use <b>Advertisements</b> (<a href="
		            + "https://www.admob.com>AdMob</a>)."
		            + " They collect data and use <b>device identifiers</b> (<i><b>cookies</b> on websites</i>)"
		            + " to show you ads (<i><u>non-personalized</u></i>)."
		        + "<br><br><u>Our partners (AdMob):</u> <b>1</b> (<a"
		        + " href=" + "https://www.google.com/about/company/user-consent-policy.html>Google" + "</a>)"       
		            +"<br><br><font color='#444444'>You can access this window from the icon in 1st screen"+"</font>";
		    
		//Google privacy policies
		message+="<br><br><i>"+"Google Privacy Policies"
		+"</i>:<br>"+"<a href="+"https://www.google.com/policies/technologies/partner-sites/>"+
		"https://www.google.com/policies/technologies/partner-sites"
		+"</a>"
		+"<br>(How Google uses information from sites or apps that use our services)";
	}
		//message end
		
//cancelation
	if ((dialog_eu_cookies==1 && value==1)) {btn_text2=btn_text3;}
//Catches
	dialog_builder.setIcon(R.drawable.icon_eu);	
    // Title color is set through HTML font tags; older releases get white via the override just
    // below.
    dialog_builder.setTitle(Html.fromHtml("<font color='#333333'>"+title+"</font>"));
	if  (threeOlderVer()){
	dialog_builder.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+title+"</font>"));}
    // The builder listeners are empty because the real handlers are attached after show through
    // getButton. Replacing a button's click listener that way also stops the dialog from
    // dismissing itself, so each handler decides whether to dismiss.
    dialog_builder.setNegativeButton(Html.fromHtml("<font color='#333333'><b>OK ("+btn_text1+")</b></font>"), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {}});
    dialog_builder.setPositiveButton(Html.fromHtml("<font color='#333333'><b>"+btn_text2+"</b></font>"), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {}});    
   //Non Personalized only
   dialog_builder.setNeutralButton(Html.fromHtml("<font color='#333333'><b>OK</b></font>"), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {}});  
	    
//Dialog Builder TextView settings
   textview.setPadding(10, 10, 10, 10);  
   // LinkMovementMethod makes the anchor tags in the message open when tapped; without it the
   // links would only be styled text.
   textview.setMovementMethod(LinkMovementMethod.getInstance());
   textview.setText(Html.fromHtml(message));
//Create DialogBuilder
    final AlertDialog dialog = dialog_builder.create();
    // In the mandatory flow (value 0) a touch outside cannot close the dialog. In the reopened
    // flow it can.
    if (value==0){dialog.setCanceledOnTouchOutside(false);}
    dialog.setView(scroller);
 	// show must come before the getButton calls below, because the dialog's buttons are created
 	// when it is first shown.
 	dialog.show();
	
	//warning with date
	 if(dialog_eu_cookies==1 && value==1 && !dialog_eu_cookies_date.matches("no_value")){
		 Toast.makeText(this, cons+": "+dialog_eu_cookies_date, Toast.LENGTH_LONG).show();
		 }
	
//BUTTON_OK
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OnClickListener() {				
			// Accept: saves the consent flag and its timestamp, loads non-personalized ads, offers
			// the one-time information dialog, and closes.
			public void onClick(View v) 	
			{
				//dialog cookies
				editor.putInt("dialogeucookies", 1);
			    // commit writes synchronously, and the field is then re-read from the file so it
			    // cannot drift from what was saved.
			    editor.commit();
			    dialog_eu_cookies=preferences.getInt("dialogeucookies",0);
			    
			  //dialog cookies date
			    editor.putString("dialogeucookiesdate", getDateTime());
			    editor.commit();
			    dialog_eu_cookies_date=preferences.getString("dialogeucookiesdate","no_value");
			    
			  //start_ads
			    show_google_ads_eu();
			    
			  // information_oneTime shows nothing if the information dialog was already shown
			  // before.
			  information_oneTime();
			  dialog_eu_open=0;
			  dialog.dismiss();		 
			 
			 
			}
			});
	
//BUTTON_CANCEL
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickListener() {
		// Cancel: stores 0, so on the next launch the consent listener schedules the mandatory
		// dialog again. The dialog stays open until the delayed exit kills the process.
		public void onClick(View v) 
        {

				//New value
				editor.putInt("dialogeucookies", 0);
			    editor.commit();
			    //Save other value
				dialog_eu_cookies=preferences.getInt("dialogeucookies",0);
				    		
			    // once_message makes repeated taps schedule only one toast and one delayed exit.
			    if(once_message==0) { exit_program_with_message(m_exit);
			    		once_message=1;}
			    dialog_eu_open=0;}
		});
//BUTTON_OK_Non_Personalized_Only
			dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new OnClickListener() {				
				public void onClick(View v) 
				{
					// The plain OK only closes the reopened dialog; no preference changes.
					dialog_eu_open=0;
					dialog.dismiss();
				}
				});
		// Reopened mode hides accept and leaves OK plus cancel. Mandatory mode hides OK and leaves
		// accept plus cancel.
		if(value==1) {dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);}
		if(value==0) {dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);}

//BACK BUTTON PRESSED
		 dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
 			// Back in mandatory mode exits the app once; in reopened mode it just dismisses. The
 			// listener returns true for every key, so no key reaches the dialog's default
 			// handling.
 			@Override
 			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
 				 if (keyCode == KeyEvent.KEYCODE_BACK) {
 			    		if(once_message==0 && value==0) {exit_program_with_message(m_exit);
 			    			once_message=1;}
 			    		
 			    		if(value==1){dialog.dismiss();}
 			    	}
 			        return true; // pretend we've processed it
 			    	
 			}
 			});
	}

//toast date-----------------------------------------------------------------------------------------------------
String getDateTime() {
	// Two-digit day and month, four-digit year and 24-hour time, formatted in the device's default
	// time zone; the result is stored and later shown in the consent toast.
	DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	Date date = new Date();
	return dateFormat.format(date);
}
//-------------------------------------------------------------------------------
void exit_program_with_message(final String message){
	 // Shows the message, then kills the process 3000 ms later, which leaves time for the short
	 // toast to appear.
	 Handler handler_exit = new Handler();
	 Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
	 handler_exit.removeCallbacksAndMessages(null);
	 handler_exit.postDelayed(new Runnable() 
	 {public void run() { exit_program(); } },3000);
}
//-------------------------------------------------------------------------------
void app_settings(){
//Landscape Mode
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

//Keep screen on
getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	
//Screen Size
screen_size();	

//Start Button
start_button();	

//Resize Objects
resize_objects();	

//Language
language_click();

//Sound
sound_click();
// The order matters: screen_size must run before the resize and EU icon methods that divide
// screen_width and screen_height, and start_button must run before margin_button_start, which uses
// button_start. sound_update sets the icon's initial opacity from the stored sound value.
sound_update();

//GDPR
eu_size_imageview();

//Auto set language
if(first_time_policy==0) 
{auto_set_language();}

//EUdialog
//Get orientation
int orientation = getResources().getConfiguration().orientation;
// The terms dialog is scheduled only on first launch, and only when the activity is already
// landscape when this runs.
switch(orientation) {
 //HORIZONTAL orientation
 case Configuration.ORIENTATION_LANDSCAPE:
     if (first_time_policy==0) {
 dialog_policy_interval();
 }
break;}//end of switch	
	
}

//Privacy policy dialog----------------------------------------------------------------------------------------------------------------------------
void dialog_policy(){

    	// Builds the non-cancelable terms dialog. Agree (negative) stores the acceptance and
    	// continues the consent or ads flow; disagree (neutral) kills the process. Both buttons
    	// get thumb icons scaled to the screen width.
    	AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
		 String btn_text1=null, btn_text2=null, title=null, message=null;
		 
		//TextView with scroll features
		 TextView textview = new TextView(this);
		 ScrollView scroller = new ScrollView(this);
         scroller.addView(textview);
		
	
	//Android version colors
    if (version_of_android().startsWith("2.") || version_of_android().startsWith("3.")) { 
    	textview.setTextColor(Color.WHITE);}
	    
 // message 1
 	   if (lang.matches("el")) {
 		// The Greek texts mirror the English terms below; the button labels are set at the end of
 		// each block.
 		title="Όροι";
 		message="<b>Πολιτική Απορρήτου</b> (<a" +" href=https://appmaker.example/myluckyday/policy.html>Online</a>)"+
 	 		"<br><br>Ενδέχεται να συλλέξουμε μη προσωπικές πληροφορίες ταυτοποίησης "
 	 		+"από τις <b>Διαφημίσεις</b> (<a" +" href=https://www.admob.com>" + "AdMob</a>"
 	 		+" - <a" +" href=https://www.adsense.com>" + "AdSense</a>), για να παρέχουμε αντίστοιχη εξυπηρέτηση"
 	 		+" και καλύτερη εμπειρία χρήστη."
 	 	 		+"<br><br><font color='#444444'>[Η συγκεκριμένη εφαρμογή (My Lucky Day) χρησιμοποιεί <i>AdMob - AdSense</i>"
	 	 		+", οι υπηρεσίες αυτές <u>ίσως να συλλέγουν</u> <i>μη προσωπικές πληροφορίες</i>]</font>";
 	 		
//Google privacy policies
 		message+="<br><br><i>"+"Πολιτικές Απορρήτου της Google"
 			+"</i>:<br>1) "+"<a href=https://www.google.com/policies/privacy/partners/>"+
 			"https://www.google.com/policies/privacy/partners/"
 			+"</a>"
 			+"<br>(Πως χρησιμοποιεί η Google δεδομένα όταν χρησιμοποιείτε ιστότοπους ή εφαρμογές συνεργατών της)";
 		message+="<br><br>2) "+"<a href=https://www.google.com/policies/privacy/>"+
 	 		"https://www.google.com/policies/privacy/"
 	 		+"</a>";
 		//btn
 		btn_text1="Συμφωνώ";
 		btn_text2="Δεν συμφωνώ";
 	}
 //message 0
 		   if (lang.matches("en")) {
 		title="Terms";
 		message="<b>Privacy Policy</b> (<a" +" href=https://appmaker.example/myluckyday/policy.html>Online</a>)"+
 			"<br><br>We may collect non-personal identification information from <b>Advertisements</b>"
 	 		+" (<a" +" href=https://www.admob.com>" + "AdMob</a>"
 	 		+" - <a" +" href=https://www.adsense.com>" + "AdSense</a>), in order to provide corresponding service"
 	 		+" and better user experience."
 	 	 		+"<br><br><font color='#444444'>[This app (My Lucky Day) use <i>AdMob - AdSense</i>"
	 	 		+", these services <u>may collect</u> <i>non-personal information</i>]</font>";
 			
 	//Google privacy policies
 		message+="<br><br><i>"+"Google Privacy Policies"
 			+"</i>:<br>1) "+"<a href="+"https://www.google.com/policies/privacy/partners/>"+
 			"https://www.google.com/policies/privacy/partners/"
 			+"</a>"
 			+"<br>(How Google uses data when you use our partners sites or apps)";
 			
 		message+="<br><br>2) "+"<a href="+"https://www.google.com/policies/privacy/"+">"+
 			"https://www.google.com/policies/privacy/"
 			+"</a>";
 		//btn
 		btn_text1="Agree"; 				
 		btn_text2="Not agree";
 	}
 		   //message end
 			
 			
 		//Catches
 		dialog_builder.setTitle(Html.fromHtml("<font color='#333333'>"+title+"</font>"));
 	    // On releases starting with 2. or 3. the title is replaced with a white one.
 	    if (version_of_android().startsWith("2.") || version_of_android().startsWith("3."))
 	    {dialog_builder.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+title+"</font>"));}
 	    // Negative carries the agree label and neutral the disagree label; both real handlers are
 	    // attached after show.
 	    dialog_builder.setNegativeButton(Html.fromHtml("<font color='#333333'><b>"+btn_text1+"</b></font>"), new DialogInterface.OnClickListener() {
 	        public void onClick(DialogInterface dialog, int which) {	    
 	        }
 	    });
 	    dialog_builder.setNeutralButton(Html.fromHtml("<font color='#333333'><b>"+btn_text2+"</b></font>"), new DialogInterface.OnClickListener() {
 	        public void onClick(DialogInterface dialog, int which) {}});
 	    
 //Dialog Builder TextView settings
 	    textview.setPadding(10, 10, 10, 10);  
 	    textview.setMovementMethod(LinkMovementMethod.getInstance());
 	    textview.setText(Html.fromHtml(message));
 		
 		//END Create DIALOG OBJECT
 		
 		    final AlertDialog dialog = dialog_builder.create();
 		    // Back and outside touches cannot close it, so one of the two buttons must be pressed.
 		    dialog.setCancelable(false);
 		    dialog.setCanceledOnTouchOutside(false);
 		    dialog.setView(scroller);
 		 	dialog.show();
     	
    // BUTTON_AGREE--------------------------------------------------------------------------------------------------------
 		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OnClickListener() {				
 			public void onClick(View v) 	
 			{
 				
 				//Save data ---- shared
			    editor.putInt("firsttimepolicy2", 1);
			    editor.commit();
			    first_time_policy=preferences.getInt("firsttimepolicy2",0);
			    

			    // Continues from the consent callback's result. For the EEA or an unknown region
			    // without saved consent, the mandatory consent dialog opens. Outside the EEA,
			    // personalized ads load.
			    if (dialog_eu_cookies==0 && consentState_google==4){
			    	dialog_eu_cookies_interval(0);}
			    if (consentState_google==1) {  show_google_ads();}
			  
		        // In state 4 the information dialog is left to the consent accept handler. States
		        // 1 and 0, where the callback failed or has not run yet, show it now.
		        if (consentState_google==1 || consentState_google==0) {  information_oneTime();}
		
		        dialog.dismiss();
	           }
 			});
 // BUTTON_NOT_AGREE--------------------------------------------------------------------------------------------------------
 		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new OnClickListener() {				
 			// Disagreeing ends the process at once, without the exit toast.
 			public void onClick(View v){exit_program();}
 			});
 		
 //ICONS------------------------------------------------------------------------------------	  
 				
 	
 int icon_size=screen_width/25;
 //Thumb up     
     Drawable dr = getResources().getDrawable(R.drawable.icon_thumb_up);
 	// Get the bitmap:
 	Bitmap bitmap = ((BitmapDrawable)dr).getBitmap();
 	// Scale it to icon_size x icon_size
 	Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, icon_size, icon_size, true));

 //Thumb down     
     Drawable dr2 = getResources().getDrawable(R.drawable.icon_thumb_down);
 	// Get the bitmap:
 	Bitmap bitmap2 = ((BitmapDrawable)dr2).getBitmap();
 	// Scale it to icon_size x icon_size
 	Drawable d2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap2, icon_size, icon_size, true));

 	// Set the drawable
     dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setCompoundDrawablesWithIntrinsicBounds(null, null, null, d);
     // Both icons are square bitmaps screen_width/25 pixels wide, for example 76 px on a 1920 px
     // wide screen. They are drawn below the button text, and the drawables must be bitmap
     // resources for the BitmapDrawable casts to work.
     dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setCompoundDrawablesWithIntrinsicBounds(null,null, null, d2); 
 //END ICONS
      			
 	}
 //-------------------------------------------------------------------------------------------------
//Dialog policy interval 500ms
 void dialog_policy_interval(){
	 // Delays the terms dialog by 500 ms so it is posted from app_settings and opens after
	 // onCreate returns.
	 Handler handler_policy = new Handler();
	 handler_policy.removeCallbacksAndMessages(null);
	 handler_policy.postDelayed(new Runnable() 
	 {public void run() { dialog_policy(); } },500);

}
//Exit program----------------------------------------------------------------------------------------------------------------------------
void exit_program(){
// Kills the app's own process, so any pending handlers or dialogs stop with it.
int pid = android.os.Process.myPid();
android.os.Process.killProcess(pid);
System.exit(0);
}

//Fullscreen----------------------------------------------------------------------------------------------------------------------------
void full_screen(){
//-------------------Disable topbar - fullscreen---------------------------
requestWindowFeature(Window.FEATURE_NO_TITLE);
// The flag hides the status bar for this window.
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
WindowManager.LayoutParams.FLAG_FULLSCREEN);

}
//SCREEN_SIZE----------------------------------------------------------------------------------------------------------------------------
void screen_size() {
	  // Width and height are in pixels and feed every size computation on this screen.
	  Display display = getWindowManager().getDefaultDisplay();
	  screen_width = display.getWidth();
	  screen_height = display.getHeight();
}
//resize objects------------------------------------------------------------------------------------------------------------------------------
void resize_objects() {
//resize imageview
size_imageview_title();
margin_button_start();
sound_size_imageview();
		
}
//button start-----------------------------------------------------------------------------------------------------------------
void margin_button_start(){
//Height of screen-----
 TextView textview_space =(TextView) findViewById(R.id.textview_space);
 // For a 1920x1080 screen the spacer is 1080/6.2, about 174 px; the button is 320x360 with left
 // padding 22 and top padding -154, which moves its text upward.
 int space_left_top = (int) (screen_height/6.2);
 textview_space.getLayoutParams().height = space_left_top;
 
 int button_height, button_width , p_left, p_top;
 //Width of screen-----
 button_width=screen_width/6;
 button_height = screen_height/3;
 p_left = screen_width/85;
 p_top= -(screen_height/7);
//Set button_start paddings
 button_start.getLayoutParams().width = button_width;
 button_start.getLayoutParams().height= button_height;
 button_start.setPadding(p_left, p_top, 0, 0);
 button_start.setTextColor(Color.WHITE);
 button_start.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_button_start));
}
//resize imageview_title-------------------------------------------------------------------
void size_imageview_title(){
ImageView imageview_title=(ImageView) findViewById(R.id.imageview_title);
int imageview_width,imageview_height;
// Half the screen width and a third of its height, for example 960x360 on a 1920x1080 screen.
imageview_width=screen_width/2;
imageview_height=screen_height/3;
imageview_title.getLayoutParams().width=imageview_width;
imageview_title.getLayoutParams().height=imageview_height;
			
}
//sound-----------------------------------------------------------------------------------------------------------------
void sound_size_imageview(){
    ImageView imageview_sound=(ImageView) findViewById(R.id.imageview_sound);
    int  sound_width,sound_height;
    // For a 1920x1080 screen the icon is 87x90 px (integer division).
    sound_width=screen_width/22;
    sound_height=screen_height/12;
    imageview_sound.getLayoutParams().width=sound_width;
    imageview_sound.getLayoutParams().height=sound_height;	
}

//language-------------------------------------------------------------------------------------------------------------------
void language_click(){
	final TextView textview_lang = (TextView) findViewById(R.id.textview_lang);
	textview_lang.setClickable(true);
	
		// Same press-tracking scheme as the start button: yellow while the finger is inside the
		// recorded bounds, white otherwise. A release inside opens the language chooser, and the
		// click sound plays on every release.
		textview_lang.setOnTouchListener(new OnTouchListener() {
 		private Rect rect;
 		@Override
 		public boolean onTouch(View v, MotionEvent event) {		
 			// muDown
 			if (event.getAction() == MotionEvent.ACTION_DOWN) {
 				rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),v.getBottom());
 				textview_lang.setTextColor(Color.YELLOW);
 			}		
 			//mu2	
 			if (event.getAction() == MotionEvent.ACTION_MOVE) {
 				if (!rect.contains(v.getLeft() + (int) event.getX(),
 						v.getTop() + (int) event.getY())) {
 					textview_lang.setTextColor(Color.WHITE);
 				} else {
 					textview_lang.setTextColor(Color.YELLOW);
 				}
 			}			
 			//muUp
 			if (event.getAction() == MotionEvent.ACTION_UP) {
 				if (rect.contains(v.getLeft() + (int) event.getX(),
 						v.getTop() + (int) event.getY())) { 
 					textview_lang.setTextColor(Color.WHITE);
 	 				// The chooser's title and prompt follow the current language; any other value
 	 				// opens no dialog.
 	 				if 	(lang.matches("el")){messageAlert_language("ΑΛΛΑΓΗ ΓΛΩΣΣΑΣ"
 	 						,"ΔΙΑΛΕΞΕ ΓΛΩΣΣΑ."
 	 						);}
 	 				if 	(lang.matches("en")){messageAlert_language("CHANGE LANGUAGE"
 	 												,"SELECT LANGUAGE."
 	 												);}
 					
 				}
 				sound_effect(R.raw.sound_click);
 		}return false;}});
			
}
//messageAlert language-----------------------------------------------------------------------------------------------------------------------------------
void messageAlert_language(String title, String message){
	// The button for the current language is bold in the default color, and the other one stays
	// gray.
	AlertDialog.Builder adb=new AlertDialog.Builder(this);
	String btn_text1="<font color='#777777'><b>ENGLISH</b></font>",btn_text2="<font color='#777777'><b>ΕΛΛΗΝΙΚΑ</b></font>";
	if 	(lang.matches("en")) {btn_text1="<b>ENGLISH</b>"; };
	if 	(lang.matches("el")) {btn_text2="<b>ΕΛΛΗΝΙΚΑ</b>";};
	adb.setTitle(Html.fromHtml("<font color='#777777'>"+title+"</font>"));
	// On releases starting with 2. or 3. the title is set as plain text without the color tag.
	if (version_of_android().startsWith("2.") || version_of_android().startsWith("3."))
		{adb.setTitle(title);}
	adb.setIcon(android.R.drawable.ic_menu_manage);
	// Positive selects English and negative Greek; each stores the choice, refreshes the screen
	// and plays a sound.
	adb.setPositiveButton(Html.fromHtml(btn_text1), new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		update_language("en");
		sound_effect(R.raw.sound_options_click);
		}});
	adb.setNegativeButton(Html.fromHtml(btn_text2), new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int which) {
		update_language("el");
		sound_effect(R.raw.sound_options_click);
	}});
	adb.show();		
}
//Update--------------------------------------------------------------------------------------------------------------
void update_language(String language){

	// "el" or "en" is saved first. Any argument then re-reads the preferences, but only those two
	// and "update" refresh the start button and label.
	TextView textview_lang = (TextView) findViewById(R.id.textview_lang);
	
	// The outer check only groups the two saving branches; exactly one inner branch runs when it
	// passes.
	if (language.matches("el") || language.matches("en")) {
		if 	(language.matches("el")) {
			editor.putString("lang", "el");
		    editor.commit();	
			}
		if 	(language.matches("en")) {
			editor.putString("lang", "en");
		    editor.commit();	
			}
	}
	
	//shared pref
	save_shared_vars();
	
	// The display follows the stored lang field and not the argument; after "update" that is
	// whatever was saved before.
	if (language.matches("el") || language.matches("en") || language.matches("update")){
	if 	(lang.matches("el")) {
		//Set button start
		button_start.setBackgroundResource(R.drawable.button_start_el);
		textview_lang.setText("ΓΛΩΣΣΑ");
		};	
	if 	(lang.matches("en")) {
		//Set button start
		button_start.setBackgroundResource(R.drawable.button_start_en);
		textview_lang.setText("LANGUAGE");
		};}
	
	//Textview_lang--------------------------
	textview_lang.setTextColor(Color.WHITE);
	textview_lang.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_lang));
}
//AUTO SET LANGUAGE-------------------------------------------------------------------------------------------------------------------------------------------------
void auto_set_language(){
	 // A device language of "el" or "en" is used as is, and any other language, such as "de",
	 // falls back to English. Called only while the terms are not yet accepted.
	 String deviceLang = Locale.getDefault().getLanguage();
	 if (!deviceLang.matches("en") && !deviceLang.matches("el")) {
	 update_language("en");}
	 else
	 {update_language(deviceLang);}
    }
//SAVE SHARED PREFERENCES-------------------------------------------------------------------------------------------------------------------------------------------------------------------------
void save_shared_vars(){
	//preferences
	preferences = getSharedPreferences("dontknow", MODE_PRIVATE);
	// The preference file is read from scratch on each call, with these defaults for a fresh
	// install: English, sound on, information not shown, terms not accepted, no consent and no
	// date.
	lang=preferences.getString("lang","en");
	sound=preferences.getString("sound","on");
	information=preferences.getInt("information",0);
	first_time_policy=preferences.getInt("firsttimepolicy2",0);
	dialog_eu_cookies=preferences.getInt("dialogeucookies",0);
	dialog_eu_cookies_date=preferences.getString("dialogeucookiesdate","no_value");
	//editor
	editor = preferences.edit();
}
//messageAlert-----------------------------------------------------------------------------------------------------------------------------------
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// handle back button
	if ((keyCode == KeyEvent.KEYCODE_BACK)){
		// Back opens a localized quit confirmation and plays a sound. For other keys nothing
		// happens here.
		String title_lang=null,message_lang=null,btn=null;
		
		if 	(lang.matches("el")) {
			title_lang="Έξοδος;";
			message_lang="Είσαι σίγουρος ότι θέλεις να βγεις;";
			btn="ΝΑΙ";
			}
		
		if 	(lang.matches("en")) {
			title_lang="Quit?";
			message_lang="Do you really want to exit?";
			btn="YES";
			}
	messageAlert(title_lang,message_lang,btn);
	sound_effect(R.raw.sound_dialog);}
	// super.onKeyDown is never called, and the method returns false for every key.
	return false;
	}
//message dialog----------------------------------------------------------------------------------------------------------------------------
void messageAlert(String title, String message, String btn){
// Positive kills the process; the cancel button has no listener, so it only closes the dialog.
AlertDialog.Builder adb=new AlertDialog.Builder(this);
adb.setTitle(Html.fromHtml("<font color='#777777'>"+title+"</font>"));
if (version_of_android().startsWith("2.") || version_of_android().startsWith("3."))
{adb.setTitle(title);}
adb.setIcon(android.R.drawable.ic_menu_info_details);
// The title uses a gray font tag, and releases starting with 2. or 3. get it as plain text.
adb.setPositiveButton(Html.fromHtml("<b>"+btn+"</b>"), new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int which) {
	exit_program();
	}});
adb.setNegativeButton(android.R.string.cancel, null);
adb.show();		
}
//Message one time------------------------------------------------------------------------------------------------------------------------
void information_oneTime(){
	// Ensures the information dialog is offered at most once per install. The flag is saved at
	// once, while the dialog itself appears 900 ms later.
	if (information==0){
		//Message info 
		handler.postDelayed(new Runnable() 
		{public void run()
		{	
		  	if 	(lang.matches("en")){
		  		messageAlert_information
		  		("INFORMATION");}
		  	if 	(lang.matches("el")){
		  		messageAlert_information
		  		("ΠΛΗΡΟΦΟΡΙΕΣ");}	
		  	}		
		},900);
		//click it once
		editor.putInt("information", 1);
	    editor.commit();
	    // Re-reads the fields so that information is 1 in memory and later calls skip this block.
	    save_shared_vars();
	}
}
//messageAlert Info ----------------------------------------------------------------
void messageAlert_information(String title){
	AlertDialog.Builder adb=new AlertDialog.Builder(this);
	String t = null;
	TextView textview = new TextView(this);
	// The message is 1/1.3 of the dialog text size resource, for example 26 px becomes 20 after
	// the int cast.
	textview.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (getResources().getDimension(R.dimen.text_size_message_dialog)/1.3));	
	adb.setTitle(Html.fromHtml("<font color='#333333'>"+title+"</font>"));
	 	if ( version_of_android().startsWith("2.") || version_of_android().startsWith("3.")){
	 	adb.setTitle(title);}
		textview.setMovementMethod(LinkMovementMethod.getInstance());
		if 	(lang.matches("en")) {
			t= 
			"This is an app which 'Foresees' the future.<br><br><u>Warning</u> this app developed for entertaining purposes, <u>in no case</u> the foresight is real.";		
		}
		if 	(lang.matches("el")) {t=
		"Αυτή είναι μια εφαρμογή που «Προβλέπει» το μέλλον.<br><br><u>Προσοχή</u> αναπτύχθηκε καθαρά για διασκεδαστικούς σκοπούς, <u>σε καμιά περίπτωση</u> η πρόβλεψη είναι αληθινή.";
		}
	//dialog settings

	textview.setPadding(15, 10, 10, 10);
	adb.setIcon(android.R.drawable.ic_menu_info_details);
	adb.setPositiveButton(android.R.string.ok, null);
	textview.setText(Html.fromHtml(t));
	adb.setView(textview);
	adb.show();	
	sound_effect(R.raw.sound_dialog);
}
	
//Sound click------------------------------------------------------------------------------------------------------------------------
void sound_click(){
		final ImageView imageview_sound = (ImageView) findViewById(R.id.imageview_sound);
		imageview_sound.setClickable(true);
		imageview_sound.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
		
			// Both checks read the sound field, which changes only at save_shared_vars below, so
			// exactly one branch runs per tap. The icon dims to alpha 80 when sound is off and
			// returns to 255 when it is on.
			if(sound.matches("on"))
			{
				//drawable opacity
				imageview_sound.getBackground().setAlpha( 80);
				imageview_sound.invalidate();
				editor.putString("sound", "off");
				editor.commit();}
		    
			if(sound.matches("off"))
			{
				//drawable opacity
				imageview_sound.getBackground().setAlpha( 255);
				imageview_sound.invalidate();
				editor.putString("sound", "on");
				editor.commit();}
			
			//refresh 
			save_shared_vars();
		}});	
}
//Sound update sound state------------------------------------------------------------------------------------------------------------------------------
void sound_update(){
	ImageView imageview_sound = (ImageView) findViewById(R.id.imageview_sound);

	// Applies the stored state to the icon's opacity using the same alpha values as sound_click,
	// which only changes it on tap.
	if(sound.matches("on"))
	{
		//drawable opacity
		imageview_sound.getBackground().setAlpha( 255); 
	}	
	if(sound.matches("off"))
	{
		//drawable opacity
		imageview_sound.getBackground().setAlpha( 80); 
	}	
}

//Sound effect------------------------------------------------------------------------------------------------------------------------
void sound_effect(int sound_id){
// Plays only when the in-memory sound field is "on", so it follows the last save_shared_vars
// refresh.
if(sound.matches("on")){
// A new player is created for every effect, at half volume on both channels, and released when it completes.
final MediaPlayer mPlayer = MediaPlayer.create(this,sound_id);
	//Set VOLUME 
	mPlayer.setVolume(0.5f, 0.5f);  // CH1, CH2
	mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {mp.release();}});
    mPlayer.start();}}
//eu_button click
void eu_size_imageview(){
	imageview_eu=(ImageView) findViewById(R.id.imageview_eu);
	int eu_width, eu_height,eu_top,eu_left;

	// For a 1920x1080 screen the icon is 101x67 px at left 336 (1920/5.7 truncated) and top 38.
	eu_width=screen_width/19;
	eu_height=screen_height/16;
	eu_left=(int) (screen_width/5.7);
	eu_top=screen_height/28;
	imageview_eu.getLayoutParams().width=eu_width;
	imageview_eu.getLayoutParams().height=eu_height;
	// center 0 means the icon keeps only the explicit left and top margins.
	margin_left_top(imageview_eu,eu_left,eu_top,0);
	//on click
	set_clickable(imageview_eu);
	
}
//Margin---------------------------------------------------------------------------------------------------------------- 
void margin_left_top(View obj, int left, int top, int center) { 
	// The size is copied into new margin params, which are wrapped in RelativeLayout params; the
	// view ends up with only that size, these margins, and the optional horizontal centering.
	ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(obj.getLayoutParams());
	//Set Margin into Layout & textview---------------------------------------------------------------------- 
	marginParams.setMargins(left, top, 0, 0);
	RelativeLayout.LayoutParams layoutParams_view = new RelativeLayout.LayoutParams(marginParams);		
	//set para
	obj.setLayoutParams(layoutParams_view);
	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) obj.getLayoutParams();
	//For all
	if (center==1){
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	}
		obj.setLayoutParams(layoutParams);
}
//Set clickable-----------------------------------------------------------------------------------------------------------------
void set_clickable(final ImageView iv){
	        	iv.setClickable(true);
	        	// Every release reopens the consent dialog in reopened mode (value 1). Returning
	        	// true consumes all events, including ACTION_DOWN, which the view must accept to
	        	// receive the later ACTION_UP.
	        	iv.setOnTouchListener(new OnTouchListener() {
	                @Override
	                public boolean onTouch(View v, MotionEvent event) {     
	                    //muUp
	                    if (event.getAction() == MotionEvent.ACTION_UP) {
	                            dialog_eu_cookies_interval(1);
	                    }
	                return true;}});	
	    }

//Screen size-----------------------------------------------------------------------
public String screenSize() 
{       
	String Msg;
    // The mask keeps only the screen size category bits of screenLayout; unlisted categories give
    // "dontknow".
    int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

    switch (screenSize) 
    {
        case Configuration.SCREENLAYOUT_SIZE_LARGE:
            Msg="large";
            break;
        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            Msg="normal";
            break;
        case Configuration.SCREENLAYOUT_SIZE_SMALL:
            Msg="small";
            break;            
        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
            Msg="xlarge";
            break;
        default:
            Msg="dontknow";
    }

    return Msg;
}
//Screen density--------------------------------------------------------------------------
private static String getDensity(final Context context) {
    // The density scale is bucketed by lower bounds: 2.625 gives "xhdpi", and anything below 1.0
    // gives "ldpi".
    final float density = context.getResources().getDisplayMetrics().density;

    if (density >= 4.0) {
        return "xxxhdpi";
    }
    if (density >= 3.0) {
        return "xxhdpi";
    }
    if (density >= 2.0) {
        return "xhdpi";
    }
    if (density >= 1.5) {
        return "hdpi";
    }
    if (density >= 1.0) {
        return "mdpi";
    }
    return "ldpi";
}
//Check version of android->return
public String version_of_android(){
	// Returns the raw release string. Callers use startsWith or matches on it, and matches needs
	// the whole string to fit.
	return Build.VERSION.RELEASE; //4.2
	}
//Banner ad---------------------------------------------------------------------------------------------------------
 void google_ads() {
	
	// Builds a banner with the app's ad unit in a smart banner size, loads a default
	// (personalized) request and adds it to the banner container.
	AdSize adsize = AdSize.SMART_BANNER;

	LinearLayout adContainer = (LinearLayout) findViewById(R.id.linearLayoutbanner);
	
	// Add an AdView programmatically.
	AdView adView = new AdView(this);
	
	//Set Banner data
	adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	adView.setAdSize(adsize);

	//Build the ad request
	AdRequest adRequest = new AdRequest.Builder().build();
	
	// Any exception from loadAd is discarded, and the view is still added to the container.
	try{
	
	//Request the ads and load
	adView.loadAd(adRequest);}
	catch (Exception e) {}
	
	//Get Layout
	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT);;
	//Add the AdView to the view hierarchy.
	adContainer.addView(adView,params);
	
	}

 /**
  * True for release strings starting with "1.", "2." or "3.".
  */
 boolean threeOlderVer() {
	return android.os.Build.VERSION.RELEASE.startsWith("1.") || android.os.Build.VERSION.RELEASE.startsWith("2.") || android.os.Build.VERSION.RELEASE.startsWith("3.");
 }
 
//goolgle ad EU---------------------------------------------------------------------------------------------------------
void google_ads_eu() {

// Same banner setup as google_ads, except that the request carries extras through the AdMob
// adapter.
AdSize adsize = AdSize.SMART_BANNER;

LinearLayout adContainer = (LinearLayout) findViewById(R.id.linearLayoutbanner);

//Add an AdView programmatically.
AdView adView = new AdView(this);

//Set Banner data
adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
adView.setAdSize(adsize);

//Request eu options (non-personalized ads)
Bundle extras = new Bundle();
// "npa" set to "1" in the AdMob network extras asks for non-personalized ads, which matches the
// consent the user gave.
extras.putString("npa", "1");

//Build the ad request
AdRequest adRequest = new AdRequest.Builder()
    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
    .build();

try{

//Request the ads and load
adView.loadAd(adRequest);}
catch (Exception e) {}

//Get Layout
LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
LinearLayout.LayoutParams.MATCH_PARENT,
LinearLayout.LayoutParams.MATCH_PARENT);;
//Add the AdView to the view hierarchy.
adContainer.addView(adView,params);

}
//select the correct function to start ads
void show_google_ads(){
	 // The banner is never loaded when the release string is exactly "2.2".
	 if(!version_of_android().matches("2.2")){google_ads();}
}
/**
 * Uses the same "2.2" check before loading the non-personalized banner.
 */
void show_google_ads_eu(){
	if(!version_of_android().matches("2.2")){google_ads_eu();}
}
}//END OF FILE
