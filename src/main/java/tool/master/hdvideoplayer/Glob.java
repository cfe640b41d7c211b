/*
 * Static values shared across screens: grid column count, current tab name and chosen folder
 * position.
 */
package tool.master.hdvideoplayer;

public class Glob {
    public static int gridcolume=1;
    public static String frmname = "videoIv";
    public static  int pos;
    public static String app_name="HD Video Player";


}
