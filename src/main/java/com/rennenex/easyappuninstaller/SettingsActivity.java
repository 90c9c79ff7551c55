/*
 * Lets the user pick one of five languages and shows the stored choice. Picking an entry in the
 * dialog writes a code from 1 to 5 under the key "language" in the private "MyPref" preferences.
 * It then starts the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP. While the screen is
 * resumed, a Handler runnable rereads that key every delay milliseconds and maps it back to a name
 * in language_id, until onPause removes it.
 */
package com.rennenex.easyappuninstaller;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    public TextView language_id;
    public SharedPreferences pref;
     /**
      * Launch intent of this package, fetched once in onCreate and reused for every pick; on later
      * picks addFlags sets the same flag again, which changes nothing further.
      */
     private Intent i;
    Handler h = new Handler();

    /**
     * Holds the runnable posted in onResume, so onPause can remove that same instance.
     */
    Runnable runnable;
    /**
     * Milliseconds between refresh runs, so the label is rechecked about every 10 ms while the
     * screen is resumed.
     */
    int delay = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = (Toolbar) findViewById(R.id.fab_toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setTitle(getResources().getString(R.string.settings));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     finish();

                                                 }
                                             });

        // The editor below and the refresh runnable in onResume both work on this one preferences
        // object.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        // One editor is made here and shared by every dialog pick; its edits are written only when
        // apply() runs after the switch.
        final SharedPreferences.Editor editor = pref.edit();
        language_id=(TextView)findViewById(R.id.language_id);

        // Placeholder text only: the first refresh run replaces it with the stored name, or with
        // "Default" when no code is stored.
        language_id.setText("Default_Language");


 i=getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName() );
       Button language=(Button)findViewById(R.id.language);
        language.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
              // Array order fixes the stored code, which is the list position plus one. For
              // example, picking Español at index 2 stores 3, which onResume maps back to Español.
              final CharSequence[] languages = {"English","Deutsche","Español","हिंदी","Português"};
              AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
              builder.setTitle("Select Language");
              builder.setItems(languages, new DialogInterface.OnClickListener() {

                  @Override
                  public void onClick(final DialogInterface dialog, final int which) {
                      Log.e("value is",""+which );
                      // The list has only positions 0 to 4, so every pick lands in one of these
                      // cases.
                      switch(which) {
                          case 0:
                              editor.putInt("language",1);
                              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(i);
                              break;
                          case 1:
                              editor.putInt("language",2);
                              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(i);
                              break;
                          case 2:

                              editor.putInt("language",3);
                              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(i);
                              break;
                          case 3:

                              editor.putInt("language",4);
                              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(i);
                              break;
                          case 4:
                              editor.putInt("language",5);
                              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(i);
                              break;

                      }
                      // apply() commits to disk asynchronously but updates the in-memory
                      // preferences at once, so the next refresh run already sees the new code.
                      editor.apply();



                      }

              });
              builder.show();
          }
      });



    }

     @Override
    protected void onResume() {
        // Posted on the main thread; each run reposts itself, so the chain continues until onPause
        // removes it. Assigning runnable inside the call lets run() repost itself by reference.
        h.postDelayed(runnable = new Runnable() {
            public void run() {
                // The default 0 covers a missing key; 0 and any value outside 1 to 5 fall through
                // to the last branch and show "Default".
                final int lan = pref.getInt("language",0);
                if(lan==1)
                {
                    language_id.setText("English");
                }
                else if(lan==2) {
                    language_id.setText("Deutsche");
                }

                else if(lan==3) {
                    language_id.setText("Español");
                }
                else if(lan==4) {
                    language_id.setText("हिंदी");

                }
                else if(lan==5) {
                    language_id.setText("Português");

                }
                else
                {
                    language_id.setText("Default");
                }


                h.postDelayed(runnable, delay);
            }
        }, delay);

        super.onResume();
    }
    // If onPause() is not included the threads will double up when you
// reload the activity

    @Override
    protected void onPause() {
        h.removeCallbacks(runnable); //stop handler when activity not visible
        super.onPause();
    }


}
