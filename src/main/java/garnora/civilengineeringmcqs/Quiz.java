/*
 * Runs one multiple-choice quiz over the six parallel arrays sent by MainActivity, then hands the
 * score to Result. t_ques_next is the index of the question that the next button press will show.
 * onCreate draws index 0 and sets the counter to 1, and each press draws that index through
 * setText and then advances it. A tap on an option goes to selectOption, which scores only the
 * first tap per question, and to selectOp, which shows the right option by colour. Since setText
 * clears picked and loads t_ans, both methods always judge the question on screen.
 */
package garnora.civilengineeringmcqs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Quiz extends AppCompatActivity {

    private RadioButton t_r1,t_r2,t_r3,t_r4;
    private TextView t_number_tv,t_left_tv,t_statement_tv;
    private RadioGroup t_rg;
    private Button t_next_btn;
    /**
     * Scratch copies of option texts, overwritten by selectOption and selectOp on every tap.
     */
    private String t_ans,t_s2,t_s3,t_s4,t_s5;
    private String[] t_ques,t_op1,t_op2,t_op3,t_op4,t_correct_op;
    /**
     * Runs from 1 up to t_ques.length. When it equals that length, the next press ends the quiz
     * and first resets it to 0.
     */
    private int t_ques_next;
    private int wrong;
    /**
     * Only ever increased, by one per question at most, and not reset while this Quiz lives.
     */
    private int correct;
    /**
     * False from each setText until the first option tap, after which no further tap can score for
     * that question.
     */
    private boolean picked;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(Quiz.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());


        Intent intent = getIntent();
        t_ques = intent.getStringArrayExtra("s1");
        t_op1 = intent.getStringArrayExtra("s2");
        t_op2=intent.getStringArrayExtra("s3");
        t_op3=intent.getStringArrayExtra("s4");
        t_op4=intent.getStringArrayExtra("s5");
        t_correct_op=intent.getStringArrayExtra("s6");
        t_r1 = findViewById(R.id.t_op1);
        t_r2 = findViewById(R.id.t_op2);
        t_r3 = findViewById(R.id.t_op3);
        t_r4 = findViewById(R.id.t_op4);
        t_number_tv = findViewById(R.id.t_increase_questions);
        t_left_tv = findViewById(R.id.t_decrease_questions);
        t_statement_tv=findViewById(R.id.t_ques_statment_id);
        t_rg = findViewById(R.id.t_r_group);
        t_next_btn = findViewById(R.id.t_next_btn);
        // Starts at 1, not 0, because the lines below draw index 0 directly rather than through
        // setText.
        t_ques_next=1;

        // t_ans holds the correct answer text for the question on screen. Answers are matched by
        // text, so each correct_op entry must equal one of its option strings exactly.
        t_ans=t_correct_op[0];
        t_number_tv.setText(String.valueOf(t_ques_next));
        // At start this shows the full count. Later, setText shows the length minus the counter:
        // with 25 questions and the counter at 10, it shows 15.
        t_left_tv.setText(String.valueOf(t_ques.length));
        t_statement_tv.setText(t_ques[0]);
        t_r1.setText(t_op1[0]);
        t_r2.setText(t_op2[0]);
        t_r3.setText(t_op3[0]);
        t_r4.setText(t_op4[0]);
        t_next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tenth press before the last shows the interstitial. If it is not loaded or
                // show throws, the next question appears at once. The setText below runs in every
                // case, so closing the ad shows that question again and requests a new ad.
                if(t_ques_next%10==0 && t_ques_next!=0 && t_ques_next!=t_ques.length){
                    try {
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            setText();
                        }
                    }catch (Exception ex){
                        setText();
                    }
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            t_ques_next=t_ques_next-1;
                            setText();
                            t_ques_next=t_ques_next+1;
                            interstitial.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }


                // Reached once the last question, index length-1, is on screen. With 25 questions,
                // the 25th press finds t_ques_next equal to 25. The counter is reset to 0 first,
                // so the setText below stays inside the arrays and draws index 0 behind the ad or
                // the Result screen.
                if(t_ques_next==t_ques.length){
                    t_ques_next=0;
                    try {
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            result();
                        }
                    }catch (Exception ex){
                        result();
                    }
                    // When the ad was shown, only its close leads to result.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            result();
                            interstitial.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }
                // Runs on every press, the tenth and the last included, so the counter must
                // already be a valid index when it gets here.
                setText();
                t_ques_next=t_ques_next+1;
            }
        });

    }
    /**
     * Draws question t_ques_next: it sets the four option texts, resets them to white on dark
     * blue, clears the checked option and picked, and loads t_ans for that index. Callers must
     * keep t_ques_next below t_ques.length, or the array reads throw.
     */
    private void setText(){

            t_number_tv.setText(String.valueOf(t_ques_next));
            t_left_tv.setText(String.valueOf(t_ques.length - t_ques_next));
            t_statement_tv.setText(t_ques[t_ques_next]);
            t_r1.setText(t_op1[t_ques_next]);
            t_r2.setText(t_op2[t_ques_next]);
            t_r3.setText(t_op3[t_ques_next]);
            t_r4.setText(t_op4[t_ques_next]);
            t_rg.clearCheck();
            picked=false;
            t_ans = t_correct_op[t_ques_next];
            t_r1.setTextColor(Color.WHITE);
            t_r2.setTextColor(Color.WHITE);
            t_r3.setTextColor(Color.WHITE);
            t_r4.setTextColor(Color.WHITE);
            t_r1.setBackgroundColor(Color.rgb(0, 64, 128));
            t_r2.setBackgroundColor(Color.rgb(0, 64, 128));
            t_r3.setBackgroundColor(Color.rgb(0, 64, 128));
            t_r4.setBackgroundColor(Color.rgb(0, 64, 128));
    }
    /**
     * Branches on the tapped view's id. An id other than the four options changes no score and
     * only sets picked.
     */
    public void selectOption(View view){
        switch (view.getId()){
            case R.id.t_op1:
                // Only the first tap on a question counts: if its option text equals t_ans,
                // correct rises by one. Later taps only colour the options again.
                t_s2 = t_r1.getText().toString();
                if(!picked && t_s2.equals(t_ans)){
                    correct=correct+1;
                }
                selectOp();
                break;
            case R.id.t_op2:
                t_s2 = t_r2.getText().toString();
                if(!picked && t_s2.equals(t_ans)){
                    correct=correct+1;
                }
                selectOp();
                break;
            case R.id.t_op3:
                t_s2 = t_r3.getText().toString();
                if(!picked && t_s2.equals(t_ans)){
                    correct=correct+1;
                }
                selectOp();
                break;
            case R.id.t_op4:
                t_s2 = t_r4.getText().toString();
                if(!picked && t_s2.equals(t_ans)){
                    correct=correct+1;
                }
                selectOp();
        }
        // Set after the scoring checks, so those checks see the state from before this tap.
        picked=true;
    }
    /**
     * Colours all four options, green with black text for the one matching t_ans and dark red for
     * the rest, so the right answer shows whatever was picked. If no option matches, all four turn
     * red.
     */
    public void selectOp(){
        t_s2 = t_r1.getText().toString();
        t_s3 = t_r2.getText().toString();
        t_s4 = t_r3.getText().toString();
        t_s5 = t_r4.getText().toString();
                    if (t_s2.equals(t_ans)) {
                        t_r1.setBackgroundColor(Color.GREEN);
                        t_r1.setTextColor(Color.BLACK);
                    } else {
                        t_r1.setBackgroundColor(Color.rgb(128, 0, 0));
                        t_r1.setTextColor(Color.WHITE);
                    }
                    if (t_s3.equals(t_ans)) {
                        t_r2.setBackgroundColor(Color.GREEN);
                        t_r2.setTextColor(Color.BLACK);
                    } else {
                        t_r2.setBackgroundColor(Color.rgb(128, 0, 0));
                        t_r2.setTextColor(Color.WHITE);
                    }
                    if (t_s4.equals(t_ans)) {
                        t_r3.setBackgroundColor(Color.GREEN);
                        t_r3.setTextColor(Color.BLACK);
                    } else {
                        t_r3.setBackgroundColor(Color.rgb(128, 0, 0));
                        t_r3.setTextColor(Color.WHITE);
                    }
                    if (t_s5.equals(t_ans)) {
                        t_r4.setBackgroundColor(Color.GREEN);
                        t_r4.setTextColor(Color.BLACK);
                    } else {
                        t_r4.setBackgroundColor(Color.rgb(128, 0, 0));
                        t_r4.setTextColor(Color.WHITE);
                    }
    }

    /**
     * Unanswered questions count as wrong, since wrong is the length minus correct: 25 questions
     * with 18 correct and 2 skipped give wrong = 7. finish closes the quiz, so Back from Result
     * does not return to it.
     */
    public void result(){
        wrong = t_ques.length - correct;
        Intent intent = new Intent(Quiz.this,Result.class);
        intent.putExtra("wron",wrong);
        intent.putExtra("correct",correct);
        intent.putExtra("string",t_ques.length);
        startActivity(intent);
        finish();
    }

}
