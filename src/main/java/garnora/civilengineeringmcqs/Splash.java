package garnora.civilengineeringmcqs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The 3000 ms wait runs on a background thread so onCreate can return. finally starts
        // MainActivity even if the sleep is interrupted, unless the user has left the splash and
        // it has finished.
        Thread thread = new Thread(){
            public void run(){
                try {
                    sleep(3000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                finally {
                    if (!isFinishing()) {
                        Intent intent = new Intent(Splash.this,MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Opening MainActivity pauses this screen and it finishes here, so Back from the home screen
     * does not return to the splash.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
