package tool.master.hdvideoplayer.adapter;

public class Utilities {
     public   Utilities(){

     }

     /**
      * Formats as "m:ss" under an hour and "h:mm:ss" from an hour up. For example, 65000 ms gives
      * "1:05" and 3725000 ms gives "1:02:05". Hours are not wrapped at 24.
      */
     public String milliSecondsToTimer(long milliseconds){
          String finalTimerString = "";
          String secondsString = "";
         String minuteString = "";

          // Convert total duration into time
          int hours = (int)( milliseconds / (1000*60*60));
          int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
          int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
          // Add hours if there
          if(hours > 0){
               finalTimerString = hours + ":";
          }

          // Prepending 0 to seconds if it is one digit
          if(seconds < 10){
               secondsString = "0" + seconds;
          }else{
               secondsString = "" + seconds;}

          //Prepending 0 to minutes if it is one digit
          minuteString = ""+minutes;
          // Minutes get a leading zero only when an hour part precedes them.
          if((finalTimerString.length() >0 ) && (minutes<10))
          {
               minuteString = "0"+minutes;
          }
          finalTimerString = finalTimerString + minuteString + ":" + secondsString;

          // return timer string
          return finalTimerString;
     }
}
