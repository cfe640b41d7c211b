/*
 * Shows sixteen selectable theme rows and saves the user's pick as an integer from 1 to 16 under
 * the key "theme" in the private preferences file "prefs". On creation it reads that value, using
 * 1 when the key is absent. It marks the matching row's button with the text "Apply" and the
 * apply_btn_click background, and leaves the other rows as the layout draws them. Tapping row N
 * commits N, gives row N the same look and resets the other fifteen to "Apply Now" with apply_btn,
 * so after any tap exactly one row looks chosen. Each tap then starts HomeActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. The three parallel field groups share the suffix N that ties a row, its
 * button container and its label to theme N.
 */
package tool.master.hdvideoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Screen state is split between two places: the view fields below, bound once in onCreate, and the
 * "theme" preference, which survives restarts. Every click handler writes both, so the screen and
 * the stored value agree after each tap.
 */
public class Theme_Activity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate, so it refers to the same object as Theme_Activity.this.
     */
    Context context;
    /**
     * Tappable rows, one per theme. A click on lin_thN stores theme N. The number written comes
     * from the field's suffix and is fixed in each handler, not computed from the view's position
     * at run time.
     */
    LinearLayout lin_th1, lin_th2, lin_th3, lin_th4, lin_th5, lin_th6, lin_th7, lin_th8, lin_th9, lin_th10,
            lin_th11, lin_th12, lin_th13, lin_th14, lin_th15, lin_th16;
    /**
     * Containers whose background shows the selection state: apply_btn_click for the chosen theme
     * and apply_btn for the rest. lin_btnN always pairs with lin_thN and txt_thN.
     */
    LinearLayout lin_btn1, lin_btn2, lin_btn3, lin_btn4, lin_btn5, lin_btn6, lin_btn7, lin_btn8, lin_btn9, lin_btn10,
            lin_btn11, lin_btn12, lin_btn13, lin_btn14, lin_btn15, lin_btn16;
    /**
     * Labels inside the button containers: "Apply" marks the chosen theme and "Apply Now" marks
     * every other row. Text and background are always set together for a row, so a label never
     * disagrees with its container.
     */
    TextView txt_th1, txt_th2, txt_th3, txt_th4, txt_th5, txt_th6,
            txt_th7, txt_th8, txt_th9, txt_th10,
            txt_th11, txt_th12, txt_th13, txt_th14,
            txt_th15, txt_th16;

    /**
     * Installed as the support action bar in onCreate, where its default title text is switched
     * off.
     */
    Toolbar toolbar;
    RelativeLayout layout;

    /**
     * spref reads the separate "pref_ads" file and spref1 reads the "prefs" file that holds the
     * theme. Both are opened with MODE_PRIVATE, so they are private to this app.
     */
    SharedPreferences spref, spref1;
    /**
     * A single editor for spref1, created once in onCreate and reused by every handler. Each
     * handler commits right after its one putInt, so no staged change carries over from one tap to
     * the next.
     */
    SharedPreferences.Editor editor;
    /**
     * ads_const is copied from "pref_ads" at creation (0 when the key is missing) and theme_id
     * from "prefs" (1 when missing). theme_id is read only at creation and the handlers never
     * update it; each handler uses its own fixed number instead.
     */
    int ads_const,theme_id;

    /**
     * Builds a new Bundle on each call holding one string extra, "npa" mapped to "1". Because
     * every call returns a fresh Bundle, a caller can add its own extras without affecting later
     * calls.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The value is stored as the string "1", not as an int, so a reader must use getString to
        // see it. getInt on this key returns its default instead.
        extras.putString("npa", "1");

        return extras;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs before setContentView so AppCompat is initialised first. The
        // inflated layout must contain every id looked up below; a missing id makes findViewById
        // return null, and the first call on that field throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_activity);
        toolbar = findViewById(R.id.toolBar);
        // setSupportActionBar must run before getSupportActionBar. Installing the toolbar here is
        // what makes the next call return a bar rather than null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        context = this;

        // Ad settings live in their own file. The int read here is kept in ads_const, and getInt
        // returns 0 when the key was never written.
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);

        // The theme preference file. The editor is taken here, before any listener is registered,
        // so no handler can see it null.
        spref1 = getSharedPreferences("prefs", MODE_PRIVATE);
        editor = spref1.edit();

        // Each row is looked up by an id with the same suffix number. If an id is missing, the
        // field stays null and the matching setOnClickListener call further down throws.
        lin_th1 = findViewById(R.id.lin_th1);
        lin_th2 = findViewById(R.id.lin_th2);
        lin_th3 = findViewById(R.id.lin_th3);
        lin_th4 = findViewById(R.id.lin_th4);
        lin_th5 = findViewById(R.id.lin_th5);
        lin_th6 = findViewById(R.id.lin_th6);
        lin_th7 = findViewById(R.id.lin_th7);
        lin_th8 = findViewById(R.id.lin_th8);
        lin_th9 = findViewById(R.id.lin_th9);
        lin_th10 = findViewById(R.id.lin_th10);
        lin_th11 = findViewById(R.id.lin_th11);
        lin_th12 = findViewById(R.id.lin_th12);
        lin_th13 = findViewById(R.id.lin_th13);
        lin_th14 = findViewById(R.id.lin_th14);
        lin_th15 = findViewById(R.id.lin_th15);
        lin_th16 = findViewById(R.id.lin_th16);

        // Button containers are looked up the same way. This class changes only their backgrounds.
        lin_btn1 = findViewById(R.id.lin_btn1);
        lin_btn2 = findViewById(R.id.lin_btn2);
        lin_btn3 = findViewById(R.id.lin_btn3);
        lin_btn4 = findViewById(R.id.lin_btn4);
        lin_btn5 = findViewById(R.id.lin_btn5);
        lin_btn6 = findViewById(R.id.lin_btn6);
        lin_btn7 = findViewById(R.id.lin_btn7);
        lin_btn8 = findViewById(R.id.lin_btn8);
        lin_btn9 = findViewById(R.id.lin_btn9);
        lin_btn10 = findViewById(R.id.lin_btn10);
        lin_btn11 = findViewById(R.id.lin_btn11);
        lin_btn12 = findViewById(R.id.lin_btn12);
        lin_btn13 = findViewById(R.id.lin_btn13);
        lin_btn14 = findViewById(R.id.lin_btn14);
        lin_btn15 = findViewById(R.id.lin_btn15);
        lin_btn16 = findViewById(R.id.lin_btn16);

        // Labels whose text switches between "Apply" and "Apply Now". All three groups are bound
        // here, before the stored theme is applied and before any listener is set.
        txt_th1 = findViewById(R.id.txt_th1);
        txt_th2 = findViewById(R.id.txt_th2);
        txt_th3 = findViewById(R.id.txt_th3);
        txt_th4 = findViewById(R.id.txt_th4);
        txt_th5 = findViewById(R.id.txt_th5);
        txt_th6 = findViewById(R.id.txt_th6);
        txt_th7 = findViewById(R.id.txt_th7);
        txt_th8 = findViewById(R.id.txt_th8);
        txt_th9 = findViewById(R.id.txt_th9);
        txt_th10 = findViewById(R.id.txt_th10);
        txt_th11 = findViewById(R.id.txt_th11);
        txt_th12 = findViewById(R.id.txt_th12);
        txt_th13 = findViewById(R.id.txt_th13);
        txt_th14 = findViewById(R.id.txt_th14);
        txt_th15 = findViewById(R.id.txt_th15);
        txt_th16 = findViewById(R.id.txt_th16);

        // When the key is absent, 1 is returned and the first row is shown as chosen. Only values
        // 1 through 16 match one of the checks below. A stored 0, 17 or negative number marks no
        // row and leaves all sixteen as the layout draws them.
        theme_id = spref1.getInt("theme", 1);
        // The checks are separate ifs, but theme_id holds one value, so at most one fires. For
        // example, theme_id 5 fails the first four and marks only txt_th5 and lin_btn5. The other
        // rows are not reset here, so their look comes from the layout.
        if(theme_id == 1){
            txt_th1.setText("Apply");
            lin_btn1.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 2){
            txt_th2.setText("Apply");
            lin_btn2.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 3){
            txt_th3.setText("Apply");
            lin_btn3.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 4){
            txt_th4.setText("Apply");
            lin_btn4.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 5){
            txt_th5.setText("Apply");
            lin_btn5.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 6){
            txt_th6.setText("Apply");
            lin_btn6.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 7){
            txt_th7.setText("Apply");
            lin_btn7.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 8){
            txt_th8.setText("Apply");
            lin_btn8.setBackgroundResource(R.drawable.apply_btn_click);
        }
        // Trace with theme_id 9: this is the only check that passes, so row 9 shows "Apply" and
        // the other fifteen keep their layout text and background.
        if(theme_id == 9){
            txt_th9.setText("Apply");
            lin_btn9.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 10){
            txt_th10.setText("Apply");
            lin_btn10.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 11){
            txt_th11.setText("Apply");
            lin_btn11.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 12){
            txt_th12.setText("Apply");
            lin_btn12.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 13){
            txt_th13.setText("Apply");
            lin_btn13.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 14){
            txt_th14.setText("Apply");
            lin_btn14.setBackgroundResource(R.drawable.apply_btn_click);
        }
        if(theme_id == 15){
            txt_th15.setText("Apply");
            lin_btn15.setBackgroundResource(R.drawable.apply_btn_click);
        }
        // 16 is the highest id checked. Any larger stored value falls through every check with no
        // row marked.
        if(theme_id == 16){
            txt_th16.setText("Apply");
            lin_btn16.setBackgroundResource(R.drawable.apply_btn_click);
        }

        // The first row selects theme 1, the same theme shown when nothing is stored. The handler
        // writes the preference, repaints all sixteen rows, then launches HomeActivity. Tapping a
        // row that is already chosen runs the whole sequence again: it rewrites the same value and
        // relaunches.
        lin_th1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // commit writes synchronously and returns a boolean that this code does not read.
                // It finishes before startActivity below, so the new value is already in the file
                // when the launch is requested.
                editor.putInt("theme", 1);
                editor.commit();

                // Row 1 gets the chosen look. The fifteen pairs that follow are reset, so
                // whichever row was marked before loses its mark.
                txt_th1.setText("Apply");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                // With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivity is already in this task, every
                // activity above it is finished, this one included. Under the standard launch mode
                // without FLAG_ACTIVITY_SINGLE_TOP, that HomeActivity is itself finished and
                // recreated, so its onCreate runs again. If no HomeActivity is in the task, a new
                // one starts on top and this screen stays beneath it.
                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // This screen does not call finish here. Whether it stays in the task depends on
                // the stack, as described for the flag above.
                startActivity(i1);


            }
        });

        // The second row follows the same write, repaint and relaunch order with value 2. Trace
        // from a stored theme of 1: row 1 returns to "Apply Now" and apply_btn, row 2 takes
        // "Apply" and apply_btn_click, and rows 3 to 16 are rewritten with the look they already
        // had.
        lin_th2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // putInt only stages 2 in the editor. Nothing reaches the file, or other readers
                // of "prefs", until commit returns.
                editor.putInt("theme", 2);
                editor.commit();

                // Row 1 is reset even though it comes before the chosen row. Every handler writes
                // all sixteen rows in numeric order, whichever one was marked before.
                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);

                // The chosen value travels only through the preference file. The intent carries no
                // extras.
                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The third row stores 3. Because theme_id is never updated, a later recreation of this
        // screen learns about the change only by reading "prefs" again in onCreate.
        lin_th3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The file name and key must match what onCreate reads. Otherwise the row marked
                // after a restart would not follow this choice.
                editor.putInt("theme", 3);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                // Row 3's text and background change together to the chosen look, so its label and
                // container agree.
                txt_th3.setText("Apply");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);

                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The fourth row stores 4. Trace from a stored 9: row 9 loses "Apply" and apply_btn_click,
        // row 4 gains them, and the preference changes from 9 to 4 before HomeActivity is started.
        lin_th4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 4);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                // Only index 4 differs from the reset pattern. The other fifteen pairs get
                // identical "Apply Now" and apply_btn calls.
                txt_th4.setText("Apply");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);

                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The fifth row stores 5. The listener is an anonymous inner class, so it keeps a
        // reference to this activity and reads the fields when clicked, not when registered. All
        // fields are assigned before any listener is set, so none is null when a click arrives.
        lin_th5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 5);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                // Row 5's pair gets the chosen look. Every other pair in this handler gets the
                // reset look.
                txt_th5.setText("Apply");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);

                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The sixth row stores 6. Click callbacks run one after another on the main thread, so
        // rapid taps on different rows commit in tap order. The last tap decides the stored theme
        // and the final look of the rows.
        lin_th6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 6);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                // Row 6 is marked here. Nothing else in the handler depends on which row was
                // marked before.
                txt_th6.setText("Apply");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);

                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The seventh row stores 7. Each handler names every row explicitly. Adding a seventeenth
        // theme would therefore need new row, container and label fields, their lookups, a check
        // in onCreate, a new handler, and one more reset pair in each of the existing sixteen
        // handlers.
        lin_th7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 7);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                // Row 7 is marked here.
                txt_th7.setText("Apply");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                // The intent names HomeActivity by class, which makes it explicit: only that
                // activity of this app can receive it.
                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The eighth row stores 8. The click target is lin_th8, not lin_btn8. A tap on the button
        // container reaches this handler only if that container sits inside lin_th8 and does not
        // consume the click itself.
        lin_th8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 8);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                // Row 8 is marked here.
                txt_th8.setText("Apply");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The ninth row stores 9. Trace from a stored 16: the reset pairs are written both before
        // and after row 9, row 16 included, so the old mark on the last row is cleared as well.
        lin_th9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 9);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                // Row 9 is marked here.
                txt_th9.setText("Apply");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The tenth row stores 10. The number is fixed in code, not derived from the clicked view.
        // If a row is moved in the layout, it still stores the number of its field, not its
        // position on screen.
        lin_th10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 10);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                // Row 10 is marked here.
                txt_th10.setText("Apply");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The eleventh row stores 11. commit is a disk write on the main thread, so each tap
        // blocks the UI until the write ends, and only then do the rows repaint. The repaint and
        // launch run whatever commit returns.
        lin_th11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 11);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                // Row 11 is marked here.
                txt_th11.setText("Apply");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The twelfth row stores 12. The handler does not consult theme_id or any view state to
        // find the previous choice. It rewrites every row, so it gives the right look even when
        // the stored value was outside 1 to 16.
        lin_th12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 12);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                // Row 12 is marked here.
                txt_th12.setText("Apply");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The thirteenth row stores 13. Trace from a stored 20, where no row was marked at
        // creation: after this tap, row 13 shows "Apply" with apply_btn_click, the other fifteen
        // show "Apply Now" with apply_btn, and the file holds 13.
        lin_th13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 13);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                // Row 13 is marked here.
                txt_th13.setText("Apply");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The fourteenth row stores 14. setBackgroundResource replaces the whole background
        // drawable. If a drawable declares padding, it also sets the view's padding, so the two
        // drawables decide whether the button's size changes between states.
        lin_th14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 14);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                // Row 14 is marked here.
                txt_th14.setText("Apply");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The fifteenth row stores 15. After this repaint, row 15 matches what onCreate would show
        // for theme 15, but the other rows may not. onCreate leaves them to the layout, while this
        // handler sets each one explicitly.
        lin_th15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 15);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                // Row 15 is marked here.
                txt_th15.setText("Apply");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn_click);

                txt_th16.setText("Apply Now");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn);


                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });

        // The last row stores 16, the highest id that onCreate checks for.
        lin_th16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editor.putInt("theme", 16);
                editor.commit();

                txt_th1.setText("Apply Now");
                lin_btn1.setBackgroundResource(R.drawable.apply_btn);

                txt_th2.setText("Apply Now");
                lin_btn2.setBackgroundResource(R.drawable.apply_btn);

                txt_th3.setText("Apply Now");
                lin_btn3.setBackgroundResource(R.drawable.apply_btn);

                txt_th4.setText("Apply Now");
                lin_btn4.setBackgroundResource(R.drawable.apply_btn);

                txt_th5.setText("Apply Now");
                lin_btn5.setBackgroundResource(R.drawable.apply_btn);

                txt_th6.setText("Apply Now");
                lin_btn6.setBackgroundResource(R.drawable.apply_btn);

                txt_th7.setText("Apply Now");
                lin_btn7.setBackgroundResource(R.drawable.apply_btn);

                txt_th8.setText("Apply Now");
                lin_btn8.setBackgroundResource(R.drawable.apply_btn);

                txt_th9.setText("Apply Now");
                lin_btn9.setBackgroundResource(R.drawable.apply_btn);

                txt_th10.setText("Apply Now");
                lin_btn10.setBackgroundResource(R.drawable.apply_btn);

                txt_th11.setText("Apply Now");
                lin_btn11.setBackgroundResource(R.drawable.apply_btn);

                txt_th12.setText("Apply Now");
                lin_btn12.setBackgroundResource(R.drawable.apply_btn);

                txt_th13.setText("Apply Now");
                lin_btn13.setBackgroundResource(R.drawable.apply_btn);

                txt_th14.setText("Apply Now");
                lin_btn14.setBackgroundResource(R.drawable.apply_btn);

                txt_th15.setText("Apply Now");
                lin_btn15.setBackgroundResource(R.drawable.apply_btn);

                // Row 16 gets the chosen look last, after the fifteen resets above it.
                txt_th16.setText("Apply");
                lin_btn16.setBackgroundResource(R.drawable.apply_btn_click);

                // This is the same relaunch as in every other handler. The stack outcome depends
                // on whether a HomeActivity is already below this screen.
                Intent i1 = new Intent(Theme_Activity.this, HomeActivity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i1);

            }
        });
    }

    /**
     * Back does not change the stored theme; a choice takes effect only when a row is tapped.
     */
    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity.
        super.onBackPressed();
        // Once the activity is already finishing, this finish() call has no further effect.
        finish();
    }
}
