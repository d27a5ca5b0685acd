package com.QualeTor.myluckyday;

import android.app.Activity;

/**
 * Activity that turns the card counters and area scores, held in fields, into daily advice text.
 */
public class Main2 extends Activity {

	String lang;
	
	//Calculation counter
	int card1_calc=0,card2_calc=0,card3_calc=0,card4_calc=0,card5_calc=0,card6_calc=0;
	int card7_calc=0,card8_calc=0,card9_calc=0,card10_calc=0,card11_calc=0,card12_calc=0;
	
	//Variables for Advise
	int luck,love,money,health,happy,strength;
	/**
	 * Printed in the luck texts right after shared_lucky_numbers() is called.
	 */
	int lucky_number1,lucky_number2,lucky_number3,lucky_number4,lucky_number5;

	
	
	
	/**
	 * Builds the advice text from the area scores and card counters and shows it through
	 * show_custom_dialog. The output depends on comb: "4" for a full score, "3+1" for a near-full
	 * one, "2+2" for a half or mixed result, and null when none applies.
	 */
	void calc_message_dialog(){ 
		// msg2_2 collects the 2+2 lines and msg3_1 the 3+1 text. Both stay null until their branch
		// sets them.
		String msg2_2=null,msg3_1=null;
		
		//Translations
		String message1=null,message2=null,message3=null,message4=null,message5=null,message6=null,message7=null,message8=null,message9=null;
		String message10=null,message11=null,message12=null;
		
		int i=0;
		// Names the result found. null means none was found, which leads to the plain per-card
		// summary at the end.
		String comb=null;

				
	// Full scores are tested first: 100 in the order money, health, happy, love, strength, luck,
	// then -100 in the same order. Only one branch can match, and it opens its dialog at once.
	if(money==100 ){
		// String.matches tests the whole string against a regular expression, so only lang equal
		// to "el" or "en" produces text. Any other value shows no dialog, while comb is still set
		// below. lang must not be null, or matches throws NullPointerException.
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
		// The label is set even when lang is neither "el" nor "en", so the 3+1 chain is skipped
		// either way.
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
		// The lucky_number fields are read in the text right below, so this call must come before
		// the concatenation.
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
		
		// Added whenever card2_calc is 1. The 50 entry always has this, and for 75 it depends on
		// the counter.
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
		
// Each further area sits in the else of the one before, which keeps the 3+1 chain to a single
// match.
if(money==-75 || (money==-50 && card1_calc==1)){

	if(lang.matches("el")){
		msg3_1="Η σημερινή μέρα δεν είναι ιδανική για επενδύσεις, τα οικονομικά σου ίσως κινδυνεύσουν να πιάσουν πάτο."+"\n";
	}
	if(lang.matches("en")){
		msg3_1="In this day you should avoid the investments, there is a danger for economic collapse."+"\n";
	}
	
	
	// Added whenever card1_calc is 1. The -50 entry always has this.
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

	// Must run before msg3_1 is built, because that text prints the lucky numbers.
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
		
		if(i==0){
		
			// msg2_2 starts as "" so that the += lines below do not begin with the text "null". i
			// stays 0 throughout, so this always runs.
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

		

		

		// Two money cards with card2 at 2 or 1 gives the mixed-finances line.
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
		
		// An earlier 2+2 block may already have added text. Resetting only on null keeps those
		// lines, and each area appends its own.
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
			// Must run before the luck line is appended, because that line prints the lucky
			// numbers.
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


	// message1 is set only when card1 has count 1 and card2 has 0 or 1. Other counts leave it
	// null, and it is blanked before use.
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
	

		

	// Same pattern as money. message3 covers card3 alone or with card4 at 1, and message4 below
	// covers card4 alone.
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

		

	// Luck pair follows the money pattern. Only the card11-alone wording prints lucky numbers.
	if(card11_calc==1){

		if(card12_calc==0 ){
			// Must run before message11 is built, because it prints the lucky numbers.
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
	
// comb only ever holds one of the literals "4", "3+1" or "2+2", or null. Java interns string
// literals, so == and != compare correctly here. Assigning comb a string built at run time would
// make these tests fail.
if(comb=="2+2"){
// Every message is blanked before concatenation, because a null operand would print the text
// "null".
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
		// msg2_2 is never null here, because every block that sets comb to "2+2" also gives msg2_2
		// a value first.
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
// No full, near-full or half result was found, so only the per-card lines are shown. If no card
// has count 1 they are all empty and the dialog text is "".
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

// One dialog opens for every card whose count is 1, and each starts with the same msg3_1, so two
// such cards give two dialogs.
if(comb=="3+1"){
		if (card1_calc==1){	
			if(message1==null){
				message1="";
			}
			// msg3_1 was set in the branch that chose "3+1", as long as lang is "el" or "en".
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

// Runs on every path, whatever comb ended as.
textview_title(-1);
	}
	
	}
