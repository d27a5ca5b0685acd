package com.QualeTor.myluckyday;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Main2 extends Activity
{	
	
	//Screensize
	int screen_width;
	int screen_height;
	
	// AppSettings
	String lang;
	String sound;
	
	// Shared Variables
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	int day;
	int month;
	int year;
	int dialog_eu_cookies;
	String dialog_eu_cookies_date;
	
	// Interstitial Variables
	int interstitial_one_time;
	
	//Cards Variables
	int card1_shared;
	int card2_shared;
	int card3_shared;
	int card4_shared;
	int random_number;
	ImageView card1;
	ImageView card2;
	ImageView card3;
	ImageView card4;
	
	// Luck Numbers
	int happy;
	int strength;
	int love;
	int money;
	int health;
	int luck;
	
	// How many times each card was drawn.
	int card1_calc=0;
	int card2_calc=0;
	int card3_calc=0;
	int card4_calc=0;
	int card5_calc=0;
	int card6_calc=0;
	int card7_calc=0;
	int card8_calc=0;
	int card9_calc=0;
	int card10_calc=0;
	int card11_calc=0;
	int card12_calc=0;
	
	// Consent state
	int consentState_google=0;
	
	// Check if cards begin done.
    int cards_begin=0;
	
	// Handlers
	Handler handler = new Handler();
	
	
	String getDateTime() {
	    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	    Date date = new Date();
	    return dateFormat.format(date);
	 }
	 
	 void exit_program()
	 {
		 
		// Force app to Close.	
		 int pid = android.os.Process.myPid();
		 android.os.Process.killProcess(pid);
		 System.exit(0);
		 
		 
	 }
	 
	 // Exit Program with Message;
	 void exit_program_with_message(String m_e)
	 {
		 // Exit and Show text.	
			final Handler handler_exit = new Handler();
			Toast.makeText(this,m_e, Toast.LENGTH_SHORT).show();								
			handler_exit.removeCallbacksAndMessages(null);		
			// The 3000 ms delay lets the short toast appear before the process is killed.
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
 			start_cards();
 			
 		}
	    
	    
	    
	}
	
		
	
	void start_cards_interval()
	{
		// Start the cards after a short delay.
		final Handler handler_more_pins = new Handler();				
	    handler_more_pins.removeCallbacksAndMessages(null);		
	    handler_more_pins.postDelayed(new Runnable(){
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
		screen_width = display.getWidth();
		screen_height = display.getHeight();
		
	}
	
	void full_screen()
	{
		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);				
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	
	void save_shared_vars()
	{
		// Shared Preferences
		preferences = getSharedPreferences("dontknow", 0);
			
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
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			 int pid = android.os.Process.myPid();
			 android.os.Process.killProcess(pid);
			 System.exit(0);	
			 
		}
	   return false;
	}
	
	
	/**
	 * Needs screen_size() first and a content view holding card1..card4. Otherwise the sizes are 0
	 * or findViewById returns null.
	 */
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
		int first_space=(int) ((screen_width)/22);
		int space=(int) ((screen_width)/45);
		
		
		int card_margin_top=(int) ((screen_height)/4);
		
		// Margin for Card1.		
		int card_margin_left=first_space;
						
		ViewGroup.MarginLayoutParams marginParams_card1 = new ViewGroup.MarginLayoutParams(card1.getLayoutParams());
	    marginParams_card1.setMargins(card_margin_left, card_margin_top, 0, 0);		    	
		// The margins only take effect as RelativeLayout params, so the cards are expected to sit
		// in a RelativeLayout.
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
	
	
	
	
	
	void input_cards(Object card1_,Object card2_,Object card3_,Object card4_)
	{
		
		final Object card1__=card1_;
		final Object card2__=card2_;
		final Object card3__=card3_;
		final Object card4__=card4_;
		
		
		// Load background for cards.
		load_back_cards();
		
		interstitial_one_time(0);
		if(interstitial_one_time==0)	
		{			
			show_ad_interstitial(0);	
			
		}
		
		
		
		
		
		// First time
		if(check_same_day()==0)
		{
		
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card);  
					  // The card arguments arrive as boxed Integer values, and this cast unboxes
					  // them.
					  card1.setImageResource((int) card1__);
					 				    				    			    			    
					  }
				},2000);
						
						
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card); 
					  card2.setImageResource((int) card2__);		    				    			    			    
					  }
				},4000);
			  	    		
					
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card); 		    				    		
					  card3.setImageResource((int) card3__);
					  }
				},6000);   		
				
				handler.postDelayed(new Runnable()
				{
					public void run() {
					  sound_effect(R.raw.sound_card);  
					  card4.setImageResource((int) card4__);
					  }
				},8000);
				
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
			card1.setImageResource((int) card1__);
			card2.setImageResource((int) card2__);
			card3.setImageResource((int) card3__);
			card4.setImageResource((int) card4__);
		  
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
	
	
	void calc_random_numbers()
	{
		
		// Index 0 is not used.
		int[] cards=new int[5];
		
  	    // Calc Cards.
		random_number(1,12);
  	
		// Each card is drawn independently, so the same card can appear more than once. The draw
		// made after the fourth card is never used.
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
		
		// The editor must already exist, so save_shared_vars has to have run once before a draw.
		// It runs again afterwards to reload card*_shared from what was just committed.
		save_cards(cards[1],cards[2],cards[3],cards[4]);
		save_shared_vars();
  	
		lucky_numbers();
		input_cards(card1_,card2_,card3_,card4_);			
  	
		// Set New Date
		get_set_date();
  	 
		
		
	}
	
	
	
	/**
	 * Maps a card number 1..12 to its drawable id and moves one luck value by 25. Odd numbers add,
	 * and the following even number subtracts from the same value. For example, cards 1,1,4,11
	 * give money +50, health -25 and luck +25. Any other number, such as the 0 default of an
	 * unsaved card, is returned unchanged and changes nothing.
	 */
	int card_return(int card_)
	{
	  if(card_==1) 
	  {		    		  
	     card_=(int) R.drawable.card1;
	     card1_calc++;
	     money+=25;
	  }	
	  if(card_==2) 
	  {		    		 
	     card_=(int) R.drawable.card2;
		 card2_calc++;
		 money-=25;
	  }	
	  
	  if(card_==3) 
	  {		    		  
	     card_=(int) R.drawable.card3;
	     card3_calc++;
	     health+=25;
	  }	
	  if(card_==4) 
	  {		    		 
	     card_=(int) R.drawable.card4;
		 card4_calc++;
		 health-=25;
	  }	  
	  
	  if(card_==5) 
	  {		    		  
	     card_=(int) R.drawable.card5;
	     card5_calc++;
	     happy+=25;
	  }	
	  
	  if(card_==6) 
	  {		    		 
	     card_=(int) R.drawable.card6;
		 card6_calc++;
		 happy-=25;
	  }	
	  
	  
	  if(card_==7) 
	  {		    		  
	     card_=(int) R.drawable.card7;
	     card7_calc++;
	     love+=25;
	  }	
	  if(card_==8) 
	  {		    		 
	     card_=(int) R.drawable.card8;
		 card8_calc++;
		 love-=25;
	  }	  
	  
	  
	  if(card_==9) 
	  {		    		  
	     card_=(int) R.drawable.card9;
	     card9_calc++;
	     strength+=25;
	  }	
	  if(card_==10) 
	  {		    		 
	     card_=(int) R.drawable.card10;
		 card10_calc++;
		 strength-=25;
	  }	
	  
	  if(card_==11) 
	  {		    		  
	     card_=(int) R.drawable.card11;
	     card11_calc++;
	     luck+=25;
	  }	
	  
	  if(card_==12) 
	  {		    		 
	     card_=(int) R.drawable.card12;
		 card12_calc++;
		 luck-=25;
	  }	
	
	
	    return card_;
		
	    
	    
	
	  
	  
	}
	
	
	void random_number(int min,int max)
	{			
		// Math.random() is in [0,1). For min=1, max=12 the product is in [0,12), the cast floors
		// it to 0..11, and adding min gives 1..12 inclusive.
		random_number = (int)(Math.random() * ((max-min) + 1))+min;	
		
		
	}
	
	void get_set_date()
	{
		// Save today's date for check_same_day().
		Calendar cal = Calendar.getInstance();
		int year_=cal.get(Calendar.YEAR);
		int month_=cal.get(Calendar.MONTH)+1;
		int day_=cal.get(Calendar.DAY_OF_MONTH);
		 
		 editor.putInt("year", year_);
		 editor.putInt("month", month_);			
	     editor.putInt("day", day_);
	    		 
	     // commit writes synchronously, so the date is stored before anything reads it again.
	     editor.commit();
			
		
	}
	
	
	void save_cards(int card1_,int card2_,int card3_,int card4_)
	{
		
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
		
		
	    // Month is stored and compared as 1 to 12 on both sides (Calendar.MONTH is zero-based,
	    // hence the +1 in both methods). Before any draw has been saved, the fields hold 0, so
	    // this never matches and the result is 0.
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
		
		
		
		// Replays the saved cards through the same path as a fresh draw, so the luck values are
		// rebuilt from the stored card numbers.
		input_cards(card1_,card2_,card3_,card4_);
			
  	        			
	}
	
	void show_custom_dialog(String msg)
	{
		ViewDialog alert = new ViewDialog();
		alert.showDialog(this,msg);
		sound_effect(R.raw.sound_message);
		
			

	}
}
