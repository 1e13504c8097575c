/*
 * Shows five subject buttons under a banner ad and loads one interstitial ahead of time. A tap
 * copies six parallel string arrays for that subject from resources into the shared fields: the
 * questions, four option columns and the correct answers. It then either opens the quiz at once
 * through sendArray or goes through inter, which shows the interstitial first when one has loaded.
 * sendArray reads the fields at the moment it runs, so the quiz gets the arrays of the subject
 * tapped last.
 */
package garnora.civilengineeringmcqs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    Button concreteBtn,surveyingBtn,materialsBtn,highwayBtn,constructionBtn;
    /**
     * The six arrays are parallel: entry i of each belongs to question i. Quiz indexes all of them
     * with one shared counter up to the length of questions, so every subject's arrays must be
     * that long.
     */
    String[] questions,op1,op2,op3,op4,correctOp;
    /**
     * One ad object serves all three buttons that go through inter. It is loaded in onCreate and
     * loaded again after each close.
     */
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Requesting the interstitial here gives it time to load before the first tap. When it is
        // not ready, inter simply opens the quiz.
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());


        concreteBtn = findViewById(R.id.concrete_technology_btn);
        surveyingBtn = findViewById(R.id.survying_engg_btn);
        materialsBtn = findViewById(R.id.building_materials_btn);
        highwayBtn = findViewById(R.id.highway_engineering_btn);
        constructionBtn = findViewById(R.id.building_construction_btn);

        concreteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap overwrites all six fields, so no array from an earlier subject reaches
                // the quiz.
                questions=getResources().getStringArray(R.array.concrete_questions);
                op1=getResources().getStringArray(R.array.concrete_op1);
                op2=getResources().getStringArray(R.array.concrete_op2);
                op3=getResources().getStringArray(R.array.concrete_op3);
                op4=getResources().getStringArray(R.array.concrete_op4);
                correctOp=getResources().getStringArray(R.array.concrete_correct_op);
                inter();
            }
        });
        surveyingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questions=getResources().getStringArray(R.array.survying_questions);
                op1=getResources().getStringArray(R.array.survying_op1);
                op2=getResources().getStringArray(R.array.survying_op2);
                op3=getResources().getStringArray(R.array.survying_op3);
                op4=getResources().getStringArray(R.array.survying_op4);
                correctOp=getResources().getStringArray(R.array.survying_correct_op);
                // This subject, like highwayBtn, opens the quiz directly with no interstitial.
                sendArray();
            }
        });
        materialsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questions=getResources().getStringArray(R.array.bm_questions);
                op1=getResources().getStringArray(R.array.bm_op1);
                op2=getResources().getStringArray(R.array.bm_op2);
                op3=getResources().getStringArray(R.array.bm_op3);
                op4=getResources().getStringArray(R.array.bm_op4);
                correctOp=getResources().getStringArray(R.array.bm_correct_op);
                inter();
            }
        });
        highwayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questions=getResources().getStringArray(R.array.hwe_questions);
                op1=getResources().getStringArray(R.array.hwe_op1);
                op2=getResources().getStringArray(R.array.hwe_op2);
                op3=getResources().getStringArray(R.array.hwe_op3);
                op4=getResources().getStringArray(R.array.hwe_op4);
                correctOp=getResources().getStringArray(R.array.hwe_correct_op);
                sendArray();
            }
        });
        constructionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questions=getResources().getStringArray(R.array.smf_questions);
                op1=getResources().getStringArray(R.array.smf_op1);
                op2=getResources().getStringArray(R.array.smf_op2);
                op3=getResources().getStringArray(R.array.smf_op3);
                op4=getResources().getStringArray(R.array.smf_op4);
                correctOp=getResources().getStringArray(R.array.smf_correct_op);
                inter();
            }
        });
    }

    /**
     * Shows the interstitial when it has loaded; otherwise, or if showing throws, it opens the
     * quiz at once. After a shown ad, the close listener opens the quiz and requests a fresh ad.
     * Each call sets a new listener over the previous one, so at most one is ever pending.
     */
    public void inter(){
        try{
            if (interstitial.isLoaded()) {
                interstitial.show();
            }else {
                sendArray();
            }
        }catch (Exception ex){
            sendArray();
        }
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                sendArray();
                // An interstitial is shown once per load, so this request readies the ad for the
                // next subject tap.
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
    }
    /**
     * Packs the six arrays under the keys s1 to s6. Quiz reads them by the same keys with the same
     * meaning, so a key changed here must change there too.
     */
    public void sendArray(){
        Intent intent = new Intent(MainActivity.this,Quiz.class);
        intent.putExtra("s1",questions);
        intent.putExtra("s2",op1);
        intent.putExtra("s3",op2);
        intent.putExtra("s4",op3);
        intent.putExtra("s5",op4);
        intent.putExtra("s6",correctOp);
        startActivity(intent);
    }

}
