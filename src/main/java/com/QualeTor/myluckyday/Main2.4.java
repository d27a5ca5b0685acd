package com.QualeTor.myluckyday;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.Collections;

public class Main2 extends Activity {
	
	int screen_height, screen_width;
	String lang, sound;
	ImageView card1, card2, card3, card4;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	Button button_back;
	int lucky_number1, lucky_number2, lucky_number3, lucky_number4, lucky_number5;
	
	/*---- GOOGLE ADS ----*/
	private InterstitialAd interstitial;
	int consentState_google = 0;
	int interstitial_timer = 3;
	int pause_int = 0;
	int interstitial_one_time;
	private final Handler handler_interstitial_show_now = new Handler();
	private final Handler handler_interstitial_countdown = new Handler();
	ProgressDialog pdialog;
	/*--------------------*/
	
	void textview_title(int check)
	{
		TextView textview_title=(TextView) findViewById(R.id.textview_title);
		TextView textview_basictitle_space=(TextView) findViewById(R.id.textview_basictitle_space);
		
		int height_basictitle_space=(int) screen_height/8;
		textview_basictitle_space.getLayoutParams().height=height_basictitle_space;

		float size_title=getResources().getDimension(R.dimen.text_size_title_dialog);
		// Unit 0 is pixels, matching the pixel value that getDimension returns.
		textview_title.setTextSize(0,size_title);
		textview_title.setTextColor(Color.WHITE);
		
		// check 1 shows the tomorrow message, 0 shows the today message and -1 clears the title.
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
		if (sound.matches("on"))
		{
			MediaPlayer mPlayer= MediaPlayer.create(Main2.this,sound_);
			mPlayer.setVolume(0.5f, 0.5f);
			mPlayer.start();
		}
	}
	
	void button_back_resize()
	{
		button_back=(Button) findViewById(R.id.button_back);		
		// The back button is square; a 1080 px wide screen gives 1080 / 25 = 43 px.
		int button_width_height=(int) screen_width / 25;
		button_back.getLayoutParams().width=button_width_height;
		button_back.getLayoutParams().height=button_width_height;
	}
	
	void lucky_numbers()
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i=1;i<=45;i++)
		  {
		   
		   list.add(i);
		   
		  }
		// The first five entries of the shuffled list are five distinct numbers from 1 to 45.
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
		 preferences = getSharedPreferences("dontknow", 0);
		 // A key that has never been saved reads as 0, which lies outside the 1..45 range.
		 lucky_number1 = preferences.getInt("lucky1",0);
		 lucky_number2 = preferences.getInt("lucky2",0);
		 lucky_number3 = preferences.getInt("lucky3",0);
		 lucky_number4 = preferences.getInt("lucky4",0);
		 lucky_number5 = preferences.getInt("lucky5",0);
	}
	
	void load_back_cards()
	{
		card1.setImageResource(R.drawable.card_back);
		card2.setImageResource(R.drawable.card_back);
		card3.setImageResource(R.drawable.card_back);
		card4.setImageResource(R.drawable.card_back);
	}

	
	public String version_of_android()
	{
		String androidOS = Build.VERSION.RELEASE;
		
		return androidOS;
	}
	
	boolean threeOlderVer()
	{
		return Build.VERSION.RELEASE.startsWith("1.") || Build.VERSION.RELEASE.startsWith("2.") || Build.VERSION.RELEASE.startsWith("3.");
	}

	@Override
	protected void onPause() {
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
	        interstitial = new InterstitialAd(Main2.this);
	        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	        	        
	        // consentState_google 1 sends a personalized request and 4 sends a non-personalized
	        // one ("npa" = "1"); any other value sends no request.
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
		  if (show==1 && interstitial!=null && interstitial.isLoaded()) 
		  {
			  dialog_loading_for_interstitial();
			  interstitial_timer=3;
			  ad_interstitial_countdown();
			  
			  // Clears any pending show so repeated calls do not stack; the ad is shown 4000 ms
			  // after the loading dialog opens.
			  handler_interstitial_show_now.removeCallbacksAndMessages(null);
			  handler_interstitial_show_now.postDelayed(new Runnable() {
				    public void run() {
				    	
				    	// The loading dialog is closed even when the ad is skipped, so it never
				    	// stays up.
				    	if (pdialog.isShowing()) hideAlertDialog(pdialog);
				    	
				    	// pause_int is 1 between onPause and onResume, so no ad is shown while the
				    	// activity is in the background.
				    	if (pause_int==0)
				    	{
				    		interstitial.show();
				    		// Records that the interstitial has been shown.
				    		interstitial_one_time(1);
				    	}
				    	
				    }
				
				}, 4000);
				
		  }
	}
	
	void show_ad_interstitial(int show)
	{
		// matches needs the whole release string to be 2.2, so a release such as 2.2.1 still gets
		// ads.
		if (!version_of_android().matches("2.2"))
		{
			ads_interstitial(show);
		}
	}
	
	void interstitial_one_time(int check)
	{
		save_shared_vars();
		
		if (check==0)
		{
			int check_same_day=check_same_day();
			// Resets the shown flag only when check_same_day returns 0, so at most one
			// interstitial is marked per day.
			if (check_same_day==0) editor.putInt("interstitialone",0); //***ΝΕΑ ΜΕΡΑ
		}
		if (check==1) editor.putInt("interstitialone",1);
		editor.commit();
		save_shared_vars();
	}
	
	void dialog_loading_for_interstitial()
	{
		String m = null;

		// For any language other than el or en, m stays null.
		if (lang.matches("el")) m="Φόρτωση Διαφήμισης (Πλήρη Οθόνη)..";
		if (lang.matches("en")) m="Loading Ad (Full Screen)..";
		
		pdialog = new ProgressDialog(this);
		pdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Releases 1.x to 3.x get a plain title; newer releases get the HTML-styled one.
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
		pdialog.setMessage(Html.fromHtml("<b>"+String.valueOf(interstitial_timer)+"</b>"));
		// Drops an earlier countdown so only one chain decrements interstitial_timer.
		handler_interstitial_countdown.removeCallbacksAndMessages(null);
		handler_interstitial_countdown.postDelayed(new Runnable() {
			public void run() {

				// With interstitial_timer 3 and a 1300 ms step, the dialog reads 3, 2, 1 and then
				// 0 at 3900 ms, just before the ad at 4000 ms.
				if (interstitial_timer>0) 
				{
					interstitial_timer=interstitial_timer-1;
					
					ad_interstitial_countdown();
				}
				
			}
	    }, 1300);
		
	}
	
	public void hideAlertDialog(final ProgressDialog pdialog) {
    	if (pdialog == null)
            return;
    	
    	boolean check1=false;
    	
        if (pdialog!= null && pdialog.isShowing())
        {
        	check1=true;
        }
    	
        if (check1==true) 
		{
        	// The dialog's context wraps the activity; unwrapping it is what makes the instanceof
        	// Activity check below hold.
        	final Context context = ((ContextWrapper) pdialog.getContext()).getBaseContext();
        	
            if (context != null)
            {
                if (context instanceof Activity)
                {
                     // Activity.isDestroyed is not available on these releases, so only
                     // isFinishing is checked there.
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


	public void dismissWithTryCatch() {
		try {
		    // Dismisses the pdialog field, not the hideAlertDialog argument; any exception is
		    // swallowed.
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
		// Returns 1 for releases starting 2., 3., 4.0 or 4.1, and 0 for every other release.
		if (Build.VERSION.RELEASE.startsWith("2.") || Build.VERSION.RELEASE.startsWith("3.") || Build.VERSION.RELEASE.startsWith("4.0") || Build.VERSION.RELEASE.startsWith("4.1")) check=1;
		
		return check;
	}
	
	public class ViewDialog 
	{ 
		public void showDialog(Activity activity, String msg)
		{
		    final Dialog dialog = new Dialog(activity);
		    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    dialog.setCancelable(true);
		    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    dialog.setContentView(R.layout.custom_dialog);

		    Window window = dialog.getWindow();
			// A 1080 x 1920 screen gives a 720 x 1476 dialog.
			window.setLayout(((int) (screen_width/1.5)), ((int) (screen_height/1.3)));
			

		    TextView textview_title_custom_dialog=(TextView) dialog.findViewById(R.id.textview_title_custom_dialog);
		    TextView textview_custom_dialog=(TextView) dialog.findViewById(R.id.textview_custom_dialog);
		    TextView textview_title_space=(TextView) dialog.findViewById(R.id.textview_title_space);
		    int height_title_space=(int) screen_height/14;
			textview_title_space.getLayoutParams().height=height_title_space;
		    
			TextView textview_message_space=(TextView) dialog.findViewById(R.id.textview_message_space);
			int height_message_space=(int) screen_height/19;
			int padding_left=(int)screen_width/11;
			int padding_right=(int)screen_width/15;
			// On a 1920 px tall screen the message area is 1920 / 2.16 = 888 px high.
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
		    textview_title_custom_dialog.setTextSize(0,title_dialog_size);
		    textview_title_custom_dialog.setTextColor(Color.BLACK);
		    
		    textview_custom_dialog.setText(msg);
		    float message_dialog_size=getResources().getDimension(R.dimen.text_size_message_dialog);
		    textview_custom_dialog.setTextSize(0,message_dialog_size);
		    textview_custom_dialog.setTextColor(Color.BLACK);
		    textview_custom_dialog.setMovementMethod(new ScrollingMovementMethod());

		    dialog.show();
		    // Cancelling by back or by an outside touch switches the title to the tomorrow message
		    // and plays a sound.
		    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() { 
		      public void onCancel(DialogInterface dialog) {
		        textview_title(1);
		        sound_effect(R.raw.sound_message2);
		      }   
		    });
		}
	}

}
